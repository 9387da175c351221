/*
 * Abstract map fragment implementing IMapView that holds an optional IMapView decorator assigned
 * through setDecor.
 */
package ir.soldetia.soldetiaBT.fragment.base

import ir.soldetia.soldetiaBT.fragment.tracker.core.BaseTrackerUtilityFragment

abstract class MapView: BaseTrackerUtilityFragment(), IMapView {
    var mapDecor: IMapView? = null

    fun setDecor(value: IMapView){
        mapDecor = value
    }
}
