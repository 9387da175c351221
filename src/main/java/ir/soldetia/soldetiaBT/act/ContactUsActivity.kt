/*
 * Shows a contact screen with a styled map marking a fixed location, and turns taps on tagged
 * views into dial or view intents. onCreate inflates the data-bound layout and creates the MapView
 * with any saved map state. It then asks for the map asynchronously and hands the MapView to a
 * MapObserver bound to the activity lifecycle. When the map arrives, onMapReady styles it, keeps
 * it and draws the marker. setupMap must assign mapView before setupMapViewLifecycleObserver reads
 * that lateinit field, which the order of calls in onCreate ensures.
 */
package ir.soldetia.soldetiaBT.act

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.databinding.ActivityContactUsBinding
import ir.soldetia.soldetiaBT.lifecycleObserver.home.tracker.MapObserver
import ir.soldetia.soldetiaBT.util.factory.image.ImageFactory
import ir.soldetia.soldetiaBT.util.manager.MapManager

class ContactUsActivity : AppCompatActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Key under which the map view's own state is looked up in the saved instance bundle.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
        private const val SOLDETIA_PHONE_NUMBER = "+15550100"
        private const val SOLDETIA_CELL_NUMBER = "+15550101"
        private const val SOLDETIA_INSTAGRAM_ADDRESS = "https://instagram.com/examplecompany"
        private const val SOLDETIA_TELEGRAM_ADDRESS = "https://t.me/examplecompany"
        private const val SOLDETIA_EMAIL_ADDRESS = "mailto:info@company.example"
        private const val SOLDETIA_SITE_ADDRESS = "https://company.example"
        private const val SOLDETIA_LOCATION_LATITUDE = "35.700000"
        private const val SOLDETIA_LOCATION_LONGITUDE = "51.400000"
        /**
         * Built at compile time from the two coordinate constants, so the link and the drawn
         * marker share one location.
         */
        private const val SOLDETIA_MAP_ADDRESS = "https://maps.google.com/maps?q=loc:$SOLDETIA_LOCATION_LATITUDE, $SOLDETIA_LOCATION_LONGITUDE"


        /**
         * Views must carry exactly one of these strings as their tag for contactUsClickHandler to
         * act; any other tag is ignored.
         */
        private const val CLICK_EVENT_CALL_US_BY_PHONE = "CALL_US_BY_PHONE"
        private const val CLICK_EVENT_CALL_US_BY_CELL = "CALL_US_BY_CELL"
        private const val CLICK_EVENT_INSTAGRAM = "INSTAGRAM"
        private const val CLICK_EVENT_TELEGRAM = "TELEGRAM"
        private const val CLICK_EVENT_EMAIL = "EMAIL"
        private const val CLICK_EVENT_SITE = "SITE"
        private const val CLICK_EVENT_BACK = "BACK"
        private const val CLICK_EVENT_MAP = "MAP"

    }

    private lateinit var binding: ActivityContactUsBinding
    private lateinit var mapView: MapView
    private lateinit var mapObserver: MapObserver
    /**
     * Stays null until onMapReady delivers a map.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindUI(savedInstanceState)
        setupMapViewLifecycleObserver()
    }

    /**
     * A null map is ignored, so no style or marker is applied.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json))
            map = it
            drawMarker(map)
        }
    }

    /**
     * Dispatches on the view's tag. A null view, or a tag that matches no branch, does nothing
     * because the when has no else branch.
     */
    fun contactUsClickHandler(v: View?) {
        v?.let {
            when (it.tag) {
                CLICK_EVENT_CALL_US_BY_PHONE -> {
                    call(SOLDETIA_PHONE_NUMBER)
                }

                CLICK_EVENT_CALL_US_BY_CELL -> {
                    call(SOLDETIA_CELL_NUMBER)
                }

                CLICK_EVENT_INSTAGRAM -> {
                    openUrl(SOLDETIA_INSTAGRAM_ADDRESS)
                }

                CLICK_EVENT_TELEGRAM -> {
                    openUrl(SOLDETIA_TELEGRAM_ADDRESS)
                }

                CLICK_EVENT_SITE -> {
                    openUrl(SOLDETIA_SITE_ADDRESS)
                }

                // The mailto address goes through the same ACTION_VIEW path as the web links.
                CLICK_EVENT_EMAIL -> {
                    openUrl(SOLDETIA_EMAIL_ADDRESS)
                }

                CLICK_EVENT_MAP -> {
                    openUrl(SOLDETIA_MAP_ADDRESS)
                }

                CLICK_EVENT_BACK -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun bindUI(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        setupMap(savedInstanceState)
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        mapView = binding.contactUsMapView

        // Null on a first launch, so the map view starts without restored state.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }

        // Initializes the maps library before the view's onCreate and the async map request.
        MapsInitializer.initialize(this)
        mapView.onCreate(mapViewBundle)
        mapView.getMapAsync(this)
    }

    private fun setupMapViewLifecycleObserver() {
        mapObserver = MapObserver(mapView)
        mapObserver.setObserver(lifecycle)
    }

    private fun drawMarker(map: GoogleMap?) {
        map?.let {
            // Clears earlier markers so a second call does not stack duplicates.
            it.clear()
            // Parses the string constants into doubles for LatLng; a non-numeric value would throw
            // NumberFormatException here.
            val location = LatLng(SOLDETIA_LOCATION_LATITUDE.toDouble(),
                SOLDETIA_LOCATION_LONGITUDE.toDouble())

            val markerBitmap =
                ImageFactory().getBitmapDescriptorFrom(this, R.drawable.ic_soldetia_logo)
            MapManager().setMarker(it, markerBitmap, location, 100)
        }
    }

    private fun openUrl(address: String) {
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
        // and it is not caught here.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }

    private fun call(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call-permission is
        // involved.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
