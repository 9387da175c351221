package ir.soldetia.soldetiaBT.fragment.diagnostic

/**
 * An interface to bring up the ability to handle the result of a bluetooth device connection
 */
interface IBluetoothDeviceConnection {

    /**
     * A function to handle bluetooth connection in case of a successful connection
     */
    fun onBluetoothConnectionSucceed ()


    /**
     * A function to handle procedure in case that bluetooth can't connect to device
     */
    fun onBluetoothConnectionFailed ()
}
