/*
 * Drives the profile screen of a user who signed in before. `toProfile` signs in, can drop the
 * account's stored password, goes to Landing and opens the profile from its action-bar icon.
 * Landing is kept in a field so that `openProfile` can reopen the profile later in the same test.
 * The tests cover editing the name and avatar and the shortcut screens, setting and then changing
 * a password, the vehicle list, and the contact screen's intents. All checks read the account row
 * on the server.
 */
package ir.soldetia.soldetiaBT.act.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.CarProfileListActivity
import ir.soldetia.soldetiaBT.act.ContactUsActivity
import ir.soldetia.soldetiaBT.act.settings.SettingsActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    /**
     * Throws if no account row has this phone, which fails the test.
     */
    private fun account(phone: String) = AppDriver.server.rows("accounts").first { it.get("phone").asString == phone }

    private lateinit var landing: Activity

    /** Signed in before, from the launcher to the main screen, then its profile icon. */
    private fun toProfile(phone: String, password: String? = "Secret#1"): Activity {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn(phone, "Secret#1")
        // With the password removed, the account has no current password, so the first save needs
        // none.
        if (password == null) account(phone).remove("password")
        landing = AppDriver.toLanding(phone)
        return openProfile(phone)
    }

    private fun openProfile(phone: String): Activity {
        AppDriver.current = landing
        AppDriver.click(R.id.btnRightInActionBar)
        val profile = AppDriver.follow()!!
        // The phone number appearing is the sign that the profile has loaded the account.
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains(phone) })
        return profile
    }

    @Test
    fun profileShowsTheAccountSavesItsEditsAndAvatarAndOpensItsShortcuts() {
        val profile = toProfile("09121330001")
        assertTrue(AppDriver.visibleTexts().contains("Sara"))

        AppDriver.click(R.id.profile_account_button_edit)
        AppDriver.type(R.id.profile_name_editable, "Reza")
        // Granted before the avatar click so that the click starts the document picker the next
        // lines expect.
        shadowOf(AppDriver.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        AppDriver.click(R.id.profile_avatar_edit_cover)
        val gallery = AppDriver.nextStarted()!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.action)
        // The picked file holds exactly four bytes; the server must store their Base64 form,
        // compared after trimming.
        val photo = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppDriver.click(R.id.profile_account_button_update)
        // The update waits on a confirmation dialog; the name check polls until the save reaches
        // the account row.
        AppDriver.clickInDialog(R.id.dialog_soldetia_positive)
        assertTrue(AppDriver.waitFor { account("09121330001").get("name")?.asString == "Reza" })
        assertEquals(Base64.encodeToString(byteArrayOf(1, 2, 3, 4), Base64.NO_WRAP),
            account("09121330001").getAsJsonObject("person").get("picture").asString.trim())

        // Each tag's shortcut must start the matching activity; only the started intent's class is
        // checked.
        for ((tag, screen) in listOf("SETTINGS" to SettingsActivity::class, "VEHICLES" to CarProfileListActivity::class,
                "CONTACT_US" to ContactUsActivity::class)) {
            AppDriver.clickTag(tag)
            assertEquals(screen.java.name, AppDriver.nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun passwordIsSetThenChangedAndAWrongCurrentPasswordIsRefused() {
        val phone = "09121330002"
        toProfile(phone, password = null)
        AppDriver.click(R.id.profile_account_button_edit)
        AppDriver.type(R.id.profile_password_new_password, "Newpass#1")
        AppDriver.type(R.id.profile_password_new_password_again, "Newpass#1")
        AppDriver.click(R.id.profile_password_save)
        // No current password is typed, which works because the account row was left without one.
        assertTrue(AppDriver.waitFor { account(phone).get("password")?.asString == "Newpass#1" })

        // next time the profile opens, the password is changed with the current one
        AppDriver.current.finish()
        openProfile(phone)
        AppDriver.click(R.id.profile_account_button_edit)
        // A wrong current password: the test expects the toast naming it.
        AppDriver.type(R.id.profile_password_current_password, "Wrong#123")
        AppDriver.type(R.id.profile_password_new_password, "Other#22")
        AppDriver.type(R.id.profile_password_new_password_again, "Other#22")
        AppDriver.click(R.id.profile_password_save)
        assertTrue(AppDriver.waitFor { AppDriver.lastToast() == AppDriver.app.getString(R.string.current_password_is_wrong) })
        // Only the current password is retyped; the new-password fields keep "Other#22".
        AppDriver.type(R.id.profile_password_current_password, "Newpass#1")
        AppDriver.click(R.id.profile_password_save)
        assertTrue(AppDriver.waitFor { account(phone).get("password")?.asString == "Other#22" })
    }

    @Test
    fun carProfilesListTheAccountsVehicles() {
        val phone = "09121330003"
        // The vehicle's ids are built from the phone, so they match no other test's rows; the list
        // must show it along with "Pride".
        AppDriver.server.add("vehicles", mapOf("id" to "w$phone", "deviceId" to "d$phone", "carName" to "Tiba", "manufacturerName" to "Saipa"))
        toProfile(phone)
        AppDriver.clickTag("VEHICLES")
        AppDriver.follow()
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().containsAll(listOf("Pride", "Tiba")) })
    }

    @Test
    fun contactUsOpensTheDialerAndTheLinks() {
        toProfile("09121330004")
        AppDriver.clickTag("CONTACT_US")
        AppDriver.follow()
        // The phone shortcut must open the dialer with the number filled in, not place a call.
        AppDriver.clickTag("CALL_US_BY_PHONE")
        val dial = AppDriver.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550100", dial.dataString)
        AppDriver.clickTag("SITE")
        assertEquals("https://company.example", AppDriver.nextStarted()!!.dataString)
    }
}
