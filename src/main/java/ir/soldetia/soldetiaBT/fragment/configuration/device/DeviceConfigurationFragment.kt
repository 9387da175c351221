/*
 * Device configuration page. It loads an optional DeviceConfigurationModel from its arguments into
 * DeviceConfigurationViewModel, binds that view model to the layout, and registers itself as the
 * view model's DeviceConfigurationInterface so save clicks come back here. onSaveClicked sends an
 * EditDeviceInfoRequest through the view model and shows the loading bar. The
 * editDeviceConfigPayload observer then hides the bar, shows a success or failure dialog, and on
 * success asks the pager handler to move on. Text from the view model's message LiveData is shown
 * as a toast.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.model.EditDeviceInfoRequest
import ir.soldetia.soldetiaBT.communication.model.configuration.ConfigurationBaseModel
import ir.soldetia.soldetiaBT.communication.model.configuration.DeviceConfigurationModel
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationDeviceBinding
import ir.soldetia.soldetiaBT.fragment.configuration.core.ConfigurationCoreFragment
import ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel

/**
 * Bundle key that newInstance writes the model under and getDataFromArguments reads it from.
 */
private const val DEVICE_CONFIGURATION_DATA = "configurationData"

open class DeviceConfigurationFragment : ConfigurationCoreFragment(),
    DeviceConfigurationInterface {

    private lateinit var deviceConfigurationBinding: FragmentConfigurationDeviceBinding
    private lateinit var deviceConfigurationViewModel: DeviceConfigurationViewModel

    companion object {
        /**
         * The model, when given, must be a DeviceConfigurationModel, since getDataFromArguments
         * casts to it; with none, the page starts without device data.
         */
        fun newInstance(deviceConfigurationModel: ConfigurationBaseModel?) =
            DeviceConfigurationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        DEVICE_CONFIGURATION_DATA,
                        deviceConfigurationModel
                    )
                }
            }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding is kept so bindUI can attach the view model once the view exists.
        deviceConfigurationBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_configuration_device,
            container,
            false
        )

        return deviceConfigurationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before observers attach, before the arguments
        // fill it and before the binding receives it.
        setupViewModel()
        observeOnApi()
        getDataFromArguments()
        bindUI()
    }


    override fun onResume() {
        super.onResume()
        // Runs in onResume so the title is set again each time the page comes back to the front.
        setUpActionBar(activity, R.string.device_configuration)
    }


    private fun setupViewModel() {
        deviceConfigurationViewModel = ViewModelProviders.of(this)
            .get(DeviceConfigurationViewModel::class.java)
    }
    private fun observeOnApi(){
        deviceConfigurationViewModel.editDeviceConfigPayload.observe(viewLifecycleOwner, Observer {
                hideLoadingBar()
                // A null or false payload is treated as failure.
                if (it != null && it){
                    showMessageDialog(R.drawable.round_thick,R.string.device_config_success)
                    // With no pager handler set, the page stays where it is after saving.
                    iConfigurationPagerHandler?.autoPagerHandler()

                }else {
                    showMessageDialog(R.drawable.ic_warning,R.string.device_config_fail)

                }
            })
            deviceConfigurationViewModel.message.observe(viewLifecycleOwner, Observer {
                // Each non-empty message is looked up as a string resource name in the app package
                // and shown through getSafeString; if that throws, the raw message is shown
                // instead.
                if (!it.isNullOrEmpty()){
                    try {
                        val identifier: Int =
                            resources.getIdentifier(it, "string", activity?.packageName)
                        showToastMessage(getSafeString(identifier), Toast.LENGTH_SHORT)
                    }catch (e:Exception){
                        showToastMessage(it, Toast.LENGTH_SHORT)

                    }

                }


        })


    }


    private fun getDataFromArguments() {
        // Without a stored model, the view model is left as it is; arguments!! throws if the
        // fragment was created without arguments.
        if (arguments!!.getSerializable(DEVICE_CONFIGURATION_DATA) != null){
            // The cast requires the stored model to be a DeviceConfigurationModel.
            val deviceConfigurationData = arguments!!.getSerializable(DEVICE_CONFIGURATION_DATA) as DeviceConfigurationModel

            if (deviceConfigurationData.device != null){
                deviceConfigurationViewModel.setDeviceDataFor(deviceConfigurationData.device!!)
            }

            // checkDeviceType runs whenever a model was passed, even when its device is null.
            deviceConfigurationViewModel.checkDeviceType()

        }


    }


    private fun bindUI() {
        // Lets the view model call onSaveClicked on this fragment.
        deviceConfigurationViewModel.setDeviceConfigurationInterface(this)
        deviceConfigurationBinding.deviceConfigurationViewModel = deviceConfigurationViewModel
        // Setting the lifecycle owner lets LiveData in the layout update the views;
        // executePendingBindings applies the bindings at once.
        deviceConfigurationBinding.lifecycleOwner = viewLifecycleOwner
        deviceConfigurationBinding.executePendingBindings()
    }


    override fun handleUserExitingFragment(): Boolean {
        // Always allows the user to leave this page.
        return true
    }

    override fun onSaveClicked(deviceId: String, deviceName: String, deviceSerial: String, deviceSimCard: String) {
        val editDeviceInfoRequest = EditDeviceInfoRequest(deviceId,deviceName, deviceSerial, deviceSimCard)
        deviceConfigurationViewModel.edit(editDeviceInfoRequest)
        // The loading bar has no timeout, so only the payload observer hides it.
        showLoadingBar(R.string.device_configuration_loading)
    }


}
