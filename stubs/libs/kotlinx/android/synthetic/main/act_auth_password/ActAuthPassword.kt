// Stand-in for kotlinx.android.synthetic.main.act_auth_password (Kotlin Android Extensions):
// the views ActivityPassword uses, looked up with findViewById.
package kotlinx.android.synthetic.main.act_auth_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

/**
 * Looked up by id name on every access; the plugin caches views per activity.
 */
val Activity.btnBack: View get() = syntheticView("btnBack")
val Activity.txt_phone_info: TextView get() = syntheticView("txt_phone_info")
val Activity.lytLogin: View get() = syntheticView("lytLogin")
val Activity.edt_password: EditText get() = syntheticView("edt_password")
val Activity.pass_prg: View get() = syntheticView("pass_prg")
val Activity.img_eye: ImageView get() = syntheticView("img_eye")
val Activity.password_root: View get() = syntheticView("password_root")
val Activity.imgLogo: View get() = syntheticView("imgLogo")
