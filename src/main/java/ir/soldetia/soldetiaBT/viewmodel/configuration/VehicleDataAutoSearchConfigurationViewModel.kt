/*
 * Walks the car's systems in order and, within each system, its ECUs in order. It sends a dongle
 * init command for one ECU at a time and moves on only from that command's callback, so only one
 * command is awaited at a time. The first ECU of a system that replies OK or activation-wrong is
 * recorded in foundEcus and sent a stop, and that system's search ends there. search must run
 * first, because it sets the lateinit car and onProgress that every later step reads.
 */
package ir.soldetia.soldetiaBT.viewmodel.configuration

import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener
import ir.soldetia.soldetiaBT.communication.dto.AutoSearchProgressValue
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.module.DongleManager
import ir.soldetia.soldetiaBT.module.model.CarModel
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

/**
 * The ECU auto-search page: tries, system by system, each ECU of the car through the dongle until
 * one answers, and keeps the ECUs found as the car's. Its layout shows the progress while
 * isSaveInProgress is true.
 */
class VehicleDataAutoSearchConfigurationViewModel : BaseViewModel() {
    /**
     * Filled in system order, with at most one entry per system, because a system's search ends at
     * its first recorded ECU.
     */
    val foundEcus = ArrayList<CarProfileSystemECU>()
    private lateinit var car: CarModel
    private lateinit var onProgress: (systemId: String, progress: AutoSearchProgressValue, content: String) -> Unit

    /**
     * False when no dongle is connected.
     */
    fun search(car: CarModel, onProgress: (String, AutoSearchProgressValue, String) -> Unit): Boolean {
        if (!DongleManager.getInstance().connectionStatus) return false
        this.car = car
        this.onProgress = onProgress
        // Cleared so that a repeated search does not keep results from an earlier run.
        foundEcus.clear()
        isSaveInProgress.postValue(true)
        searchSystem(0)
        return true
    }

    private fun searchSystem(systemIndex: Int) {
        // The progress flag is turned off only here, once every system has been tried; a car with
        // no systems turns it off at once.
        if (systemIndex >= car.systems.size) {
            isSaveInProgress.postValue(false)
            return
        }
        onProgress(car.systems[systemIndex].fullID, AutoSearchProgressValue.Searching, "")
        searchEcu(systemIndex, 0)
    }

    /**
     * An ECU that answers, or refuses for want of activation, is the car's; the next system is
     * searched after it.
     */
    private fun searchEcu(systemIndex: Int, ecuIndex: Int) {
        val system = car.systems[systemIndex]
        // A system whose ECUs all failed, or that has none, is reported Done with an empty name
        // and adds nothing to foundEcus.
        if (ecuIndex >= system.ecus.size) {
            onProgress(system.fullID, AutoSearchProgressValue.Done, "")
            searchSystem(systemIndex + 1)
            return
        }
        val ecu = system.ecus[ecuIndex]
        onProgress(system.fullID, AutoSearchProgressValue.Connecting, ecu.name)
        DongleManager.getInstance().sendCommand_Init(car.fullID, ecu.protocol, object : OnDataReceivedListener() {
            override fun onDataReceived(id: Long, data: String) {
                val reply = data.trim()
                // Any other reply, like a failed receive below, moves on to the next ECU of the
                // same system. Example: with ECUs e0, e1 and e2, where e1 answers OK, the calls
                // are Connecting e0, Connecting e1, Disconnecting e1 and then Done e1; e2 is never
                // tried.
                if (!reply.equals(DongleManager.REPLY_OK, true) && !reply.equals(DongleManager.REPLY_ACTIVATION_CODE_WRONG, true)) {
                    searchEcu(systemIndex, ecuIndex + 1)
                    return
                }
                foundEcus.add(CarProfileSystemECU().apply {
                    setSystemInfo(systemIndex, system.name)
                    setEcuInfo(ecuIndex, ecu.name)
                    systemFullId = system.fullID
                    ecuFullId = ecu.fullID
                })
                val progress = if (reply.equals(DongleManager.REPLY_OK, true)) AutoSearchProgressValue.Done else AutoSearchProgressValue.NotActivated
                onProgress(system.fullID, AutoSearchProgressValue.Disconnecting, ecu.name)
                // A stop reply and a failed stop both continue the search, so a recorded ECU stays
                // recorded whatever the stop answers. The final Done or NotActivated is reported
                // only after the stop.
                DongleManager.getInstance().sendCommand_Stop(car.fullID, object : OnDataReceivedListener() {
                    override fun onDataReceived(id: Long, data: String) = next()
                    override fun onReceiveFailed(id: Long) = next()
                    private fun next() {
                        onProgress(system.fullID, progress, ecu.name)
                        searchSystem(systemIndex + 1)
                    }
                })
            }

            override fun onReceiveFailed(id: Long) = searchEcu(systemIndex, ecuIndex + 1)
        })
    }

    /**
     * The ECUs found replace the car's earlier ones.
     */
    fun save(carId: String) = EcuPresenter.addOrEditEcu(carId, foundEcus, false)
}
