/*
 * Exports the default Realm to a fixed file in the public Downloads directory and returns a
 * localized message reporting success with the file path, or failure.
 */
package ir.soldetia.soldetiaBT.database.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment

import io.realm.Realm

import ir.soldetia.soldetiaBT.R

import java.io.File

@SuppressLint("StaticFieldLeak")
object Backup {
    private val EXPORT_REALM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    private const val EXPORT_REALM_FILE_NAME = "soldetia_data.realm"
    fun backup(context: Context): String {

        try {
            EXPORT_REALM_PATH.mkdirs()
            val copyToRealmFile = File(EXPORT_REALM_PATH, EXPORT_REALM_FILE_NAME)
            // Realm's writeCopyTo refuses to overwrite an existing file, so any earlier export is
            // removed first.
            copyToRealmFile.delete()
            // Copy DB to the new location
            Realm.getDefaultInstance().use { realm -> realm.writeCopyTo(copyToRealmFile) }
        } catch (e: Exception) {
            // Any exception, including storage or permission errors, becomes the failure message
            // instead of propagating.
            return context.resources.getString(R.string.str_backup_fail)
        }
        return String.format(context.resources.getString(R.string.str_backup_success), EXPORT_REALM_PATH.toString()+ "/" + EXPORT_REALM_FILE_NAME)
    }
}
