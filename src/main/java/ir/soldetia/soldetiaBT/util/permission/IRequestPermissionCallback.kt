/*
 * Called once the requested permission is granted, whether already or after asking.
 */
package ir.soldetia.soldetiaBT.util.permission

interface IRequestPermissionCallback {
    fun onPermissionGranted()
}
