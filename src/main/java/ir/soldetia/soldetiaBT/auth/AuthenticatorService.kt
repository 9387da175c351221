/*
 * Bound service that gives the system AccountManager an AbstractAccountAuthenticator. The
 * authenticator is created in onCreate and its binder is returned from onBind. addAccount always
 * returns a bundle holding an intent to AuthenticationActivity, and getAuthToken does so when no
 * token is stored. Both carry the caller's response, so sign-in can report back. The other
 * operations return null.
 */
package ir.soldetia.soldetiaBT.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * The account authenticator of the app's account type (res/xml/authenticator): adding an account
 * or asking for a token that isn't stored opens sign-in.
 */
class AuthenticatorService : Service() {

    private lateinit var authenticator: Authenticator

    override fun onCreate() {
        super.onCreate()
        authenticator = Authenticator(this)
    }

    /**
     * onCreate runs before onBind, so the lateinit authenticator is set by the time its binder is
     * requested.
     */
    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder

    class Authenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

        override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
                                requiredFeatures: Array<out String>?, options: Bundle?): Bundle = signIn(response)

        override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account, authTokenType: String?,
                                  options: Bundle?): Bundle {
            // peekAuthToken only reads the stored token and does no sign-in itself; an empty token
            // counts as missing.
            val token = AccountManager.get(context).peekAuthToken(account, authTokenType)
            if (token.isNullOrEmpty())
                return signIn(response)
            // A stored token is returned at once, with the account name and type in the standard
            // AccountManager keys.
            return Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, token)
            }
        }

        private fun signIn(response: AccountAuthenticatorResponse?) = Bundle().apply {
            // The response travels inside the intent so that the sign-in activity can deliver its
            // result back to the AccountManager caller.
            putParcelable(AccountManager.KEY_INTENT, Intent(context, AuthenticationActivity::class.java)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response))
        }

        override fun getAuthTokenLabel(authTokenType: String?): String? = null

        override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

        override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

        override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                                       options: Bundle?): Bundle? = null

        override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = null
    }
}
