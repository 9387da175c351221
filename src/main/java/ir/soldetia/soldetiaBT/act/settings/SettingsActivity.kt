/*
 * Runs the settings screen: it binds SettingsViewModel to a data-bound layout, sends row clicks to
 * other screens, and shows the view model's messages, logging results and busy state as toasts or
 * a loading bar. onCreate creates the view model first, because bindUI passes it to the binding
 * and gives it this activity as its ISettingsActivity callback; observers are attached last. A
 * backup starts by asking PermissionManager for write-storage permission. The result comes back
 * through onRequestPermissionsResult, and onPermissionGranted runs the backup. One configuration
 * error dialog is kept in a field, so repeated requests do not stack dialogs.
 */
package ir.soldetia.soldetiaBT.act.settings

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.CarProfileListActivity
import ir.soldetia.soldetiaBT.act.ChooseImportantParametersActivity
import ir.soldetia.soldetiaBT.act.DongleInfoActivity
import ir.soldetia.soldetiaBT.act.HudConfigActivity
import ir.soldetia.soldetiaBT.act.LanguagesActivity
import ir.soldetia.soldetiaBT.act.MaximumSpeedActivity
import ir.soldetia.soldetiaBT.act.WeatherConfigActivity
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.database.utils.Backup
import ir.soldetia.soldetiaBT.databinding.ActivitySettingsBinding
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.util.permission.IRequestPermissionCallback
import ir.soldetia.soldetiaBT.util.permission.PermissionManager
import ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel

class SettingsActivity : BaseActionbarActivity(), ISettingsActivity, IRequestPermissionCallback {
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Non-null while a configuration error dialog is open; only onDialogCloseClicked sets it back
     * to null.
     */
    private var configurationErrorDialog: DialogFragment? = null

    /**
     * Built when the activity is constructed, with this activity as both the host and the receiver
     * of permission callbacks.
     */
    private val permissionManager = PermissionManager(this, this)


    companion object{
        // Request code used only when starting MaximumSpeedActivity; the dialog actions pass 1001
        // instead.
        private const val REQUEST_CODE = 345

    }




