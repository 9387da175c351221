/*
 * Callback contract that reports when an anti-theft command needs verification or when the network
 * is unavailable.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.antiTheft

import ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel

interface IAntiTheftCommandVerificationCallBack {
    fun onCommandVerificationNeeded(commandType: AntiTheftViewModel.AntiTheftCommands)
    fun onNetworkUnavailable(isNetworkModeOn: Boolean)
}
