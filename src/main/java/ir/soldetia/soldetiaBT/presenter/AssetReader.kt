package ir.soldetia.soldetiaBT.presenter

import android.content.Context
import java.io.IOException

/**
 * Reads text files shipped in the app's assets.
 */
class AssetReader(private val context: Context) {
    /**
     * The asset's text, or null when there is no such asset.
     */
    fun read(path: String): String? {
        return try {
            context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }
}
