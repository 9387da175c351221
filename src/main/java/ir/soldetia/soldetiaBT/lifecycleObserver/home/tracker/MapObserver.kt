/*
 * Passes an owner's lifecycle events on to a MapView, which needs its lifecycle methods called to
 * work. After setObserver registers it, start, resume, pause, stop and destroy each go to the
 * matching MapView method.
 */
package ir.soldetia.soldetiaBT.lifecycleObserver.home.tracker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.maps.MapView

class MapObserver(private val mapView: MapView) : LifecycleObserver {
    /**
     * Forwarding starts only after this call, and an owner already past START replays the missed
     * events to the new observer.
     */
    fun setObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        mapView.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mapView.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mapView.onDestroy()
    }
}
