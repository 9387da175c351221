/*
 * The page wires two view models: one runs the search and the save, and the other holds the
 * progress lines that the list shows. Both are scoped to this fragment, and the progress lines are
 * created only when the view model has none yet and a car is selected. A search reports each step
 * to updateNotification, and the list adapter is rebuilt from scratch on every change. The
 * connection icon and hint are refreshed on each resume.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.vehicleDataAutoSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleDataAutoSearchBinding
import ir.soldetia.soldetiaBT.fragment.configuration.core.ConfigurationCoreFragment
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.DongleManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.MyCarAutoSearchECUViewModel
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataAutoSearchConfigurationViewModel

/**
 * The ECU auto-search page of the configuration wizard: lists the systems of the chosen car and,
 * with the dongle connected, finds which of their ECUs the car has. OK keeps them as the car's.
 */
class VehicleDataAutoSearchConfigurationFragment : ConfigurationCoreFragment() {

    companion object {
        fun newInstance() = VehicleDataAutoSearchConfigurationFragment()
    }

    private lateinit var autoSearchBinding: FragmentConfigurationVehicleDataAutoSearchBinding
    private lateinit var autoSearchViewModel: VehicleDataAutoSearchConfigurationViewModel
    private lateinit var notificationViewModel: MyCarAutoSearchECUViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        autoSearchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration_vehicle_data_auto_search, container, false)
        return autoSearchBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoSearchViewModel = ViewModelProviders.of(this).get(VehicleDataAutoSearchConfigurationViewModel::class.java)
        notificationViewModel = ViewModelProviders.of(this).get(MyCarAutoSearchECUViewModel::class.java)
        autoSearchBinding.vehicleDataAutoSearchConfigurationViewModel = autoSearchViewModel
        // The lifecycle owner lets the layout's expressions on the view model follow its LiveData
        // changes.
        autoSearchBinding.lifecycleOwner = viewLifecycleOwner
        // A tracker's user may have chosen no catalogue car yet: then there is nothing to search.
        if (notificationViewModel.notificationItems.value == null && CarManager.getInstance().selectedCar != null)
            notificationViewModel.initializeAutoSearchNotificationItems()
        // Each line's progress id is used as an index into this array, so ids must stay within its
        // bounds; id 2 picks the third name.
        val progressNames = resources.getStringArray(R.array.auto_search_progress)
        notificationViewModel.notificationItems.observe(viewLifecycleOwner, Observer { items ->
            autoSearchBinding.listCarSystems.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                items.map { "${it.systemName}: ${progressNames[it.progressValue.id.toInt()]} ${it.content}" })
        })
        autoSearchBinding.imgSearchButton.setOnClickListener {
            // Taps are ignored while a save is running.
            if (autoSearchViewModel.isSaveInProgress.value == true) return@setOnClickListener
            val car = CarManager.getInstance().selectedCar
            // A toast is shown when no car is selected or when search returns false.
            if (car == null || !autoSearchViewModel.search(car, notificationViewModel::updateNotification))
                Toast.makeText(context, R.string.dialog_auto_search_bluetooth_message, Toast.LENGTH_SHORT).show()
        }
        autoSearchBinding.btnOK.setOnClickListener {
            val carId = SystemPrefs.getInstance().favoriteCar?.id
            // The save needs the favourite car's id and at least one found ECU; either way, the
            // wizard then moves to the next page.
            if (carId != null && autoSearchViewModel.foundEcus.isNotEmpty()) autoSearchViewModel.save(carId)
            iConfigurationPagerHandler?.goToNextPage()
        }
    }

    override fun onResume() {
        super.onResume()
        setUpActionBar(activity, R.string.str_ecu_configuration)
        // The status is read again on each resume, so the icon and hint follow a connection made
        // or lost while the page was away.
        val connected = DongleManager.getInstance().connectionStatus
        if (connected) autoSearchBinding.imgBluetoothConnection.setModeEnabled() else autoSearchBinding.imgBluetoothConnection.setModeDisabled()
        autoSearchBinding.connectionHint.visibility = if (connected) View.GONE else View.VISIBLE
    }

    /**
     * Not while the search is running.
     */
    override fun handleUserExitingFragment(): Boolean = autoSearchViewModel.isSaveInProgress.value != true
}
