/*
 * Seeds an empty database inside one Realm transaction. It adds a demo device and a demo vehicle
 * with their settings, one sync config per synced model class, device access kinds, roles, two
 * device guards, and translations parsed from a JSON file. Realm supplies the instance to execute,
 * and each helper builds its objects and writes them with insertOrUpdate. All writes commit or
 * roll back together.
 */
package ir.soldetia.soldetiaBT.database.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.realm.Realm

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.dto.DeviceAccess
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.dto.FeatureType
import ir.soldetia.soldetiaBT.communication.dto.RoleType
import ir.soldetia.soldetiaBT.database.model.AlarmEvent
import ir.soldetia.soldetiaBT.database.model.Car
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo
import ir.soldetia.soldetiaBT.database.model.CarHealthInfoItem
import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo
import ir.soldetia.soldetiaBT.database.model.CarSetting
import ir.soldetia.soldetiaBT.database.model.CarTrip
import ir.soldetia.soldetiaBT.database.model.CarTripInfo
import ir.soldetia.soldetiaBT.database.model.Device
import ir.soldetia.soldetiaBT.database.model.DeviceGuard
import ir.soldetia.soldetiaBT.database.model.DeviceSetting
import ir.soldetia.soldetiaBT.database.model.Profile
import ir.soldetia.soldetiaBT.database.model.Role
import ir.soldetia.soldetiaBT.database.model.SyncConfig
import ir.soldetia.soldetiaBT.database.model.Translation
import ir.soldetia.soldetiaBT.presenter.AssetReader
import ir.soldetia.soldetiaBT.presenter.FileFactory
import ir.soldetia.soldetiaBT.presenter.InternalWritableStorage

import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.UUID

class RealmInitialData : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The demo device and vehicle both use the application's fixed demo ids, which
        // RealmUtility.reset keeps when it clears data.
        addDemoDevice(realm)
        addDemoVehicle(realm)
        addSyncConfigs(realm)
        addDeviceAccesses(realm)
        addRoles(realm)
        addDeviceGuards(realm)
        addAlarmEvents(realm)
    }

    /**
     * CarSetting shares the vehicle's id, while DeviceSetting takes the demo device id as its own
     * id and points back to the vehicle through carId.
     */
    private fun addDemoVehicle(realm: Realm) {
        val vehicle = Car()
        vehicle.id = SoldeTiaApplication.demoVehicleId
        vehicle.name = "206"
        vehicle.car = 0
        vehicle.deviceId = SoldeTiaApplication.demoDeviceId
        vehicle.engineVolumeIndex = 1400
        vehicle.manufacturer = 0
        vehicle.modelYear = 1390
        vehicle.logDate = Date()
        realm.insertOrUpdate(vehicle)

        val setting = CarSetting()
        setting.id = vehicle.id
        setting.logDate = Date()
        setting.newTrip = true
        setting.selectedCarIndex = 0
        setting.selectedManufacturerIndex = 0
        realm.insertOrUpdate(setting)

        val deviceSetting = DeviceSetting()
        deviceSetting.carId = vehicle.id
        // This throws only if SoldeTiaApplication.demoDeviceId is null, because deviceId was
        // assigned from it above.
        deviceSetting.id = vehicle.deviceId!!
        deviceSetting.logDate = Date()
        realm.insertOrUpdate(deviceSetting)
    }

    /**
     * Five roles with string ids "1" to "5". Each pairs a localized display name with a RoleType
     * name, and all are written in one batch.
     */
    private fun addRoles(realm: Realm) {
        val l = ArrayList<Role>()
        var r = Role("1", "مشتری", RoleType.Customer.name)
        l.add(r)
        r = Role("2", "ادمین", RoleType.Admin.name)
        l.add(r)
        r = Role("3", "مشتری سازمانی", RoleType.Business.name)
        l.add(r)
        r = Role("4", "مکانیک", RoleType.Mechanic.name)
        l.add(r)
        r = Role("5", "سوپر ادمین", RoleType.SuperAdmin.name)
        l.add(r)
        realm.insertOrUpdate(l)
    }

    /**
     * Five access kinds with ids "0" to "4". Each pairs a localized label with an English key.
     */
    private fun addDeviceAccesses(realm: Realm) {
        val l = ArrayList<DeviceAccess>()
        var a = DeviceAccess("0", "مالک", "Owner")
        l.add(a)
        a = DeviceAccess("1", "نقش", "Role")
        l.add(a)
        a = DeviceAccess("2", "در اختیار موقت", "Assignee")
        l.add(a)
        a =  DeviceAccess("3", "مدیر", "Admin")
        l.add(a)
        a = DeviceAccess("4", "مدیر ناوگان", "Manager")
        l.add(a)
        realm.insertOrUpdate(l)
    }

    /**
     * Both guards target the same device id, one for Antitheft and one for Maps, and both start
     * with the flag set to false. Their own ids are fresh random UUIDs.
     */
    private fun addDeviceGuards(realm: Realm) {
        val l = ArrayList<DeviceGuard>()
        var g = DeviceGuard(UUID.randomUUID().toString(),"11111111-1111-1111-1111-111111111110", FeatureType.Antitheft.name,false)
        l.add(g)
        g = DeviceGuard(UUID.randomUUID().toString(),"11111111-1111-1111-1111-111111111110", FeatureType.Maps.name,false)
        l.add(g)
        realm.insertOrUpdate(l)
    }

    /**
     * Every listed model class gets the same three values, keyed by its fully qualified class
     * name.
     */
    private fun addSyncConfigs(realm: Realm) {
        val l = ArrayList<SyncConfig>()
        var s = SyncConfig(AlarmEvent::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(Car::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(CarAccelerationInfo::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(CarHealthInfo::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(CarHealthInfoItem::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(CarSensorTripInfo::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(CarTrip::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(CarTripInfo::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(Device::class.java.name, 900, 900, 0)
        l.add(s)

        s = SyncConfig(Profile::class.java.name, 900, 900, 0)
        l.add(s)

        realm.insertOrUpdate(l)
    }

    /**
     * The Calendar time is the current moment, the same as the Date() used in addDemoVehicle.
     */
    private fun addDemoDevice(realm: Realm) {
        val device = Device()
        val cal = Calendar.getInstance()
        val d = cal.time
        device.logDate = d
        device.id = SoldeTiaApplication.demoDeviceId
        device.name = "Demo"
        device.serial = "MD123456TestMock"
        device.deviceTypeId = DeviceType.Diag.id
        realm.insertOrUpdate(device)
    }

    private fun addAlarmEvents(realm: Realm){
        // The getInstance()!! calls throw if the application instance is not yet available when
        // the transaction runs.
        val alarmEventsData = FileFactory.getAsString(InternalWritableStorage(SoldeTiaApplication.getInstance()!!), AssetReader(SoldeTiaApplication.getInstance()!!), "data/ir.json",true)
       // Missing or empty content skips the translations silently, so the rest of the seed still
       // commits.
       if(alarmEventsData.isNullOrEmpty()) return
       val listType: Type = object : TypeToken<HashMap<String, String>>() {}.type
       // The JSON must be a flat object of string values. For example, {"k1":"v1","k2":"v2"}
       // becomes two Translation rows, ("k1","v1") and ("k2","v2").
       val yourMap: Map<String, String> = Gson().fromJson(alarmEventsData, listType)
       if(yourMap.isEmpty()) return
       val list = ArrayList<Translation>(yourMap.size)
       for ((k, v) in yourMap){
           val item = Translation(k, v)
           list.add(item)
       }
        realm.insertOrUpdate(list)
    }
}
