// Stand-in for kotlinx.android.synthetic.main.act_auth_select_login (Kotlin Android Extensions):
// the views ActivityLoginSelect uses, looked up with findViewById.
package kotlinx.android.synthetic.main.act_auth_select_login

import android.app.Activity
import android.view.View
import kotlinx.android.synthetic.syntheticView

val Activity.lytEnterOtp: View get() = syntheticView("lytEnterOtp")
val Activity.lytEnterPassword: View get() = syntheticView("lytEnterPassword")
val Activity.otp_prelogin: View get() = syntheticView("otp_prelogin")
