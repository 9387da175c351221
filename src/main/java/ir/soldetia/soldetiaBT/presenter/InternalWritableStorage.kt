package ir.soldetia.soldetiaBT.presenter

import android.content.Context
import java.io.File

/**
 * Text files in the app's own files folder.
 */
class InternalWritableStorage(private val context: Context) {
    private fun file(path: String) = File(context.filesDir, path)

    /**
     * The file's text, or null when there is no such file.
     */
    fun read(path: String): String? {
        val file = file(path)
        return if (file.isFile) file.readText(Charsets.UTF_8) else null
    }

    fun write(path: String, text: String) {
        val file = file(path)
        file.parentFile?.mkdirs()
        file.writeText(text, Charsets.UTF_8)
    }
}
