/*
 * A dialog that lists an ECU's parameters and lets the user tick or untick them, reading and
 * writing the view model of its parent fragment. onViewCreated takes the parameter list from that
 * view model, works out how many may be ticked, and gives the list to the adapter with this dialog
 * as its tap handler. Taps flip isSelected on the list's own objects, and OK passes that same list
 * to saveSelectedParameters.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.vehicleData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.adapter.configuration.VehicleDataParameterAdapter
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult
import ir.soldetia.soldetiaBT.databinding.DialogParametersBinding
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel

const val PARAMETERS_LIST_DIALOG_TAG = "ParametersListDialog"

/**
 * The parameters of the ECU clicked on the systems and ECUs page, to choose which ones it
 * collects; at most as many new ones as the view model's limit allows. OK hands the choice back.
 */
class ParametersListDialog : DialogFragment(), IParametersListDialog {

    companion object {
        fun newInstance() = ParametersListDialog()
    }

    private lateinit var dialogParametersBinding: DialogParametersBinding
    private lateinit var vehicleDataViewModel: VehicleDataConfigurationViewModel
    private val parameterAdapter = VehicleDataParameterAdapter()
    private var parameters: List<ParameterInEcuResult> = listOf()
    private var selectableCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogParametersBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_parameters, container, false)
        return dialogParametersBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the parent fragment, so this dialog must be shown from a
        // fragment's child manager, and it shares its data with that parent.
        vehicleDataViewModel = ViewModelProviders.of(requireParentFragment()).get(VehicleDataConfigurationViewModel::class.java)
        parameters = vehicleDataViewModel.parametersPayload.value ?: listOf()
        // The cap is the ticks already present plus the allowed new ones: a limit of 3 with 2
        // ticked gives 5, and a null limit allows no new ones.
        selectableCount = (vehicleDataViewModel.parameterChooseLimit ?: 0) + parameters.count { it.isSelected }
        parameterAdapter.setInterface(this)
        dialogParametersBinding.parametersList.layoutManager = LinearLayoutManager(context)
        dialogParametersBinding.parametersList.adapter = parameterAdapter
        parameterAdapter.setParameterList(parameters)
        dialogParametersBinding.btnOK.setOnClickListener {
            vehicleDataViewModel.saveSelectedParameters(parameters)
            dismiss()
        }
    }

    override fun onParameterClicked(parameterId: String?) {
        // An id that matches no parameter leaves everything unchanged.
        val parameter = parameters.firstOrNull { it.id == parameterId } ?: return
        // Unticking is never blocked; ticking is refused with a toast once the ticked count
        // reaches the cap, for example at 5 of 5.
        if (!parameter.isSelected && parameters.count { it.isSelected } >= selectableCount) {
            Toast.makeText(context, R.string.str_parameter_limit, Toast.LENGTH_SHORT).show()
            return
        }
        parameter.isSelected = !parameter.isSelected
        parameterAdapter.notifyDataSetChanged()
    }
}
