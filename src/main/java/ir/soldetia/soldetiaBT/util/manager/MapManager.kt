package ir.soldetia.soldetiaBT.util.manager

import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Draws vehicles and trips on a map. A null map draws nothing.
 */
class MapManager {

    /**
     * Adds a marker with the speed as its snippet. A tracker's marker is followed: the camera
     * moves to it at street zoom.
     */
    fun setMarker(
        map: GoogleMap?, icon: BitmapDescriptor?, latLng: LatLng, speed: Short?,
        title: String? = null, isTracker: Boolean = true
    ): Marker? {
        if (map == null)
            return null
        val options = MarkerOptions().position(latLng).title(title).snippet(speed?.toString())
        if (icon != null)
            options.icon(icon)
        val marker = map.addMarker(options)
        if (isTracker)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, TRACKER_ZOOM))
        return marker
    }

    /**
     * Moves the camera so every point shows, padding pixels from the edges; one point is centred
     * at street zoom.
     */
    fun animateCamera(map: GoogleMap?, points: List<LatLng>?, padding: Int) {
        if (map == null || points.isNullOrEmpty())
            return
        if (points.size == 1) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], TRACKER_ZOOM))
            return
        }
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(it) }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding))
    }

    /**
     * Draws a trip path with the start and end images at its ends, then fits the camera to it.
     */
    fun drawPolyLine(
        map: GoogleMap?, startIcon: BitmapDescriptor?, endIcon: BitmapDescriptor?,
        points: List<LatLng>?, color: Int?
    ) {
        if (map == null || points.isNullOrEmpty())
            return
        val options = PolylineOptions().addAll(points).width(LINE_WIDTH).color(color ?: LINE_COLOR)
        if (startIcon != null)
            options.startCap(CustomCap(startIcon))
        if (endIcon != null)
            options.endCap(CustomCap(endIcon))
        map.addPolyline(options)
        animateCamera(map, points, PATH_PADDING)
    }

    companion object {
        private const val TRACKER_ZOOM = 15f
        private const val LINE_WIDTH = 8f
        private const val PATH_PADDING = 100
        private val LINE_COLOR = Color.rgb(0xef, 0x76, 0x19)
    }
}
