/*
 * Shows a startup status screen that first asks for newer-version info and, only when none is
 * reported, requests user info, devices, role, vehicle config, alarms and parameters. A
 * MediatorLiveData merges those six LiveData payloads into one StartupRequirement snapshot,
 * rebuilt whenever any source emits a non-null value. When every part is present and the device
 * list is non-empty, the activity either opens device management for a result or starts sync
 * workers and replaces its task with the landing screen.
 */
package ir.soldetia.soldetiaBT.act

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.act.devicemanagement.DeviceManagementActivity
import ir.soldetia.soldetiaBT.communication.dto.StartupRequirement
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.TextViewIranYekan
import ir.soldetia.soldetiaBT.viewmodel.AppViewModel
import ir.soldetia.soldetiaBT.viewmodel.DashboardTranslator
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel
import ir.soldetia.soldetiaBT.viewmodel.DeviceTypeViewModel
import ir.soldetia.soldetiaBT.viewmodel.RoleViewModel
import ir.soldetia.soldetiaBT.viewmodel.StartUpViewModel
import ir.soldetia.soldetiaBT.viewmodel.UserInfoViewModel
import ir.soldetia.soldetiaBT.viewmodel.VehicleListViewModel

class StartUpActivity : BaseActionbarActivity() {

    /**
     * Tags the device management launch so onActivityResult can tell that screen's return apart
     * from others.
     */
    private val deviceListRequestCode = 1
    internal lateinit var roleViewModel: RoleViewModel
    internal lateinit var deviceViewModel: DeviceListViewModel
    internal lateinit var userInfoViewModel: UserInfoViewModel
    internal lateinit var vehicleListViewModel: VehicleListViewModel
    internal lateinit var dashboardTranslator: DashboardTranslator
    private lateinit var deviceTypeViewModel: DeviceTypeViewModel
    private lateinit var startUpViewModel: StartUpViewModel
    private lateinit var appViewModel: AppViewModel

    private lateinit var txtMessage: TextViewIranYekan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_start_up)
        hideActionbar()
        txtMessage = findViewById(R.id.txt_message)
        // txtMessage is bound just above; calling setMessage earlier would throw because the
        // lateinit field would be uninitialized.
        setMessage(resources.getString(R.string.getting_your_information))

        deviceTypeViewModel = ViewModelProviders.of(this).get(DeviceTypeViewModel::class.java)
        deviceViewModel = ViewModelProviders.of(this).get(DeviceListViewModel::class.java)
        startUpViewModel = ViewModelProviders.of(this).get(StartUpViewModel::class.java)
        roleViewModel = ViewModelProviders.of(this).get(RoleViewModel::class.java)
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel::class.java)
        vehicleListViewModel = ViewModelProviders.of(this).get(VehicleListViewModel::class.java)
        dashboardTranslator = ViewModelProviders.of(this).get(DashboardTranslator::class.java)
        appViewModel = ViewModelProviders.of(this).get(AppViewModel::class.java)

        // observeOnApi reads every view model field, so it must follow the assignments above; the
        // version request then drives the rest of startup through the observer it registers.
        observeOnApi()
        appViewModel.getLatestVersionInfo()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, including a cancelled one, leads back to the readiness check, which can
        // reopen device management.
        if (requestCode == deviceListRequestCode) {
            // return from device list page
            startMainPage()
        }
    }

    private fun observeOnApi() {
        appViewModel.applicationVersionInfo.observe(this, Observer {
            // Non-null info means an update exists; the dialog cannot be dismissed and its button
            // opens it.link through ACTION_VIEW, so this branch never loads startup data.
            if (it != null) {

                setMessage(getString(R.string.new_version_available))

                SoldeTiaDialogBuilder()
                    .setIcon(R.drawable.auth_phone)
                    .setContentResource(R.string.new_version_available)
                    .setTitleResource(R.string.title_update_application)
                    .setPositiveButtonResource(R.string.download)
                    .setPositiveButtonAction { _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.link)))
                    }
                    .isCancelable(false)
                    .build()
                    .show(supportFragmentManager, "SoldeTiaDialogFragment")
            } else {
                // These requests run in parallel; their results arrive only through the payload
                // LiveData merged below.
                userInfoViewModel.get()
                deviceViewModel.getDevices()
                roleViewModel.getRole()
                // Vehicle config is fetched for the favorite device id stored in SystemPrefs.
                vehicleListViewModel.getVehicleConfig(SystemPrefs.getInstance().getFavoriteDeviceId())
                dashboardTranslator.loadAlarms()
                dashboardTranslator.loadParameters()
            }
        })
        val devices = deviceViewModel.payload
        val roles = roleViewModel.payload
        val usersInfo = userInfoViewModel.payload
        val vehicles = vehicleListViewModel.vehicles
        val parameters = dashboardTranslator.parameters
        val alarms = dashboardTranslator.alarms
        // Each source ignores null emissions and pairs its new value with the current values of
        // the other five, which may still be null.
        MediatorLiveData<StartupRequirement>().apply {
            addSource(devices) { if (it != null) value = StartupRequirement(it, roles.value, usersInfo.value, vehicles.value, parameters.value, alarms.value) }
            addSource(roles) { if (it != null) value = StartupRequirement(devices.value, it, usersInfo.value, vehicles.value, parameters.value, alarms.value) }
            addSource(usersInfo) { if (it != null) value = StartupRequirement(devices.value, roles.value, it, vehicles.value, parameters.value, alarms.value) }
            addSource(vehicles) { if (it != null) value = StartupRequirement(devices.value, roles.value, usersInfo.value, it, parameters.value, alarms.value) }
            addSource(parameters) { if (it != null) value = StartupRequirement(devices.value, roles.value, usersInfo.value, vehicles.value, it, alarms.value) }
            addSource(alarms) { if (it != null) value = StartupRequirement(devices.value, roles.value, usersInfo.value, vehicles.value, parameters.value, it) }
            // The mediator only forwards source changes while it has an active observer, so
            // observing it here is what makes the merge run.
            observe(this@StartUpActivity, Observer {
                // Fires on a snapshot where devices is null or empty and roles, user info and
                // vehicles are all null; for example, if parameters emits first, every other field
                // is still null and this message is shown until later sources fill in.
                if (it?.devices.isNullOrEmpty() && it?.roles == null && it?.usersInfo == null && it?.vehicles == null) {
                    setMessage(resources.getString(R.string.app_is_not_usable))
                    return@Observer
                }


                // Needs all six parts non-null and at least one device; a snapshot whose device
                // list is empty never starts the main page.
                if (it != null && it.devices != null && !it.devices.isNullOrEmpty()
                    && it.roles != null && it.usersInfo != null && it.vehicles != null && it.parameters != null && it.alarms != null
                ) {
                    startMainPage()
                }
            })
        }
    }

    private fun startMainPage() {
        isAppReadyToUse()
    }

    private fun isAppReadyToUse() {
        // When not ready, device management opens for a result, and its return comes back here
        // through onActivityResult.
        if (!startUpViewModel.isAppReadyToUse()) {
            startActivityForResult(DeviceManagementActivity::class.java, deviceListRequestCode)
        } else {
            startUpViewModel.startSyncWorkers()
            // CLEAR_TASK together with NEW_TASK empties the current task, so back from the landing
            // screen cannot return to this screen.
            startActivity(Intent(this, LandingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            finish()
            // Called right after finish so fades replace the default transition for this switch.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Depends on onCreate having bound txtMessage; being internal, other code in the module can
     * update the status text too.
     */
    internal fun setMessage(message: String) {
        txtMessage.text = message
    }

}
