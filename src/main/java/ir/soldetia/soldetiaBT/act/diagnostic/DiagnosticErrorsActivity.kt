/*
 * Reads or erases the stored trouble codes of one ECU of a device and lists what it finds. Both
 * action buttons set isReadMode and open a warning dialog, and that dialog's positive button calls
 * sendDtcCommand. sendDtcCommand sends read or erase through DtcHandlerViewModel, using the device
 * and ECU ids that newInstance put in the intent. The commandStatus observer then swaps the
 * loading text and shows the outcome dialog, and in read mode the dtcResults observer fills the
 * adapter and the counter. Only one result dialog exists at a time, held in dialogResult, so
 * status notices appear only after the previous dialog has been cleared.
 */
package ir.soldetia.soldetiaBT.act.diagnostic

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.adapter.DiagnosticErrorsAdapter
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.database.InMemoryDatabase
import ir.soldetia.soldetiaBT.fragment.dialog.comment.showComments.DialogShowCommentsFragment
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.fragment.dialog.message.whenDestroyed
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.view.TextViewIranYekan
import ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel
import ir.soldetia.soldetiaBT.viewmodel.DtcHandlerViewModel

/**
 * Same text as the extra key written in newInstance and read in sendDtcCommand.
 */
private const val CURRENT_ECU_ID = "Current Ecu Id"

private const val DIALOG_RESULT = "Dialog Result"

private const val DEVICE_ID = "Device Id"

private const val DIALOG_SHOW_COMMENTS = "Dialog Show Comments"

class DiagnosticErrorsActivity : BaseActionbarActivity(), DiagnosticErrorsInterface {

    private lateinit var dtcHandlerViewModel: DtcHandlerViewModel
    private lateinit var diagnosticErrorsAdapter: DiagnosticErrorsAdapter
    private lateinit var addDiagnosticCommentViewModel: AddDiagnosticCommentViewModel

    /**
     * Guard for showResultDialog: while it is non-null, new result dialogs are not shown.
     */
    private var dialogResult: DialogFragment? = null
    private var dialogShowComments: DialogShowCommentsFragment? = null

