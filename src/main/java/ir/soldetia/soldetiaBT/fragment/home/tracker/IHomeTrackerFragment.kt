package ir.soldetia.soldetiaBT.fragment.home.tracker

import com.google.android.gms.maps.model.LatLng

import ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel

interface IHomeTrackerFragment {
    fun refresh()
    fun drawMap(status: HomeTrackerViewModel.TrackerMarkerStatus?, location: LatLng?, speed: Short?)
    fun showComingSoonMessage()
    fun getVehicleConfiguration()
    fun drawGraph(graphDataList: List<HomeTrackerViewModel.GraphData>?)
    fun onGraphMoreDetailsClicked()
    /**
     * The pair holds a time value and a string resource id; the pair may be null.
     */
    fun setLastUpdateTime(lastUpdateTimeValue: Pair<Long, Int>?)
}
