package ir.soldetia.soldetiaBT.act

import android.content.Intent
import android.os.Bundle

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.auth.AuthenticationActivity
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * The launcher: shows the logo, then routes by the stored state. A signed-in user goes to
 * StartUpActivity with the account's token handed to the service clients, the first run to the
 * intro, and a device with no stored account to sign-in.
 */
class SplashActivity : BaseActionbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_splash)
        hideActionbar()
        handler.postDelayed({ route() }, SPLASH_DELAY_MILLIS)
    }

    private fun route() {
        val authenticationToken = AuthenticationToken(this)
        val next = when {
            authenticationToken.hasAuthToken -> {
                authenticationToken.initServices()
                StartUpActivity::class.java
            }
            !SystemPrefs.getInstance().isShownOnce(INTRO_PAGE_ID) -> {
                SystemPrefs.getInstance().setNotShownAgain(true, INTRO_PAGE_ID)
                IntroActivity::class.java
            }
            else -> AuthenticationActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }

    companion object {
        /**
         * The intro's key among the first-run help pages of SystemPrefs.
         */
        private const val INTRO_PAGE_ID = 0
        private const val SPLASH_DELAY_MILLIS = 1500L
    }
}
