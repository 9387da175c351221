/*
 * Supplies a custom map marker window by inflating a data-bound layout and filling it from the
 * marker's tag. Because getInfoWindow returns a view for the whole window, the map does not
 * consult getInfoContents.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.tools

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.InfoWindowData
import ir.soldetia.soldetiaBT.databinding.MapInfoWindowBinding

class TrackerMarkerInfoDialog(private val context: Context) : GoogleMap.InfoWindowAdapter {
    private lateinit var trackerInfoDialogBinding: MapInfoWindowBinding

    override fun getInfoWindow(marker: Marker): View {
        return bindUI(marker)
    }

    private fun bindUI(marker: Marker): View {
        // A fresh binding is inflated on every call, and the context must be an Activity or the
        // cast throws.
        trackerInfoDialogBinding = DataBindingUtil.inflate(
            (context as Activity).layoutInflater,
            R.layout.map_info_window,
            null,
            false
        )
        // The marker's tag must hold an InfoWindowData, or this cast throws.
        trackerInfoDialogBinding.infoWindowData = marker.tag as InfoWindowData
        // Applies the pending bindings now so the returned view is filled before the map draws it.
        trackerInfoDialogBinding.executePendingBindings()
        return trackerInfoDialogBinding.root
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

}
