/*
 * Lets the user pick a manufacturer, car, engine volume and color for a device, and loads a stored
 * configuration when a vehicle id is passed in. onViewCreated sets the order: view models are
 * created, LiveData observers attach, the arguments fill deviceId and vehicleId, then the
 * manufacturer, engine-volume and color requests start, and the spinners are bound last. Each list
 * observer puts a hint entry at position 0, so the indexes kept in the shared
 * VehicleConfigurationViewData are one below the spinner positions. For a configured vehicle, the
 * manufacturer reply starts the config fetch, and that reply starts a car photo fetch. The first
 * cars reply applies the stored selection and clears firstLoad.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.model.configuration.ConfigurationBaseModel
import ir.soldetia.soldetiaBT.communication.model.configuration.VehicleConfigurationModel
import ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleBinding
import ir.soldetia.soldetiaBT.fragment.configuration.core.ConfigurationCoreFragment
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.viewmodel.CarProfileViewModel
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel

class VehicleConfigurationFragment : ConfigurationCoreFragment(), VehicleConfigurationInterface {

    companion object {
        /**
         * The model is stored as a Serializable under the private key. getDataFromArguments casts
         * it back to VehicleConfigurationModel, so any other ConfigurationBaseModel subtype fails
         * with a ClassCastException there.
         */
        fun newInstance(vehicleConfigurationModel: ConfigurationBaseModel): VehicleConfigurationFragment {
            val args = Bundle()
            args.putSerializable(VEHICLE_CONFIGURATION_DATA, vehicleConfigurationModel)
            val fragment = VehicleConfigurationFragment()
            fragment.arguments = args
            return fragment
        }

        private const val VEHICLE_CONFIGURATION_DATA = "configurationData"
    }

    /**
     * Stays true until the first cars list arrives for a configured vehicle. It gates both the
     * config fetch and the one-time application of the stored selection, so later list refreshes
     * leave the user's choices alone.
     */
    private var firstLoad = true
    private lateinit var vehicleConfigurationViewModel: VehicleConfigurationViewModel
    private lateinit var carProfileViewModel: CarProfileViewModel

    private lateinit var vehicleConfigurationBinding: FragmentConfigurationVehicleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a lateinit field that every observer and spinner listener uses,
        // so none of them may run before this inflation.
        vehicleConfigurationBinding = DataBindingUtil.inflate(
            this.layoutInflater,
            R.layout.fragment_configuration_vehicle, container, false
        )
        return vehicleConfigurationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View models must exist before observers attach and before the arguments are written into
        // them. bindUI runs last, after setVehicleViewData has stored the view data that the
        // spinner listeners read.
        setUpViewModel()
        observeOnApi()
        getDataFromArguments()
        getManufacturers()
        getEngineVolumes()
        getColor()
        bindUI()
    }

    override fun onResume() {
        super.onResume()
        setUpActionBar(activity, R.string.vehicle_configuration)
    }

    override fun onSaveClicked(vehicle: VehicleRequest) {
        // Only the loading bar is shown here. The add and edit config observers hide it when their
        // payload arrives.
        showLoadingBar(R.string.vehicle_configuration_loading)

    }

    override fun handleUserExitingFragment(): Boolean {
        return true
    }

    private fun setUpViewModel() {
        vehicleConfigurationViewModel = ViewModelProviders.of(this).get(VehicleConfigurationViewModel::class.java)
        carProfileViewModel = ViewModelProviders.of(this).get(CarProfileViewModel::class.java)
    }

    private fun observeOnApi() {

        // A null list counts as a failed request and shows a dialog. Otherwise the list is turned
        // into display names after the hint entry, with the Persian or English name picked by
        // LocaleUtil.RightToLeft. A null name becomes the text "null" through the string template.
        vehicleConfigurationViewModel.manufacturersPayload.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val manufacturers = arrayListOf<String>()
                manufacturers.add(getSafeString(R.string.select_manufacturer))
                if (LocaleUtil.RightToLeft) {
                    it.forEach { item -> manufacturers.add("${item.namePersian}") }
                } else {
                    it.forEach { item -> manufacturers.add("${item.nameEnglish}") }
                }
                // The config is fetched only when both ids are known and on first load. Because it
                // is started from this observer, the request goes out only after a manufacturer
                // list has arrived. The loading bar shown next is hidden by the config failure
                // path or by the photo stream observer.
                if (vehicleConfigurationViewModel.vehicleId != null && vehicleConfigurationViewModel.deviceId != null && firstLoad) {
                    getVehicleConfig()
                    showLoadingBar(R.string.vehicle_configuration_loading)
                }
                vehicleConfigurationBinding.vehicleSpinnerManufacturer.setItems(manufacturers)

            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.connection_failed)
            }
        })

        // On success the manufacturer index is updated from the config and the photo is requested.
        // On null the loading bar started at the config fetch is hidden here, since no photo
        // stream will follow.
        vehicleConfigurationViewModel.vehicleConfigPayload.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                vehicleConfigurationViewModel.updateManufacturerIndexFor(it)
                getCarProfilePhoto()
            } else {
                hideLoadingBar()
                showMessageDialog(R.drawable.round_close, R.string.connection_failed)
            }
        })

        // The loading bar is hidden on every emission. The photo is applied only when the
        // completion flag is exactly true and a photo payload is present.
        carProfileViewModel.onStreamCompleted.observe(viewLifecycleOwner, Observer {
            hideLoadingBar()
            if (it != true) return@Observer
            val carPhoto = carProfileViewModel.carProfilePayload.value
            if (carPhoto != null) {
                vehicleConfigurationViewModel.setCarProfilePhoto(carPhoto)
            }
        })

        // The list is built the same way as the manufacturers: hint first, then the name picked by
        // text direction. A null list shows the connection dialog.
        vehicleConfigurationViewModel.carsPayload.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val cars = arrayListOf<String>()
                cars.add(getSafeString(R.string.select_car))
                if (LocaleUtil.RightToLeft) {
                    it.forEach { item -> cars.add("${item.namePersian}") }
                } else {
                    it.forEach { item -> cars.add("${item.nameEnglish}") }
                }
                vehicleConfigurationBinding.vehicleSpinnerCar.setItems(cars)
                // The stored selection is applied only once. updateDataForConfiguredVehicle fills
                // the view data, updateUiForVehicle moves the spinners, and clearing firstLoad
                // stops this from running again on later cars lists, such as after the user
                // changes manufacturer.
                if (vehicleConfigurationViewModel.vehicleId != null && firstLoad) {
                    vehicleConfigurationViewModel.updateDataForConfiguredVehicle()
                    updateUiForVehicle()
                    firstLoad = false
                }
            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.connection_failed)
            }
        })

        vehicleConfigurationViewModel.engineVolumes.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val engineVolumes = arrayListOf<String>()
                engineVolumes.add(getSafeString(R.string.select_engine_volume))
                // Each volume is shown as its value, a space and the localized liter string. For
                // example, an item 1.6 becomes "1.6 " followed by that string.
                it.forEach { item -> engineVolumes.add(String.format("%s %s", item, getString(R.string.liter))) }
                vehicleConfigurationBinding.vehicleSpinnerEngineVolume.setItems(engineVolumes)
            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.connection_failed)
            }
        })

        vehicleConfigurationViewModel.colors.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val colors = arrayListOf<String>()
                colors.add(getSafeString(R.string.title_car_color))
                if (LocaleUtil.RightToLeft) {
                    it.forEach { item -> colors.add("${item.name}") }
                } else {
                    it.forEach { item -> colors.add("${item.enName}") }
                }
                vehicleConfigurationBinding.vehicleSpinnerCarColor.setItems(colors)
            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.connection_failed)
            }
        })

        // After a successful add, the new vehicle id is taken from the view model's vehicle
        // LiveData, mandatory configuration is marked complete and the pager advances. The data
        // and spinners are then refreshed from the result.
        vehicleConfigurationViewModel.addVehicleConfigPayload.observe(viewLifecycleOwner, Observer {
            hideLoadingBar()
            if (it != null) {
                showMessageDialog(R.drawable.round_thick, R.string.vehicle_config_success)
                vehicleConfigurationViewModel.vehicleId =
                    vehicleConfigurationViewModel.vehicle.value?.id
                parentConfigurationViewModel.setHasUserCompletedMandatoryConfigurations(true)
                iConfigurationPagerHandler?.autoPagerHandler()
                updateDataForVehicle(it)
                updateUiForVehicle()

            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.vehicle_config_fail)
            }
        })

        // Runs the same as the add path, except that the vehicle id and the
        // mandatory-configuration flag are left as they are.
        vehicleConfigurationViewModel.editVehicleConfigPayload.observe(viewLifecycleOwner, Observer {
            hideLoadingBar()
            if (it != null) {
                showMessageDialog(R.drawable.round_thick, R.string.vehicle_config_success)
                iConfigurationPagerHandler?.autoPagerHandler()
                updateDataForVehicle(it)
                updateUiForVehicle()
            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.vehicle_config_fail)
            }
        })

        // When the view model reports incomplete fields, the form scrolls back to the top.
        vehicleConfigurationViewModel.fieldNotComplete.observe(viewLifecycleOwner, Observer {
            if (it) {
                vehicleConfigurationBinding.vehicleScrollView.smoothScrollTo(0, 0)
            }
        })

        // The message is first treated as a string resource name looked up in this package. If the
        // lookup or getSafeString throws, the raw message text is shown instead. Null or empty
        // messages are ignored.
        vehicleConfigurationViewModel.message.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                try {
                    val resourceId = resources.getIdentifier(it, "string", activity?.packageName)
                    showToastMessage(getSafeString(resourceId), Toast.LENGTH_SHORT)
                } catch (e: Exception) {
                    showToastMessage(it, Toast.LENGTH_SHORT)
                }
            }
        })
    }

    private fun getManufacturers() {
        vehicleConfigurationViewModel.getCompanies()
    }

    /**
     * The Boolean result is passed through, and onViewCreated does not use it.
     */
    private fun getEngineVolumes(): Boolean {
        return vehicleConfigurationViewModel.getEngineVolumes()
    }

    private fun getColor() {
        vehicleConfigurationViewModel.getColors()
    }

    private fun getVehicleConfig() {
        // Called only once getDataFromArguments has set deviceId; with neither a deviceId nor a
        // device id, that path only shows a dialog and leaves deviceId unset.
        vehicleConfigurationViewModel.getVehicleConfig(vehicleConfigurationViewModel.deviceId!!)
    }

    private fun getDataFromArguments() {
        // arguments!! throws if the fragment was built without newInstance. A non-empty deviceId
        // wins over device.id, and with neither a dialog is shown. A non-empty vehicleId marks the
        // vehicle as already configured and hides the factory fields. Without one, the fields are
        // shown.
        val configurationModel = arguments!!.getSerializable(VEHICLE_CONFIGURATION_DATA) as VehicleConfigurationModel
        vehicleConfigurationViewModel.setDevice(configurationModel.device)
        if (!configurationModel.deviceId.isNullOrEmpty()) {
            vehicleConfigurationViewModel.deviceId = configurationModel.deviceId
        } else {
            if (configurationModel.device != null && configurationModel.device?.id != null) {
                vehicleConfigurationViewModel.deviceId = configurationModel.device?.id
            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.vehicle_config_fail)
            }
        }
        val vehicleData = VehicleConfigurationViewData()
        if (!configurationModel.vehicleId.isNullOrEmpty()) {
            vehicleConfigurationViewModel.vehicleId = configurationModel.vehicleId
            vehicleData.factoryFieldsVisibility = false
        } else {
            vehicleData.factoryFieldsVisibility = true
        }

        setVehicleViewData(vehicleData)
    }

    private fun bindUI() {
        // Registers this fragment as the view model's interface so it can receive onSaveClicked.
        // The lifecycle owner lets LiveData bound in the layout update the views.
        vehicleConfigurationViewModel.setVehicleConfigurationInterface(this)
        vehicleConfigurationBinding.vehicleConfigurationViewModel = vehicleConfigurationViewModel
        vehicleConfigurationBinding.vehicleSpinnerManufacturer.setOnItemSelectedListener(onManufacturerSelected)
        vehicleConfigurationBinding.vehicleSpinnerCar.setOnItemSelectedListener(onCarSelected)
        vehicleConfigurationBinding.vehicleSpinnerEngineVolume.setOnItemSelectedListener(onSelectedEngineVolume)
        vehicleConfigurationBinding.vehicleSpinnerCarColor.setOnItemSelectedListener(onCarColorSelected)
        vehicleConfigurationBinding.lifecycleOwner = viewLifecycleOwner
        vehicleConfigurationBinding.executePendingBindings()
    }

    // The first spinner entry is a hint, so spinner positions are one ahead of the data indexes
    private val onManufacturerSelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                // The hint at position 0 gives index -1. Position 3 gives index 2. The cars list
                // is then requested for that manufacturer before the view data is stored back.
                viewData.selectedManufacturerIndex = position - 1
                vehicleConfigurationViewModel.getCarsForSelectedManufacturer(viewData.selectedManufacturerIndex)
                vehicleConfigurationViewModel.setVehicleConfigurationViewData(viewData)
            }
        }

        // If nothing is selected, the spinner goes back to the stored index plus one, so -1
        // restores the hint.
        override fun onNothingSelected(arg0: AdapterView<*>?) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                vehicleConfigurationBinding.vehicleSpinnerManufacturer.setSelectedIndex(viewData.selectedManufacturerIndex + 1)
            }
        }
    }

    /**
     * The view data is refreshed from the save result, then cars are requested with null instead
     * of an explicit index.
     */
    private fun updateDataForVehicle(vehicle: VehicleConfigResult) {
        vehicleConfigurationViewModel.updateUiData(vehicle)
        vehicleConfigurationViewModel.getCarsForSelectedManufacturer(null)
    }

    /**
     * The vehicle whose id matches vehicleId is looked up in the config payload. If there is no
     * match or no vehicles list, the loading bar is hidden here, because no photo stream is
     * started.
     */
    private fun getCarProfilePhoto() {
        vehicleConfigurationViewModel.vehicleConfigPayload.value?.let { vehicleConfig ->
            val vehicle = vehicleConfig.vehicles?.firstOrNull { it.id == vehicleConfigurationViewModel.vehicleId }
            if (vehicle == null) hideLoadingBar()
            vehicle?.let {
                // The photo key is the company code followed directly by the car code. For
                // example, company "12" and car "34" give "1234".
                val carName = "${it.companyCode}${it.carCode}"
                carProfileViewModel.getCarProfilePhoto(carName)
            }
        }
    }

    /**
     * Each stored index is shifted up by one to skip the hint, so an index of -1 selects the hint
     * entry. executePendingBindings applies binding changes right away.
     */
    private fun updateUiForVehicle() {
        val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
        viewData?.let {
            //Manufacturer spinner
            vehicleConfigurationBinding.vehicleSpinnerManufacturer.setSelectedIndex(viewData.selectedManufacturerIndex + 1)

            //Car spinner
            vehicleConfigurationBinding.vehicleSpinnerCar.setSelectedIndex(viewData.selectedCarIndex + 1)

            //Engine volume spinner
            vehicleConfigurationBinding.vehicleSpinnerEngineVolume.setSelectedIndex(viewData.selectedEngineVolumeIndex + 1)

            //Car color spinner
            vehicleConfigurationBinding.vehicleSpinnerCarColor.setSelectedIndex(viewData.selectedColorIndex + 1)
            vehicleConfigurationBinding.executePendingBindings()
        }
    }

    private val onCarSelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                // Only the index in the shared view-data object is written. Unlike the
                // manufacturer listener, no request and no setVehicleConfigurationViewData call
                // follow.
                viewData.selectedCarIndex = position - 1
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                vehicleConfigurationBinding.vehicleSpinnerCar.setSelectedIndex(viewData.selectedCarIndex + 1)
            }
        }
    }

    private val onSelectedEngineVolume = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                // The volume index is stored with the same minus-one shift, and the updated view
                // data is pushed back into the view model.
                viewData.selectedEngineVolumeIndex = position - 1
                vehicleConfigurationViewModel.setVehicleConfigurationViewData(viewData)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                vehicleConfigurationBinding.vehicleSpinnerEngineVolume.setSelectedIndex(viewData.selectedEngineVolumeIndex + 1)
            }
        }
    }

    private val onCarColorSelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                // The color index follows the same minus-one shift. Selecting the hint stores -1.
                viewData.selectedColorIndex = position - 1
                vehicleConfigurationViewModel.setVehicleConfigurationViewData(viewData)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            val viewData = vehicleConfigurationViewModel.vehicleConfigurationViewData.value
            viewData?.let {
                vehicleConfigurationBinding.vehicleSpinnerCarColor.setSelectedIndex(viewData.selectedColorIndex + 1)
            }
        }
    }

    /**
     * The view data is handed to the view model, where the spinner listeners and
     * updateUiForVehicle later read it.
     */
    private fun setVehicleViewData(viewData: VehicleConfigurationViewData) {
        vehicleConfigurationViewModel.setVehicleConfigurationViewData(viewData)
    }
}