    /**
     * Chosen before the warning dialog opens; sendDtcCommand reads it to choose read or erase, and
     * the status observer reads it to choose texts.
     */
    private var isReadMode: Boolean = true // Read = true, Erase = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActionBar()
        setUpViewModels()
        observeOnApi()
        initiateUI()
    }

    /**
     * On every resume with an ECU configuration in InMemoryDatabase, the activity switches back to
     * read mode and offers the read dialog; if a result dialog is still open, that offer is
     * dropped.
     */
    override fun onResume() {
        super.onResume()
        if (checkVehicleDataConfiguration()) {
            isReadMode = true
            showResultDialog(R.drawable.warning, R.string.error_read_open_switch) { dialog -> sendDtcCommand(dialog) }
        }
    }

    override fun onShowCommentsCLicked(diagnosticId: String) {
        val selectedEcu = CarManager.getInstance().selectedEcu
        if (selectedEcu != null) {
            // The comments key is the diagnostic id followed directly by the selected ECU's
            // fullID, with no separator.
            showCommentOnDiagnosticIdDialog(diagnosticId + selectedEcu.fullID)
        } else {
            showToastMessage(resources.getString(R.string.operation_cannot_be_done), Toast.LENGTH_SHORT)
        }
    }

    /******** Initiate Views *********/
    private fun setUpActionBar() {
        setActionbarTitle(R.string.error_codes)
        showActionbarCenterIcon(false)
        showActionbarTitle(true)
        showActionbarRightIcon(false)
        showActionbarLeftIcon(false)
        showActionbarBluetoothIcon(false)
        showActionbarServiceIcon(false)
        showActionbarConnectionIcon(false)
        showActionbarHudIcon(false)
    }

    private fun setUpViewModels() {
        dtcHandlerViewModel = ViewModelProviders.of(this).get(DtcHandlerViewModel::class.java)
        addDiagnosticCommentViewModel = ViewModelProviders.of(this).get(AddDiagnosticCommentViewModel::class.java)
    }

    private fun observeOnApi() {
        dtcHandlerViewModel.commandStatus.observe(this, Observer { status ->
            status?.let {
                when (status) {
                    CommandStatus.WAIT_FOR_DELIVER -> {
                        // The loading bar is hidden and shown again so that its text changes; the
                        // same pattern is used for every status.
                        hideLoadingBar()
                        showLoadingBar(R.string.error_waiting_for_deliver)
                    }
                    CommandStatus.WAIT_FOR_PROCESS -> {
                        hideLoadingBar()
                        if (isReadMode) {
                            showLoadingBar(R.string.error_read_in_progress)
                        } else {
                            showLoadingBar(R.string.error_erase_in_progress)
                        }
                    }
                    CommandStatus.DONE -> {
                        hideLoadingBar()
                        // In read mode only the notice is shown here; the list itself comes from
                        // the dtcResults observer.
                        if (isReadMode) {
                            showResultDialog(R.drawable.round_thick, R.string.error_read_done)
                        } else {
                            // After an erase, the list is emptied and the counter shows the
                            // deleted message instead of a count.
                            diagnosticErrorsAdapter.setErrorCodes(listOf())
                            findViewById<TextViewIranYekan>(R.id.diagnostic_errors_title_error_counter).text =
                                    String.format(
                                        "%s", getString(R.string.error_codes_deleted)
                                    )
                            showResultDialog(R.drawable.round_thick, R.string.error_erase_done)
                        }
                        // Passing null restores both buttons to the dark blue, unselected look.
                        changeButtonsColor(null)
                    }
                    // All four failure statuses are handled the same way; any other status falls
                    // to the empty else branch and is ignored.
                    CommandStatus.REJECT, CommandStatus.NOT_FOUND, CommandStatus.SERVER_NOT_RESPOND, CommandStatus.ERROR -> {
                        hideLoadingBar()
                        showResultDialog(R.drawable.ic_warning, R.string.error_on_sending_command)
                        changeButtonsColor(null)
                    }
                    else -> {}
                }
            }
        })

        dtcHandlerViewModel.dtcResults.observe(this, Observer {
            hideLoadingBar()
            // The value sent by the LiveData is not used; the filtered list is taken from the view
            // model, with the unknown_error_code text passed as its argument.
            val filteredDtcResults =
                dtcHandlerViewModel.getFilteredDtcResults(
                    getString(R.string.unknown_error_code)
                )
            filteredDtcResults?.let {
                if (isReadMode) {
                    // A size of 1 uses the singular string and every other size, 0 included, uses
                    // the plural: 3 results give "3 " followed by errors_been_found.
                    findViewById<TextViewIranYekan>(R.id.diagnostic_errors_title_error_counter).text =
                            String.format(
                                "%s %s",
                                filteredDtcResults.size.toString(),
                                if (filteredDtcResults.size == 1)
                                    getString(R.string.error_been_found)
                                else
                                    getString(R.string.errors_been_found)
                            )
                    diagnosticErrorsAdapter.setErrorCodes(filteredDtcResults)
                }
            }
        })

    }

    private fun initiateUI() {
        // The layout is set after the observers are registered; this works because LiveData
        // delivers to observers only once the activity has started, by which time these views
        // exist.
        setContentView(R.layout.activity_diagnostic_errors)

        diagnosticErrorsAdapter = DiagnosticErrorsAdapter()
        diagnosticErrorsAdapter.setDiagnosticErrorsInterface(this)
        findViewById<RecyclerView>(R.id.diagnostic_errors_recyclerview).adapter = diagnosticErrorsAdapter

        findViewById<ImageView>(R.id.diagnostic_errors_close).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.diagnostic_errors_erase).setOnClickListener {
            // Erase mode is set before the dialog so that its positive button, through
            // sendDtcCommand, sends erase.
            isReadMode = false
            showResultDialog(R.drawable.warning, R.string.error_erase_open_switch) { dialog -> sendDtcCommand(dialog) }
            changeButtonsColor(isErasing = true)
        }

        findViewById<View>(R.id.diagnostic_errors_read).setOnClickListener {
            isReadMode = true
            showResultDialog(R.drawable.warning, R.string.error_read_open_switch) { dialog -> sendDtcCommand(dialog) }
            changeButtonsColor(isErasing = false)
        }
    }

    /******** Car Data *********/
    private fun checkVehicleDataConfiguration(): Boolean {
        return InMemoryDatabase.currentEcuConfig != null
    }

    fun sendDtcCommand(dialog: Dialog?) {
        showLoadingBar(R.string.error_waiting_for_deliver)
        // Both extras are required and force-unwrapped, so this throws unless the activity was
        // started with the intent built by newInstance.
        val deviceId = intent.extras!!.getString("Device Id")!!
        // The command targets a single ECU, sent as a one-element list.
        val ecuIds = listOf(intent.extras!!.getString("Current Ecu Id")!!)
        if (isReadMode) dtcHandlerViewModel.read(deviceId, ecuIds)
        else dtcHandlerViewModel.erase(deviceId, ecuIds)
        dialog?.dismiss()
        // Cleared right away so that the status and outcome dialogs that follow are not blocked by
        // the warning dialog just dismissed.
        dialogResult = null
        // Read mode passes false, which highlights the read button; erase mode highlights the
        // erase button.
        changeButtonsColor(!isReadMode)
    }

    /******** Comments *********/
    private fun showCommentOnDiagnosticIdDialog(diagnosticId: String){
        // Each call creates a new fragment; the previous reference is simply replaced.
        dialogShowComments = DialogShowCommentsFragment.newInstance(diagnosticId)
        dialogShowComments!!.show(supportFragmentManager, "Dialog Show Comments")
    }

    /******** Dialogs *********/
    private fun showResultDialog(iconResource: Int, titleResource: Int, button: ((dialog: Dialog?) -> Unit)? = null) {
        // Only one result dialog exists at a time. While dialogResult is set, later calls are
        // dropped silently, including the DONE or error notice. The reference is cleared by
        // onDialogResultCloseClicked or sendDtcCommand, or when that dialog is destroyed.
        if (dialogResult == null) {
            dialogResult = SoldeTiaDialogBuilder()
                .setIcon(iconResource)
                .setTitleResource(titleResource)
                .setPositiveButtonResource(R.string.got_it)
                .setCloseButtonAction { dialog -> onDialogResultCloseClicked(dialog) }
                .setPositiveButtonAction { dialog ->
                    if (button == null) onDialogResultCloseClicked(dialog) else button(dialog)
                }
                .build()

            // The shown instance is captured so that the destroy callback clears dialogResult only
            // when it still points to this dialog, and leaves a newer dialog alone.
            val shown = dialogResult
            shown?.whenDestroyed { if (dialogResult === shown) dialogResult = null }
            dialogResult?.show(supportFragmentManager, "Dialog Result")
        }
    }

    private fun onDialogResultCloseClicked(dialog: Dialog?) {
        dialog?.dismiss()
        changeButtonsColor(null)
        dialogResult = null
    }

    /**
     * true gives read dark blue with textColorPrimary and erase light with
     * textColorPrimaryOnWhite; false is the mirror of that; null makes both dark blue with
     * textColorPrimary. The light button marks the action in progress.
     */
    private fun changeButtonsColor(isErasing: Boolean?) {
        if (isErasing != null) {
            findViewById<View>(R.id.diagnostic_errors_read).background =
                ContextCompat.getDrawable(this, if (isErasing) R.drawable.bg_button_enter_dark_blue else R.drawable.bg_button_enter_light)
            findViewById<View>(R.id.diagnostic_errors_erase).background =
                ContextCompat.getDrawable(this, if (isErasing) R.drawable.bg_button_enter_light else R.drawable.bg_button_enter_dark_blue)
            findViewById<Button>(R.id.diagnostic_errors_read).setTextColor(
                ContextCompat.getColor(
                    this, if (isErasing)
                        R.color.textColorPrimary
                    else
                        R.color.textColorPrimaryOnWhite
                )
            )
            findViewById<Button>(R.id.diagnostic_errors_erase).setTextColor(
                ContextCompat.getColor(
                    this, if (isErasing)
                        R.color.textColorPrimaryOnWhite
                    else
                        R.color.textColorPrimary
                )
            )
        } else {
            findViewById<View>(R.id.diagnostic_errors_read).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_enter_dark_blue)
            findViewById<View>(R.id.diagnostic_errors_erase).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_enter_dark_blue)
            findViewById<Button>(R.id.diagnostic_errors_read).setTextColor(
                ContextCompat.getColor(this,
                    R.color.textColorPrimary)
            )
            findViewById<Button>(R.id.diagnostic_errors_erase).setTextColor(
                ContextCompat.getColor(this,
                    R.color.textColorPrimary)
            )
        }
    }

    companion object {
        /**
         * Builds the only intent that supplies both extras sendDtcCommand needs.
         */
        fun newInstance(context: Activity, deviceId: String, collectingDataEcuId: String): Intent {
            val intent = Intent(context, DiagnosticErrorsActivity::class.java)
            intent.putExtra("Device Id", deviceId)
            intent.putExtra("Current Ecu Id", collectingDataEcuId)
            return intent
        }
    }

}
