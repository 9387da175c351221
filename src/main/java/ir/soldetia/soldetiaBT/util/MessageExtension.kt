/*
 * Turns a numeric API result code into a localized string resource and shows it as a toast, short
 * by default, and restyles the toast background when its default view allows it.
 */
package ir.soldetia.soldetiaBT.util

import android.content.Context
import android.widget.LinearLayout
import android.widget.Toast
import ir.soldetia.soldetiaBT.R

/**
 * duration is passed straight to Toast.makeText, so callers may use LENGTH_SHORT or LENGTH_LONG.
 */
fun Context.showApiMessage(message: Int, duration: Int = Toast.LENGTH_SHORT) {
    // Codes 1 through 25 each map to one string; for example, 3 yields access_deny. Any other
    // code, including 0 or a negative number, gives null.
    val messageToShow = when (message) {
        1 -> this.getString(R.string.operation_success)
        2 -> this.getString(R.string.operation_failed)
        3 -> this.getString(R.string.access_deny)
        4 -> this.getString(R.string.invalid_data)
        5 -> this.getString(R.string.without_owner_device)
        6 -> this.getString(R.string.invalid_device)
        7 -> this.getString(R.string.invalid_recaptcha)
        8 -> this.getString(R.string.invalid_operation)
        9 -> this.getString(R.string.invalid_user)
        10 -> this.getString(R.string.time_expired)
        11 -> this.getString(R.string.subscription_expired)
        12 -> this.getString(R.string.duplicate_data)
        13 -> this.getString(R.string.invalid_workflow)
        14 -> this.getString(R.string.not_found)
        15 -> this.getString(R.string.impossible_operation)
        16 -> this.getString(R.string.external_server_response)
        17 -> this.getString(R.string.vehicle_not_found)
        18 -> this.getString(R.string.user_not_found)
        19 -> this.getString(R.string.user_info_null)
        20 -> this.getString(R.string.data_server_null_setting)
        21 -> this.getString(R.string.invalid_token)
        22 -> this.getString(R.string.invalid_request)
        23 -> this.getString(R.string.null_setting)
        24 -> this.getString(R.string.invalid_user_password)
        25 -> this.getString(R.string.not_activated_user)
        else -> null
    }

    // With a null text nothing is shown, so an unknown code produces no toast and no error.
    messageToShow?.let {
        val toast = Toast.makeText(this, it, duration)
        // When the default toast view is a LinearLayout, its background is then
        // swapped for bg_toast.
        val toastLayout = toast.view as? LinearLayout
        toastLayout?.setBackgroundResource(R.drawable.bg_toast)

        toast.show()
    }
}
