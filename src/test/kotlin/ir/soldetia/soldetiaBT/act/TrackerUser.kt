package ir.soldetia.soldetiaBT.act

import android.os.Looper
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import org.robolectric.Shadows.shadowOf

/**
 * A user who signed in on this phone before, with a tracker (and its vehicle) on the account at
 * the server stand-in, taken from the launcher to the landing page the way the app goes there.
 */
object TrackerUser {
    const val PHONE = "09120000001"
    const val SIM = "09350000001"
    const val SERIAL = "t1001"

    fun seed() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn(PHONE, "secret1")
        // the rows the stand-in keeps for the whole run start afresh for each test
        listOf("devices" to "d1", "vehicles" to "v1").forEach { (table, id) -> AppDriver.server.rows(table).removeIf { it["id"].asString == id } }
        listOf("trips", "locations", "alarmEvents", "parameters").forEach { table -> AppDriver.server.rows(table).removeIf { it["serial"]?.asString == SERIAL } }
        AppDriver.server.add("devices", mapOf("id" to "d1", "serial" to SERIAL, "name" to "My car",
            "deviceTypeId" to DeviceType.Tracker.id, "owner" to PHONE, "simNumber" to SIM, "configured" to true,
            "organizationId" to "o1", "organizationName" to "Home",
            "currentVehicleId" to "v1", "subSatellites" to listOf("LiveLocation", "LiveParameter", "LiveAlarmEvent").map {
                mapOf("name" to it, "accessType" to 0, "satellite" to mapOf("name" to "Dashboard"))
            }))
        AppDriver.server.add("vehicles", mapOf("id" to "v1", "deviceId" to "d1", "carName" to "Pride",
            "manufacturerName" to "Saipa", "enginVolume" to 1600))
        // a phone where the user signed in before has seen the intro
        SystemPrefs.getInstance().setNotShownAgain(true, 0)
    }

    /** Launcher, start-up, the device list (choosing the tracker), then the landing page. */
    fun toLanding(): LandingActivity {
        AppDriver.launch()
        val startUp = AppDriver.follow()!!
        val request = AppDriver.nextStarted()!!
        val devices = AppDriver.start(request)
        AppDriver.waitFor { AppDriver.visibleTexts().contains("My car") }
        AppDriver.clickText("My car")
        AppDriver.waitFor { devices.isFinishing }
        shadowOf(startUp).receiveResult(request, shadowOf(devices).resultCode, shadowOf(devices).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return AppDriver.follow() as LandingActivity
    }
}
