/*
 * Lists the vehicles of the active device and lets a tap make one the current vehicle. The view
 * model loads the vehicles by favoriteDeviceId, and its vehicles live data feeds showVehicles,
 * which keeps the list and checks the favourite car's row. A tap sends a CurrentVehicleRequest for
 * that row's vehicle. setDefaultVehiclePayload then reports the outcome: true finishes with
 * RESULT_OK, and false shows a toast and leaves the screen open for another try.
 */
package ir.soldetia.soldetiaBT.act

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.services.models.CurrentVehicleRequest
import ir.soldetia.soldetiaBT.databinding.ActMycarProfileBinding
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.VehicleListViewModel

/**
 * The vehicles of the active device, the current one checked. Tapping one makes it the current
 * vehicle (the favourite car); once that is saved the screen returns RESULT_OK to its caller.
 */
class CarProfileListActivity : BaseActionbarActivity() {
    private lateinit var binding: ActMycarProfileBinding
    private lateinit var vehicleListViewModel: VehicleListViewModel
    /**
     * Kept in the same order as the adapter's rows, so a clicked position indexes it directly; it
     * stays empty until the first load arrives.
     */
    private var vehicles: List<CarDto> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_mycar_profile)
        setActionbarTitle(R.string.car_profile_title)
        vehicleListViewModel = ViewModelProviders.of(this).get(VehicleListViewModel::class.java)
        // A null list from the live data is shown as an empty one.
        vehicleListViewModel.vehicles.observe(this, Observer { showVehicles(it ?: listOf()) })
        vehicleListViewModel.setDefaultVehiclePayload.observe(this, Observer {
            if (it) {
                setResult(RESULT_OK)
                finish()
            } else showToastMessage(getString(R.string.operation_failed), Toast.LENGTH_SHORT)
        })
        binding.mycarProfileList.setOnItemClickListener { _, _, position, _ ->
            vehicleListViewModel.setDefaultVehicle(CurrentVehicleRequest().apply {
                deviceId = SystemPrefs.getInstance().favoriteDeviceId
                currentVehicleId = vehicles[position].id
            })
        }
        vehicleListViewModel.getVehicleConfig(SystemPrefs.getInstance().favoriteDeviceId)
    }

    private fun showVehicles(list: List<CarDto>) {
        vehicles = list
        binding.mycarProfileList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, list.map { it.carName })
        // indexOfFirst gives -1 when there is no favourite car or it is not among these vehicles,
        // and then no row is checked.
        val current = list.indexOfFirst { it.id == SystemPrefs.getInstance().favoriteCar?.id }
        if (current >= 0) binding.mycarProfileList.setItemChecked(current, true)
    }
}
