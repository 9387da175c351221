package ir.soldetia.soldetiaBT.fragment.configuration.vehicle

import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest

/**
 * Lets the vehicle form pass the user's entered vehicle to its owner when save is tapped.
 */
interface VehicleConfigurationInterface {

    /**
     * A function to save user's input data
     */
    fun onSaveClicked(vehicle: VehicleRequest)

}
