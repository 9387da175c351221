/*
 * Declares CarSetting storage, adding a removal by car id that reports storage failures as
 * SoldetiaRealmException.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarSetting;

public interface ICarSettingRepository extends IRepository<CarSetting> {
    Boolean deleteByCarId(String carId) throws SoldetiaRealmException;
}
