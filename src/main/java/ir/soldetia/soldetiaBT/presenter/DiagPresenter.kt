package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU

object DiagPresenter {
    /**
     * Index of the ECU's system among the systems of its car in the vehicle catalogue, as stored
     * with the ECU.
     */
    fun getSystemIndex(ecu: CarProfileSystemECU): Int {
        return ecu.systemInfo?.key ?: -1
    }
}
