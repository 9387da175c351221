/*
 * Clears user data from the default Realm in a single transaction. It keeps the demo device, the
 * demo vehicle and their settings, so the seeded demo setup survives. Tables not listed here, such
 * as roles, sync configs, device guards and translations, are left untouched. Any failure cancels
 * the whole transaction and surfaces as a SoldetiaRealmException.
 */
package ir.soldetia.soldetiaBT.database.utils

import io.realm.Realm

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.model.AlarmEvent
import ir.soldetia.soldetiaBT.database.model.Assignment
import ir.soldetia.soldetiaBT.database.model.BaseModel
import ir.soldetia.soldetiaBT.database.model.Car
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo
import ir.soldetia.soldetiaBT.database.model.CarHealthInfoItem
import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo
import ir.soldetia.soldetiaBT.database.model.CarSetting
import ir.soldetia.soldetiaBT.database.model.CarTrip
import ir.soldetia.soldetiaBT.database.model.CarTripInfo
import ir.soldetia.soldetiaBT.database.model.Device
import ir.soldetia.soldetiaBT.database.model.DeviceSetting
import ir.soldetia.soldetiaBT.database.model.Ecu
import ir.soldetia.soldetiaBT.database.model.FileVersion
import ir.soldetia.soldetiaBT.database.model.Guard
import ir.soldetia.soldetiaBT.database.model.Profile
import ir.soldetia.soldetiaBT.database.model.UserRole

object RealmUtility {
    fun reset(){
        // This is opened outside the try, so a failure to open it propagates unwrapped and nothing
        // is closed.
        val realm = Realm.getDefaultInstance()

        try {
            // All deletions share one transaction, so a failure part way through leaves every
            // table as it was.
            realm.beginTransaction()
            realm.where(AlarmEvent::class.java).findAll()?.deleteAllFromRealm()
            realm.where(Assignment::class.java).findAll()?.deleteAllFromRealm()
            realm.where(BaseModel::class.java).findAll()?.deleteAllFromRealm()
            // CarSetting rows use the vehicle id, so the demo vehicle's setting is kept by the
            // same id test below.
            realm.where(Car::class.java).not().equalTo("id", SoldeTiaApplication.demoVehicleId).findAll()?.deleteAllFromRealm()
            realm.where(CarAccelerationInfo::class.java).findAll()?.deleteAllFromRealm()
                realm.where(CarHealthInfo::class.java).findAll()?.deleteAllFromRealm()
                realm.where(CarHealthInfoItem::class.java).findAll()?.deleteAllFromRealm()
                realm.where(CarSensorTripInfo::class.java).findAll()?.deleteAllFromRealm()
                realm.where(CarSetting::class.java).not().equalTo("id", SoldeTiaApplication.demoVehicleId).findAll()?.deleteAllFromRealm()
                realm.where(CarTrip::class.java).findAll()?.deleteAllFromRealm()
                realm.where(CarTripInfo::class.java).findAll()?.deleteAllFromRealm()
                // DeviceSetting is keyed by device id, so the demo device and its setting survive
                // together.
                realm.where(Device::class.java).not().equalTo("id", SoldeTiaApplication.demoDeviceId).findAll()?.deleteAllFromRealm()
                realm.where(DeviceSetting::class.java).not().equalTo("id", SoldeTiaApplication.demoDeviceId).findAll()?.deleteAllFromRealm()
                realm.where(Ecu::class.java).findAll()?.deleteAllFromRealm()
                realm.where(FileVersion::class.java).findAll()?.deleteAllFromRealm()
                realm.where(Guard::class.java).findAll()?.deleteAllFromRealm()
                realm.where(Profile::class.java).findAll()?.deleteAllFromRealm()
                realm.where(UserRole::class.java).findAll()?.deleteAllFromRealm()
            realm.commitTransaction()
        }
        catch (ex: Exception){
            // The original exception is kept as the cause so its stack trace is not lost.
            realm!!.cancelTransaction()
            throw SoldetiaRealmException(ex.message, ex)
        }
        finally {
            // The instance is closed on both the commit path and the failure path.
            realm.close()
        }
    }
}
