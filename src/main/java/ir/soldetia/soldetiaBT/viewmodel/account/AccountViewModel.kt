/*
 * Wipes local user state: it removes the Firebase token, resets the Realm database and writes
 * fixed default values back into SystemPrefs. resetApplicationData is the only public entry point
 * and runs those three steps in that order.
 */
package ir.soldetia.soldetiaBT.viewmodel.account

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.sync.service.AuthorizeServices
import ir.soldetia.soldetiaBT.database.utils.RealmUtility
import ir.soldetia.soldetiaBT.presenter.FirebaseHandler
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

class AccountViewModel : BaseViewModel() {

    fun resetApplicationData() {
        invalidateTokens()
        resetDatabase()
        resetPreferences()
    }

    private fun invalidateTokens() {
        invalidateFirebaseToken()
    }

    private fun invalidateFirebaseToken() {
        // The ServicesPorting and AuthorizeServices init(null) calls sit inside the callback given
        // to removeToken, so they run only when FirebaseHandler invokes it, which need not be
        // before the database and preferences are reset.
        FirebaseHandler.removeToken {
            ServicesPorting.getInstance().init(null)
            AuthorizeServices.getInstance().init(null)
        }
    }

    private fun resetDatabase() {
        RealmUtility.reset()
    }

    /**
     * Every value here is a literal default, not read from anywhere; index preferences for ECU,
     * manufacturer and car go to -1, counters to 0L, and nullable entries such as device, token
     * and VIN to null.
     */
    private fun resetPreferences() {
        SystemPrefs.getInstance().apply {
            setFavoriteDeviceId(null)
            setFirebaseToken(null)
            setHexVersion(null)
            setHeadupDisplayWaningSpeed(10)
            setHeadupDisplaySoundAlert(false)
            setHeadupDisplayFlashAlert(false)
            setLandLayoutStatus(false)
            setSelectedDiagListItem(0)
            setLanguage("fa")
            setDemoVersion(false)
            setTripAutoStart(true)
            resetNetworkErrorCount()
            setCalibrationState(false)
            setCurrentCity(90)
            setProfileImage(null)
            setBatteryOptimized(false)
            setMaximumSpeed(100)
            setAccelerationAlertShown(true)
            setSelectedEcuUiTargetIndex(0)
            setIsWaitingForSms(false)
            setShownDiagForFirstTime(false)
            setPenaltyNumber(null)
            setCarVin(null)
            setPenaltyAmount(null)
            setMonitoringParameter(0)
            setGlobalCounter(0L)
            setLocalCounter(0L)
            setSelectedEcuSystemIndex(-1)
            setCarEcuSystemInListIndex(-1)
            setSelectedEcuIndex(-1)
            setSelectedManufacturerIndex(-1)
            setSelectedEcuSystemIndex(-1)
            setSelectedCarIndex(-1)
            setNewTrip(false)
            setAntiTheftDefaultDevice(null)
            setAntiTheftIsNetworkMode(false)
            setUserSelectedCars(null)
        }
    }
}
