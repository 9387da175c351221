// Stand-in for kotlinx.android.synthetic.main.activity_device_management_communication_serial
// (Kotlin Android Extensions): the views the two serial-entry activities use, looked up with
// findViewById.
package kotlinx.android.synthetic.main.activity_device_management_communication_serial

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

/**
 * Each access resolves the id by name; the plugin instead caches views per activity.
 */
val Activity.btnBack: View get() = syntheticView("btnBack")
val Activity.btnInsert: View get() = syntheticView("btnInsert")
val Activity.imageViewDevice: ImageView get() = syntheticView("imageViewDevice")
val Activity.txtDeviceName: TextView get() = syntheticView("txtDeviceName")
val Activity.device_activation_progress_bar: View get() = syntheticView("device_activation_progress_bar")
val Activity.edtSerial: EditText get() = syntheticView("edtSerial")
val Activity.edtPassword: EditText get() = syntheticView("edtPassword")
