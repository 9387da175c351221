/*
 * Handlers a settings screen host provides, one for each settings entry, plus a dialog for
 * configuration errors.
 */
package ir.soldetia.soldetiaBT.act.settings

interface ISettingsActivity {
    fun onBackupClicked()
    fun onAutoTripComputerClicked(isChecked: Boolean)
    fun onShowOverlyClicked()
    fun onAccelerationClicked()
    fun onDeviceInformationClicked()
    fun onImportantParametersClicked()
    fun onChooseCityClicked()
    /**
     * Callers through the interface get true by default; overriding implementations inherit that
     * default and cannot redeclare it.
     */
    fun showConfigurationErrorDialog(isVehicleDefined: Boolean = true)
}
