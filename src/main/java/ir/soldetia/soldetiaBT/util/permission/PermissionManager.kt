package ir.soldetia.soldetiaBT.util.permission

import androidx.appcompat.app.AppCompatActivity
import ir.soldetia.soldetiaBT.util.permission.core.PermissionCore
import ir.soldetia.soldetiaBT.util.permission.core.PermissionCore.Companion.PermissionCheckResult

/**
 * Checks one permission at a time for an activity: a granted permission goes straight to
 * onPermissionGranted, otherwise the user is asked. The activity passes the answer on through
 * permissionRequestResultReceived, which checks again.
 */
class PermissionManager(
    private val activity: AppCompatActivity?,
    private val callback: IRequestPermissionCallback
) : PermissionCore() {

    private var permissionInNeed: String? = null

    fun checkPermissionFor(permission: String) {
        permissionInNeed = permission
        when (checkPermission(activity, permission)) {
            PermissionCheckResult.PERMISSION_GRANTED -> callback.onPermissionGranted()
            PermissionCheckResult.PERMISSION_DENIED, PermissionCheckResult.PERMISSION_BLOCKED ->
                askPermission(activity, REQUEST_CODE, permission)
            PermissionCheckResult.PERMISSION_ERROR -> {
            }
        }
    }

    fun permissionRequestResultReceived() {
        val permission = permissionInNeed ?: return
        if (checkPermission(activity, permission) == PermissionCheckResult.PERMISSION_GRANTED)
            callback.onPermissionGranted()
    }

    companion object {
        const val REQUEST_CODE = 4100
    }
}
