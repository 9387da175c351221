package ir.soldetia.soldetiaBT.auth

import android.accounts.AccountManager
import android.widget.TextView

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.BuildConfig
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.StartUpActivity
import ir.soldetia.soldetiaBT.communication.ServicesPorting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Its own sandbox (as the start command's): the app's statics its sign-ins leave do not reach other areas' tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthenticationActivityTest {

    @Before
    fun setUp() {
        AppDriver.pointAppAtServer()
        AppDriver.grantSmsPermissions()
    }

    private fun enterPhone(number: String) {
        AppDriver.type(R.id.edtMobileNumber, number)
        AppDriver.click(R.id.lytEnter)
    }

    /** The sender and wording of the code SMS that SmsReceiver accepts. */
    private fun otpSms(phone: String) =
        AppDriver.receiveSms("10008284", "\u0645\u0648\u0628\u064a\u0643\u0627\u0631 ${AppDriver.server.otpSentTo(phone)}")

    private fun assertSignedIn(phone: String) {
        assertTrue(AppDriver.follow() is StartUpActivity)
        val accounts = AccountManager.get(AppDriver.app).getAccountsByType(BuildConfig.ACCOUNT_TYPE)
        assertEquals(phone, accounts.single().name)
        assertEquals(ServicesPorting.getInstance().token,
            AccountManager.get(AppDriver.app).peekAuthToken(accounts[0], AuthenticationToken.AUTH_TOKEN_TYPE))
    }

    /** An empty number is refused; a known number goes to the login choice, a new one to registration. */
    @Test
    fun phoneCheckRoutesByAccount() {
        AppDriver.account("09120000301", "secret1")
        val signIn = AppDriver.toSignIn()
        enterPhone("")
        assertEquals(signIn.getString(R.string.str_valid_mobile_number), AppDriver.lastToast())
        assertNull(AppDriver.follow(1000))

        enterPhone("9120000301")
        assertTrue(AppDriver.follow() is ActivityLoginSelect)
        AppDriver.current = signIn
        enterPhone("9120000302")
        assertTrue(AppDriver.follow() is RegisterActivity)

        // a UAE number is entered with its calling code
        AppDriver.current = signIn
        AppDriver.click(R.id.edtCountryCode)
        AppDriver.clickInDialog("UAE")
        assertEquals("+971", signIn.findViewById<TextView>(R.id.edtCountryCode).text.toString())
    }

    /** A known number without a password gets a code by SMS, which fills in and signs in. */
    @Test
    fun otpLogin() {
        AppDriver.account("09120000401", null)
        AppDriver.toSignIn()
        enterPhone("9120000401")
        assertTrue(AppDriver.follow() is OtpVerifyActivity)
        otpSms("09120000401")
        assertSignedIn("09120000401")
    }

    /** Login choice -> password; a wrong password is refused, the right one signs in. */
    @Test
    fun passwordLogin() {
        AppDriver.account("09120000501", "secret1")
        AppDriver.toSignIn()
        enterPhone("9120000501")
        AppDriver.follow()
        AppDriver.click(R.id.lytEnterPassword)
        val password = AppDriver.follow()!!
        assertTrue(password is ActivityPassword)
        AppDriver.type(R.id.edt_password, "wrong-1")
        AppDriver.click(R.id.lytLogin)
        assertTrue(AppDriver.waitFor { AppDriver.lastToast() == password.getString(R.string.invalid_user_password) })
        assertEquals(0, AccountManager.get(AppDriver.app).getAccountsByType(BuildConfig.ACCOUNT_TYPE).size)

        AppDriver.type(R.id.edt_password, "secret1")
        AppDriver.click(R.id.lytLogin)
        assertSignedIn("09120000501")
    }

    /** A new number registers, confirms by the code SMS and is signed in. */
    @Test
    fun registerAndConfirmByOtp() {
        AppDriver.toSignIn()
        enterPhone("9120000601")
        AppDriver.follow()
        AppDriver.type(R.id.edtName, "Reza")
        AppDriver.type(R.id.edtLastName, "Karimi")
        AppDriver.click(R.id.lytRegister)
        assertTrue(AppDriver.follow() is OtpVerifyActivity)
        assertEquals("Reza", AppDriver.server.rows("accounts").first { it["phone"].asString == "09120000601" }["name"].asString)
        otpSms("09120000601")
        assertSignedIn("09120000601")
    }
}
