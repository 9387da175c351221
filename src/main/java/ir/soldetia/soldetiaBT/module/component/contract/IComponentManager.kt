/*
 * Declares reactive lookups over a hierarchy of manufacturers, cars, ECU systems and ECUs, each
 * keyed by a string code. Some methods return lists one level down, others resolve a single item
 * by its own code or by the code of a related item. Every result is an RxJava Observable, so
 * nothing is delivered until a caller subscribes.
 */
package ir.soldetia.soldetiaBT.module.component.contract

import io.reactivex.Observable

import ir.soldetia.soldetiaBT.module.model.CarModel
import ir.soldetia.soldetiaBT.module.model.EcuModel
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel
import ir.soldetia.soldetiaBT.module.model.ManufacturerModel

interface IComponentManager {
    fun manufacturers(): Observable<ArrayList<ManufacturerModel>>
    fun manufacturerByCode(manufacturerCode: String): Observable<ManufacturerModel>

    fun carsByManufacturer(manufactureCode: String): Observable<ArrayList<CarModel>>
    fun carByCode(carCode: String): Observable<CarModel>

    fun systemByCar(carCode: String): Observable<ArrayList<EcuSystemModel>>
    fun systemByCode(systemCode: String): Observable<EcuSystemModel>
    fun systemByEcu(ecuCode: String): Observable<EcuSystemModel>

    fun ecusBySystem(systemCode: String): Observable<ArrayList<EcuModel>>
    fun ecuByCode(ecuCode: String): Observable<EcuModel>

    /**
     * Lookups keyed by the code of a lower-level item, such as an ECU or system code, return the
     * car or manufacturer related to it.
     */
    fun carByEcu(ecuCode: String): Observable<CarModel>
    fun carBySystem(systemCode: String): Observable<CarModel>

    fun manufacturerByEcu(ecuCode: String): Observable<ManufacturerModel>
    fun manufacturerBySystem(systemCode: String): Observable<ManufacturerModel>
    fun manufacturerByCar(carCode: String): Observable<ManufacturerModel>
}
