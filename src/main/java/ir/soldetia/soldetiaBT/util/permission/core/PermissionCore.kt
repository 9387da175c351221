package ir.soldetia.soldetiaBT.util.permission.core

import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ir.soldetia.soldetiaBT.util.permission.core.PermissionCore.Companion.PermissionCheckResult.*

/**
 * Handles the permission check request & response.
 * Target app has to override the `onRequestPermissionsResult` of the activity caller in order to receive the permission results.
 *
 */
open class PermissionCore {

    companion object {

        /**
         * It is thrown when there is no activity context
         */
        const val EXCEPTION_PERMISSION_CALLER_NULL = "Permission caller activity is null, check the passed activity parameter."

        /**
         * Result of checking permission request, the really useful result is `PERMISSION_GRANTED`
         */
        enum class PermissionCheckResult {
            /**
             * Only PERMISSION_GRANTED allows the caller to go ahead. The other three differ only
             * in what to tell the user.
             */
            PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_BLOCKED, PERMISSION_ERROR
        }
    }

    /**
     * Check whether the wanted permission is granted
     * @param activity Activity caller context
     * @param permissionInNeed a string of wanted permission, i.e. android.permission.WRITE_EXTERNAL_STORAGE
     * @return **PERMISSION_RESULT** with the result of check
     * **PERMISSION_RESULT**.
     * - PERMISSION_GRANTED: The permission has been granted to the app.
     * - PERMISSION_DENIED: should ask user for granting the permission again
     * - PERMISSION_BLOCKED: now we better show an info explaining that the user should change the permission setting manually.
     * - PERMISSION_ERROR: there was an error wile working with permissions
     */
    protected fun checkPermission(activity: AppCompatActivity?, permissionInNeed: String): PermissionCheckResult {


        // A null activity throws IllegalArgumentException with EXCEPTION_PERMISSION_CALLER_NULL;
        // it is never reported as PERMISSION_ERROR.
        if (activity != null) {

            // Any status other than granted or denied falls through to PERMISSION_ERROR.
            when (ContextCompat.checkSelfPermission(activity, permissionInNeed)) {
                PackageManager.PERMISSION_GRANTED -> {
                    return PERMISSION_GRANTED
                }
                // Below Android 6.0 there is no rationale query, so a denial is always
                // PERMISSION_DENIED there.
                PackageManager.PERMISSION_DENIED -> {
                    //the rationale check is only available on Android 6.0 or newer.
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (activity.shouldShowRequestPermissionRationale(permissionInNeed)) {
                            PERMISSION_DENIED
                        } else
                            PERMISSION_BLOCKED
                    } else
                        PERMISSION_DENIED
                }
                else -> {
                    return PERMISSION_ERROR
                }
            }
        } else
            throw IllegalArgumentException(EXCEPTION_PERMISSION_CALLER_NULL)
    }


    /**
     * Ask the user for wanted permission
     *
     * @param activity Activity caller context
     * @param requestCode an identical request ID to receive the result inside OnRequestPermissionsResult()
     * @param permissionInNeed a string of wanted permission, i.e. android.permission.WRITE_EXTERNAL_STORAGE
     */
    protected fun askPermission(activity: AppCompatActivity?, requestCode: Int, vararg permissionInNeed: String) {

        // A null activity makes this a silent no-op, unlike checkPermission, which throws. The
        // outcome arrives later in the activity's onRequestPermissionsResult under the same
        // requestCode.
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissionInNeed, requestCode)
        }
    }
}
