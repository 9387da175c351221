package ir.soldetia.soldetiaBT.act.devicemanagement.contracts

import android.app.Activity
import androidx.fragment.app.FragmentManager

import ir.soldetia.soldetiaBT.communication.dto.CheckConfigurationResult
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto

/**
 * What a DeviceSelection gets when a device is picked: the screen it was picked on, that screen's
 * fragment manager for dialogs, the device and how far it and its vehicle are configured.
 */
class SelectionArgs(
    val context: Activity,
    val fragmentManager: FragmentManager,
    val device: DeviceDto,
    val checkConfigurationResult: CheckConfigurationResult
)
