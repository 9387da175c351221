/*
 * Decides whether the app is ready, which holds only once a favorite device is stored in system
 * preferences, and starts background sync work through a new SyncManager.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.ViewModel
import ir.soldetia.soldetiaBT.communication.sync.SyncManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class StartUpViewModel : ViewModel() {

    fun isAppReadyToUse(): Boolean{
        val systemPrefs: SystemPrefs = SystemPrefs.getInstance()

        return systemPrefs.getFavoriteDevice() != null
    }

    fun startSyncWorkers(){
        val syncManager = SyncManager()
        syncManager.createWorks()
    }
}
