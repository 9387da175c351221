/*
 * Loads a drawable resource and renders it into a new ARGB bitmap. That bitmap then goes either to
 * the maps library as a marker icon or to a PNG encoder as bytes. Both public methods share the
 * private renderer, and each returns null when the context is null or the drawable can't be
 * loaded.
 */
package ir.soldetia.soldetiaBT.util.factory.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.ByteArrayOutputStream

/**
 * Turns drawable resources (bitmaps or vectors) into marker icons and PNG bytes.
 */
class ImageFactory {

    fun getBitmapDescriptorFrom(context: Context?, resourceId: Int): BitmapDescriptor? {
        val bitmap = getBitmapFrom(context, resourceId) ?: return null
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun getByteArrayFrom(context: Context?, resourceId: Int): ByteArray? {
        val bitmap = getBitmapFrom(context, resourceId) ?: return null
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored and transparency is kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Draws the drawable at its own size (1 x 1 pixel when it has none).
     */
    private fun getBitmapFrom(context: Context?, resourceId: Int): Bitmap? {
        val drawable = context?.let { ContextCompat.getDrawable(it, resourceId) } ?: return null
        // A drawable with no intrinsic size, such as a colour, reports -1, and createBitmap
        // rejects sizes below 1.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds must cover the canvas, because a drawable's default bounds are empty and
        // would draw nothing.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