    /**
     * The order matters: bindUI and setupObservers read the lateinit settingsViewModel, so calling
     * them before setupViewModels would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModels()
        bindUI()
        setupActionBar()
        setupObservers()
    }

    private fun setupObservers() {
        settingsViewModel.messageId.observe(this, Observer {
            showToastMessage(getString(it), Toast.LENGTH_SHORT)
        })
        // A result of true gives the success toast; any other result gives the failure toast.
        settingsViewModel.loggingPayload.observe(this, Observer<ApiResultPorting<Boolean>> {
            if(it.result){
                showToastMessage(getString(R.string.operation_success), Toast.LENGTH_SHORT)
            }else{
                showToastMessage(getString(R.string.operation_failed), Toast.LENGTH_SHORT)
            }
        })
        // The loading bar is shown while the view model reports busy and hidden once it reports
        // false.
        settingsViewModel.isBusy.observe(this, Observer {
            if(it){
                showLoadingBar(0, 5000)
            }else hideLoadingBar()
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so changes made in child screens show up when the user
        // returns here.
        updateViewData()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the WRITE_EXTERNAL_STORAGE entry is forwarded. The request code and grantResults
        // are not checked here; PermissionManager is left to act on the outcome.
        for (permission in permissions){
            when(permission){
                Manifest.permission.WRITE_EXTERNAL_STORAGE ->{
                    permissionManager.permissionRequestResultReceived()
                }
            }
        }

    }

    override fun showConfigurationErrorDialog(isVehicleDefined: Boolean) {
        showConfigErrorDialog(isVehicleDefined)
    }

    override fun onAccelerationClicked() {
        startActivityForResult(MaximumSpeedActivity::class.java, REQUEST_CODE)
    }

    override fun onChooseCityClicked() {
        startActivity(WeatherConfigActivity::class.java)
    }

    override fun onImportantParametersClicked() {
        startActivity(ChooseImportantParametersActivity::class.java)
    }

    override fun onDeviceInformationClicked() {
        startActivity(DongleInfoActivity::class.java)
    }

    /**
     * A checked switch clears keep-screen-on and an unchecked one sets it, so the screen stays on
     * while the switch is off.
     */
    override fun onAutoTripComputerClicked(isChecked : Boolean) {
        if(isChecked)
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else{
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onShowOverlyClicked() {
        startActivity(HudConfigActivity::class.java)
    }

    override fun onBackupClicked() {
        // The backup itself does not run here; it waits for onPermissionGranted.
        permissionManager.checkPermissionFor(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onPermissionGranted() {
        backupData()
    }

    private fun setupActionBar(){
        setActionbarTitle(R.string.settings)
        showActionbarCenterIcon(false)
        showActionbarTitle(true)
        showActionbarRightIcon(false)
        showActionbarLeftIcon(true)
        showActionbarBluetoothIcon(false)
        showActionbarServiceIcon(false)
        showActionbarConnectionIcon(false)
        showActionbarHudIcon(false)
    }

    private fun bindUI(){
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_settings)
        // Gives the view model a reference back to this activity, so it can call ISettingsActivity
        // methods such as showConfigurationErrorDialog.
        settingsViewModel.settingsActivity = this
        binding.viewModel = settingsViewModel
        // With a lifecycle owner set, LiveData expressions in the layout update the views without
        // further calls.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // The binding exposes this container as nullable, so the safe call skips the listener when
        // the view is absent.
        binding.settingsItemLanguageContainer?.setOnClickListener {
            startActivity(LanguagesActivity::class.java)
        }
    }

    private fun setupViewModels(){
        settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
    }

    private fun updateViewData(){
        settingsViewModel.updateViewData()
    }

    private fun backupData(){
        // Backup.backup returns the text to show, and that text is shown as the toast unchanged.
        val msg = Backup.backup(this)
        showToastMessage(msg, Toast.LENGTH_SHORT)
    }

    private fun showConfigErrorDialog(isVehicleDefined : Boolean){

        // While a dialog is open, later calls are ignored rather than opening a second one.
        if(configurationErrorDialog == null){

            val builder = SoldeTiaDialogBuilder()
            builder.setIcon(R.drawable.error)
                    .setNegativeButtonResource(R.string._ignore)
                    .setNegativeButtonAction {
                        onDialogCloseClicked(it)
                    }

            // With isVehicleDefined false, the prompt asks for a favorite car and opens
            // CarProfileListActivity. With true, it asks for car systems and opens the
            // configuration screen with vehicle data auto search.
            if(!isVehicleDefined){
                builder.setContentResource(R.string.str_set_your_favorite_car)
                        .setPositiveButtonResource(R.string.choose_car)
                        .setPositiveButtonAction {
                            onDialogPositiveFavoriteVehicleNeededCLicked(it)
                        }
            }else{
                builder.setContentResource(R.string.str_set_your_car_systems)
                        .setPositiveButtonResource(R.string._choose_system)
                        .setPositiveButtonAction {
                            onDialogPositiveEcuConfigNeededClicked(it)
                        }
            }
            configurationErrorDialog = builder.build()

            configurationErrorDialog?.show(
                    supportFragmentManager, "Message Dialog")

        }
    }

    private fun onDialogPositiveFavoriteVehicleNeededCLicked(dialog : Dialog){
        // The next screen is started first, then the dialog is dismissed and the field is cleared.
        startActivityForResult(Intent(this, CarProfileListActivity::class.java), 1001)
        onDialogCloseClicked(dialog)
    }

    private fun onDialogPositiveEcuConfigNeededClicked(dialog : Dialog){
        startActivityForResult(ConfigurationActivityBuilder()
                .setCallerContext(this)
                .addVehicleDataAutoSearchConfiguration()
                .build(),
                1001)
        onDialogCloseClicked(dialog)
    }

    private fun onDialogCloseClicked(dialog : Dialog?){
        dialog?.dismiss()
        // Clearing the field lets the next showConfigErrorDialog call build a new dialog. The
        // ignore button and both positive actions all end here.
        configurationErrorDialog = null
    }
}
