/*
 * Callback for a parameter picked in the list; the id may be null.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.vehicleData

interface IParametersListDialog {

    fun onParameterClicked (parameterId: String?)

}
