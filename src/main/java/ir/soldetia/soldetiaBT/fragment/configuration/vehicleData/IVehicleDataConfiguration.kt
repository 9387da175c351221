package ir.soldetia.soldetiaBT.fragment.configuration.vehicleData

/**
 * An interface that provides VehicleDataConfigurationFragment ability to let other component communicate
 * with it.
 */
interface IVehicleDataConfiguration {

    fun onSaveClicked()

    fun onAutoSearchClicked()

    fun onChooseEcuInfoClicked()

    fun onChooseSystemInfoClicked()

    fun onCollectEcuDataInfoClicked()

    /**
     * Unlike parameter clicks, a system click always carries a non-null id.
     */
    fun onSystemClicked(systemId: String)


    /**
     * A function that lets the VehicleDataConfigurationFragment to update its RecyclerView.
     */
    fun updateData()

}
