/*
 * Builds the ECU configuration page from a DeviceConfigurationModel argument and hands its device
 * id to VehicleDataConfigurationViewModel, registering itself as that view model's callback. Each
 * onResume clears systemsRequested and reloads the device's ECU configuration. The
 * configurationPayload observer then requests systems once per visit and refreshes the adapters
 * and the data-collector spinner. Both adapters hold the same view model, so taps inside them
 * reach it directly. Its other LiveData open the parameters dialog and toggle the hint and the
 * save progress. A successful save result marks the optional configurations done in the parent's
 * shared view model and starts the pager's delayed step forward.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.vehicleData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.adapter.configuration.VehicleDataEcuAdapter
import ir.soldetia.soldetiaBT.adapter.configuration.VehicleDataSystemAdapter
import ir.soldetia.soldetiaBT.communication.dto.ConfigurationType
import ir.soldetia.soldetiaBT.communication.model.configuration.ConfigurationBaseModel
import ir.soldetia.soldetiaBT.communication.model.configuration.DeviceConfigurationModel
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationVehicleDataBinding
import ir.soldetia.soldetiaBT.fragment.configuration.core.ConfigurationCoreFragment
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel

/**
 * Argument key for the ConfigurationBaseModel; onViewCreated expects it to be a
 * DeviceConfigurationModel.
 */
private const val VEHICLE_DATA_CONFIGURATION_DATA = "configurationData"
private const val VEHICLE_DATA_PARAMETERS_NEED_SAVE = "vehicleDataParametersNeedSaving"

/**
 * Tag for the dialog that warns about unsaved changes.
 */
private const val DIALOG_ECU_CONFIGURATION_NEEDED = "Dialog_Ecu_Configuration_Needed"

/**
 * The systems, ECUs and parameters page of the configuration wizard: a system lists its ECUs, an
 * ECU opens the list of its parameters to choose from, and one of the chosen ECUs collects the
 * data. Saving sends the whole choice for the device's current vehicle.
 */
class VehicleDataConfigurationFragment : ConfigurationCoreFragment(), IVehicleDataConfiguration {

    companion object {
        /**
         * The model is later cast to DeviceConfigurationModel, so another subtype throws; a
         * missing argument only leaves deviceId null.
         */
        fun newInstance(configurationModel: ConfigurationBaseModel) = VehicleDataConfigurationFragment().apply {
            arguments = Bundle().apply { putSerializable(VEHICLE_DATA_CONFIGURATION_DATA, configurationModel) }
        }
    }

