package ir.soldetia.soldetiaBT.act

import android.content.Intent
import android.os.Bundle

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.auth.AuthenticationActivity
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * The launcher: shows the logo, then routes by the stored state. The first run goes to the intro,
 * a device with no stored account to sign-in, and a signed-in user to StartUpActivity with the
 * account's token handed to the service clients.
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
            !SystemPrefs.getInstance().isShownOnce(INTRO_PAGE_ID) -> {
                SystemPrefs.getInstance().setNotShownAgain(true, INTRO_PAGE_ID)
                IntroActivity::class.java
            }
            !authenticationToken.hasAuthToken -> AuthenticationActivity::class.java
            else -> {
                authenticationToken.initServices()
                StartUpActivity::class.java
            }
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
