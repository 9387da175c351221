/*
 * Chooses what the landing screen shows, using the saved favorite device, the current profile's
 * role and the saved car selection, all read fresh from SystemPrefs, the profile presenter and the
 * user-role repository on each call. homeType and dynamicTool are computed properties with no
 * cached state. setIAmRunning writes to static iAmRunning flags on fragment classes, and its
 * choice between fragments uses the same device-type and car-selection tests as the rest of the
 * class.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.ViewModel
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.communication.dto.RoleType
import ir.soldetia.soldetiaBT.communication.enumeration.DynamicToolLauncherItem
import ir.soldetia.soldetiaBT.communication.enumeration.HomeType
import ir.soldetia.soldetiaBT.communication.enumeration.LauncherItem
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.UserRole
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceGuardRepository
import ir.soldetia.soldetiaBT.database.repository.contracts.IUserRoleRepository
import ir.soldetia.soldetiaBT.fragment.MoreFragment
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import ir.soldetia.soldetiaBT.fragment.tracker.AccelerationFragment
import ir.soldetia.soldetiaBT.fragment.tracker.ChooseCarFragment
import ir.soldetia.soldetiaBT.fragment.tracker.MapsFragment
import ir.soldetia.soldetiaBT.fragment.tracker.antiTheft.AntiTheftFragment
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class LandingViewModel() : ViewModel() {

    private val userRoleRepository:IUserRoleRepository = RepositoryFactory.getUserRoleRepository()
    private val deviceGuardRepository: IDeviceGuardRepository =
        RepositoryFactory.getDeviceGuardRepository()

    /**
     * A Business role takes precedence over the device type. For example, a user whose role
     * latinName equals "Business" gets SummaryStatusHome; anyone else gets BluetoothHome when the
     * favorite device's deviceTypeId equals DeviceType.Diag.id, and TrackerHome otherwise.
     */
    val homeType: HomeType
        get() {
            val systemPrefs = SystemPrefs.getInstance()
            val favorite = systemPrefs.favoriteDevice
            val profile = profile
            val userId = profile.userName
            // A null or empty user name skips the role lookup, so such profiles go straight to the
            // device-type check.
            if (!userId.isNullOrEmpty()) {
                val userRole = getRole(userId!!)
                // If the role, its role object or its latinName is missing, the safe-call chain
                // yields null, which does not equal true, so the code falls through to the device
                // check.
                if (  userRole?.role?.latinName?.equals(RoleType.Business.name) == true){
                    return HomeType.SummaryStatusHome
                }
            }
            return if (favorite.deviceTypeId == DeviceType.Diag.id) {
                HomeType.BluetoothHome
            } else {
                HomeType.TrackerHome
            }
        }

    /**
     * Uses the same Diag test as homeType but without the role check, so a Business user still
     * gets a tool that depends on the device type.
     */
    val dynamicTool: DynamicToolLauncherItem
        get() {
            val systemPrefs = SystemPrefs.getInstance()
            val favorite = systemPrefs.favoriteDevice
            return if (favorite.deviceTypeId == DeviceType.Diag.id) {
                DynamicToolLauncherItem.ACCELERATION
            } else {
                DynamicToolLauncherItem.ANTITHEFT
            }
        }

    /**
     * Sets exactly one static flag, chosen by the launcher item; launcher items not listed here
     * leave every flag unchanged.
     */
    fun setIAmRunning(launcherItem: LauncherItem){
       when (launcherItem) {
           LauncherItem.DIAG -> {
               DiagnosticCoreFragment.iAmRunning = true
           }
           LauncherItem.ACCELERATION_OR_ANTITHEFT -> {
               val systemPrefs = SystemPrefs.getInstance();
               val favoriteDevice = systemPrefs.getFavoriteDevice();
               // Uses the same test as dynamicTool, so the flag goes to the fragment that matches
               // the tool shown for this device.
               if (favoriteDevice.getDeviceTypeId() == DeviceType.Diag.id) {
                   AccelerationFragment.iAmRunning = true
               } else {
                   AntiTheftFragment.iAmRunning = true
               }
           }
           LauncherItem.CHOOSECAR_OR_MAP -> {
               // Uses hasUserSelectedAnyValidCars, so the map is flagged only after a completed
               // car selection; otherwise the car chooser is flagged.
               if (hasUserSelectedAnyValidCars()) {
                   MapsFragment.iAmRunning = true;
               } else {
                   ChooseCarFragment.iAmRunning = true;
               }
           }
           LauncherItem.MORE -> {
               MoreFragment.iAmRunning = true
           }
           else -> {}
       }
    }

    /**
     * Loads every stored UserRole and returns the first one whose userId equals the given id, or
     * null when none matches.
     */
    private fun getRole(userId: String): UserRole? {
        val userRoles = userRoleRepository.getAll(UserRole::class.java)
        return userRoles.filter { userId.equals(it.userId) }.firstOrNull()
    }

    private val profile: ProfileDto
        get() {
            return ProfilePresenter.get()
        }

    /**
     * Returns true only when the saved car list is non-null, not empty and trackerPageStep equals
     * 2. For example, three cars saved at step 1 give false.
     */
    fun hasUserSelectedAnyValidCars(): Boolean {
        var userSelectedAnyValidCars = false
        if (SystemPrefs.getInstance().userSelectedCars != null &&
            SystemPrefs.getInstance().userSelectedCars.size > 0 &&
            SystemPrefs.getInstance().trackerPageStep == 2
        ) {
            userSelectedAnyValidCars = true
        }
        return userSelectedAnyValidCars
    }

}
