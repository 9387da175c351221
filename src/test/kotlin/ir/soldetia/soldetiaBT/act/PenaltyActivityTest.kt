/*
 * Drives the fine query from the More list: the car number goes out by SMS to the penalty service,
 * the app answers the service's request for a character, and the fields of the fine reply then
 * appear on screen.
 */
package ir.soldetia.soldetiaBT.act

import android.telephony.SmsManager

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PenaltyActivityTest {
    @Test
    fun fineQueryGoesOutBySmsAndItsReplyIsShown() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09121130001", "Secret#1")
        AppDriver.grantSmsPermissions()
        AppDriver.toLanding("09121130001")
        AppDriver.click(R.id.navigation_more)
        AppDriver.scrollTo(AppDriver.app.getString(R.string.penalties))
        AppDriver.clickText(AppDriver.app.getString(R.string.penalties))
        AppDriver.follow()
        AppDriver.type(R.id.edt_car_id, "1234567890")
        AppDriver.click(R.id.lytSendSMS)
        val sms = shadowOf(SmsManager.getDefault())
        assertEquals(PenaltyActivity.SMS_ORIGIN_PENALTY, sms.lastSentTextMessageParams.destinationAddress)
        // The car number is sent with an IR prefix, so 1234567890 goes out as IR1234567890.
        assertEquals("IR1234567890", sms.lastSentTextMessageParams.text)

        // the service first asks for a character back, then sends the fine
        AppDriver.receiveSms(PenaltyActivity.SMS_ORIGIN_PENALTY, "لطفا عبارت B را ارسال کنید")
        assertEquals("B", sms.lastSentTextMessageParams.text)
        AppDriver.receiveSms(PenaltyActivity.SMS_ORIGIN_PENALTY, "مبلغ: 1200000;\nتعداد: 3;\nتاریخ: 1402/10/01;\nپایان")
        // Each value is shown as the text between its field's colon and semicolon, keeping the
        // leading space, so the amount appears as " 1200000".
        assertTrue(AppDriver.visibleTexts().containsAll(listOf(" 1200000", " 3", " 1402/10/01")))
    }
}