    private lateinit var vehicleDataBinding: FragmentConfigurationVehicleDataBinding
    private lateinit var vehicleDataViewModel: VehicleDataConfigurationViewModel
    /**
     * Created together with the fragment, so the same adapters are bound again whenever the view
     * is re-created.
     */
    private val systemAdapter = VehicleDataSystemAdapter()
    private val ecuAdapter = VehicleDataEcuAdapter()
    /**
     * Guard so later emissions of configurationPayload during the same visit do not request
     * systems again.
     */
    private var systemsRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vehicleDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration_vehicle_data, container, false)
        return vehicleDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleDataViewModel = ViewModelProviders.of(this).get(VehicleDataConfigurationViewModel::class.java)
        // Lets the view model call this fragment's IVehicleDataConfiguration methods, such as
        // updateData.
        vehicleDataViewModel.vehicleDataConfigurationInterface = this
        vehicleDataViewModel.deviceId =
            (requireArguments().getSerializable(VEHICLE_DATA_CONFIGURATION_DATA) as DeviceConfigurationModel?)?.device?.id
        bindUI()
        observeOnApi()
    }

    /**
     * Loaded each time the page is shown, so a vehicle saved on the page before is the one
     * configured here.
     */
    override fun onResume() {
        super.onResume()
        setUpActionBar(activity, R.string.str_ecu_configuration)
        // Cleared so the first payload after each resume requests systems again, picking up a car
        // that may have changed on another page.
        systemsRequested = false
        vehicleDataViewModel.deviceId?.let { vehicleDataViewModel.getEcuConfigByDeviceId(it) }
    }

    private fun bindUI() {
        systemAdapter.setViewModel(vehicleDataViewModel)
        ecuAdapter.setViewModel(vehicleDataViewModel)
        // Systems scroll horizontally and ECUs vertically.
        vehicleDataBinding.vehicleDataSystemsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vehicleDataBinding.vehicleDataSystemsList.adapter = systemAdapter
        vehicleDataBinding.vehicleDataEcusList.layoutManager = LinearLayoutManager(context)
        vehicleDataBinding.vehicleDataEcusList.adapter = ecuAdapter
        vehicleDataBinding.vehicleDataSystemsTitle.setOnClickListener { vehicleDataViewModel.onChooseSystemInfoClicked() }
        vehicleDataBinding.vehicleDataEcusTitle.setOnClickListener { vehicleDataViewModel.onChooseEcuInfoClicked() }
        vehicleDataBinding.vehicleDataCollectorTitle.setOnClickListener { vehicleDataViewModel.onCollectEcuDataInfoClicked() }
        vehicleDataBinding.vehicleDataCollectorSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is used as an index into the payload's selectedECUs; an
                // index out of range, or no payload, gives null.
                vehicleDataViewModel.selectedDataCollectorEcu =
                    vehicleDataViewModel.configurationPayload.value?.selectedECUs?.getOrNull(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        vehicleDataBinding.btnAutoSearch.setOnClickListener { onAutoSearchClicked() }
        // OK goes to the view model; this fragment's onSaveClicked only shows the loading bar.
        vehicleDataBinding.btnOK.setOnClickListener { vehicleDataViewModel.onSaveClicked() }
    }

    private fun observeOnApi() {
        vehicleDataViewModel.configurationPayload.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // A null or empty carId requests nothing and leaves the flag false, so a later payload
            // that carries a carId still triggers the request.
            if (!systemsRequested && !it.carId.isNullOrEmpty()) {
                systemsRequested = true
                vehicleDataViewModel.getSystems(it.carId)
            }
            // Runs for every non-null payload, whether or not systems were requested.
            updateData()
        })
        vehicleDataViewModel.systemsPayload.observe(viewLifecycleOwner, Observer { systemAdapter.setSystemList(it) })
        vehicleDataViewModel.ecusPayload.observe(viewLifecycleOwner, Observer { ecuAdapter.setEcuList(it) })
        vehicleDataViewModel.parametersPayload.observe(viewLifecycleOwner, Observer {
            // The tag lookup keeps a single parameters dialog open even if the payload is emitted
            // again while it is showing.
            if (it != null && childFragmentManager.findFragmentByTag(PARAMETERS_LIST_DIALOG_TAG) == null)
                ParametersListDialog.newInstance().show(childFragmentManager, PARAMETERS_LIST_DIALOG_TAG)
        })
        vehicleDataViewModel.configurationHintVisibilityLiveData.observe(viewLifecycleOwner, Observer {
            vehicleDataBinding.vehicleDataCollectorHint.visibility = if (it) View.VISIBLE else View.GONE
        })
        vehicleDataViewModel.isSaveInProgress.observe(viewLifecycleOwner, Observer {
            vehicleDataBinding.progressSaveVehicleDataConfiguration.visibility = if (it) View.VISIBLE else View.GONE
        })
        vehicleDataViewModel.configurationUpdateStatus.observe(viewLifecycleOwner, Observer {
            // Hides the bar shown by onSaveClicked on both success and failure.
            hideLoadingBar()
            if (it) {
                showMessageDialog(R.drawable.round_thick, R.string.vehicle_config_success)
                // Set before the auto step, so the flag is already true if that step passes the
                // last page and exits the wizard.
                parentConfigurationViewModel.setHasUserCompletedOptionalConfigurations(true)
                iConfigurationPagerHandler?.autoPagerHandler()
            } else {
                showMessageDialog(R.drawable.ic_warning, R.string.vehicle_config_fail)
            }
        })
    }

    /**
     * Unsaved changes keep the user here until saved or dropped.
     */
    override fun handleUserExitingFragment(): Boolean {
        // With no changes, returning true lets the parent step back at once.
        if (!vehicleDataViewModel.areThereAnyChanges()) return true
        SoldeTiaDialogBuilder()
            .setIcon(R.drawable.ic_warning)
            .setContentResource(R.string.ecu_config_required)
            .setPositiveButtonResource(R.string.str_ok)
            .setPositiveButtonAction { it.dismiss() }
            .setAbortButtonResource(R.string._ignore)
            .setAbortButtonAction {
                it.dismiss()
                // Ignore drops the changes and moves back anyway.
                iConfigurationPagerHandler?.goToPreviousPage()
            }
            .setCloseButtonAction { it.dismiss() }
            .build().show(childFragmentManager, DIALOG_ECU_CONFIGURATION_NEEDED)
        // false keeps the parent from moving; the dialog's Ignore button moves it instead.
        return false
    }

    override fun onSaveClicked() {
        showLoadingBar(R.string.vehicle_configuration_loading)
    }

    override fun onAutoSearchClicked() {
        // If the pager has no EcuAutoSearch page, goToPage leaves the pager where it is.
        iConfigurationPagerHandler?.goToPage(ConfigurationType.EcuAutoSearch)
    }

    override fun onChooseEcuInfoClicked() {
        showMessageDialog(R.drawable.ic_info, R.string.vehicle_data_ecus_help)
    }

    override fun onChooseSystemInfoClicked() {
        showMessageDialog(R.drawable.ic_info, R.string.vehicle_data_systems_help)
    }

    override fun onCollectEcuDataInfoClicked() {
        showMessageDialog(R.drawable.ic_info, R.string.vehicle_data_collector_help)
    }

    override fun onSystemClicked(systemId: String) {
        val position = systemAdapter.getPositionOfSystem(systemId)
        // An unknown id gives a negative position, and no scroll happens.
        if (position >= 0) vehicleDataBinding.vehicleDataSystemsList.scrollToPosition(position)
    }

    /**
     * Shows the chosen ECUs again, and offers them as the data collector.
     */
    override fun updateData() {
        systemAdapter.notifyDataSetChanged()
        ecuAdapter.notifyDataSetChanged()
        val spinner = vehicleDataBinding.vehicleDataCollectorSpinner
        spinner.setItems(vehicleDataViewModel.getSelectedEcusList())
        val collector = vehicleDataViewModel.getSelectedDataCollectorEcuIndex()
        // When no collector is chosen the index is negative and the spinner keeps its default
        // selection.
        if (collector >= 0) spinner.setSelectedIndex(collector)
    }
}
