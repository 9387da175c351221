/*
 * Checks that the test screen's speed graph starts blank and has drawn its line a second later, by
 * rendering the graph view into a bitmap and counting the pixels of the line's colour.
 */
package ir.soldetia.soldetiaBT

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TestActivityTest {
    /**
     * Draws the view at its laid-out size into an ARGB bitmap and counts only the pixels exactly
     * equal to the line colour, so blended anti-aliased edge pixels are not counted.
     */
    private fun linePixels(graph: View): Int {
        val bitmap = Bitmap.createBitmap(graph.width, graph.height, Bitmap.Config.ARGB_8888)
        graph.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it == Color.rgb(0x15, 0x65, 0xC0) }
    }

    @Test
    fun speedGraphGrowsEverySecond() {
        AppDriver.start(Intent(AppDriver.app, TestActivity::class.java))
        val graph = AppDriver.current.findViewById<View>(R.id.graph)
        assertEquals(0, linePixels(graph))
        // The condition never holds, so this lets the whole second pass for the graph's timer.
        AppDriver.waitFor(1000) { false }
        assertTrue(linePixels(graph) > 0)
    }
}
