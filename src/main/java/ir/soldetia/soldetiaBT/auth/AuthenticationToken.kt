package ir.soldetia.soldetiaBT.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent

import ir.soldetia.soldetiaBT.BuildConfig
import ir.soldetia.soldetiaBT.act.StartUpActivity
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.sync.service.AuthorizeServices
import ir.soldetia.soldetiaBT.presenter.FirebaseHandler

/**
 * The signed-in account as AccountManager keeps it: one account of the app's type, named by the
 * phone number, holding the session token that the service clients send.
 */
class AuthenticationToken(private val context: Context) {

    private val accountManager = AccountManager.get(context)

    private val account: Account?
        get() = accountManager.getAccountsByType(BuildConfig.ACCOUNT_TYPE).firstOrNull()

    val authToken: String?
        get() = account?.let { accountManager.peekAuthToken(it, AUTH_TOKEN_TYPE) }

    val hasAuthToken: Boolean
        get() = !authToken.isNullOrEmpty()

    /**
     * Hands the stored token to the REST and sync clients, which keep it in memory only, and
     * registers the push token for the account.
     */
    fun initServices() {
        ServicesPorting.getInstance().init(authToken)
        AuthorizeServices.getInstance().init(authToken)
        FirebaseHandler.handleToken()
    }

    /**
     * Stores the account and token from a sign-in result (the AccountManager keys and USER_NAME),
     * puts the session in use and starts the app's start page in a new task.
     */
    fun saveLoginData(intent: Intent) {
        val account = Account(intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME), BuildConfig.ACCOUNT_TYPE)
        accountManager.addAccountExplicitly(account, null, null)
        accountManager.setUserData(account, USER_NAME, intent.getStringExtra(USER_NAME))
        accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, intent.getStringExtra(AccountManager.KEY_AUTHTOKEN))
        initServices()
        context.startActivity(Intent(context, StartUpActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    companion object {
        const val AUTH_TOKEN_TYPE = BuildConfig.ACCOUNT_TYPE
        const val USER_NAME = "user_name"
        const val REQ_CODE = "req_code"
        const val REQ_FORGOT_OTP = "req_forgot_otp"
    }
}
