package ir.soldetia.soldetiaBT.act

import android.widget.TextView
import dongle.Dongle
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.fragment.diagnostic.DiagUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Acceleration from the launcher, over the user's own dongle (in demo mode nothing is uploaded), past the
 * ECU activation check as for a user whose ECUs were bought before.
 */
@RunWith(RobolectricTestRunner::class)
class AccelerationJobTest {
    @After
    fun leave() = DiagUser.leave()

    /** The acceleration tab times the car from a standstill to the set speed and uploads the result. */
    @Test
    fun theAccelerationTabTimesZeroToHundredAndUploadsIt() {
        lateinit var car: Dongle
        val landing = DiagUser.ownDongleHome(PHONE, bought = true) { car = this; value(ENGINE, SPEED, "0") }
        AppDriver.click(R.id.navigation_antitheft_acceleration)
        val start = landing.findViewById<TextView>(R.id.btn_acceleration_start)
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.waitFor(15000) { start?.isShown == true })
        AppDriver.click(R.id.btn_acceleration_start)
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.waitFor { landing.getString(R.string.acceleration_go, "100") in AppDriver.visibleTexts() })
        car.value(ENGINE, SPEED, "40")
        AppDriver.waitFor(1500) { false }
        car.value(ENGINE, SPEED, "101")
        assertTrue(AppDriver.waitFor { AppDriver.server.rows("accelerations").any { it["owner"]?.asString == PHONE } })
        assertEquals(100, AppDriver.server.rows("accelerations").last()["toSpeed"].asInt)
    }

    private companion object {
        const val PHONE = "09120000022"
        const val ENGINE = "0101010001"
        const val SPEED = "PA1024"
    }
}
