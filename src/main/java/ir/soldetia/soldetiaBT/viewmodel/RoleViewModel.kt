/*
 * Fetches the current profile's role names from the remote service and stores them locally as
 * user-role records, reporting the outcome through payload. getRole first requires a non-empty
 * user name and phone, and otherwise sets payload to false at once. The request runs on the io
 * scheduler and its result is handled on the main thread. On success setRoles replaces the user's
 * stored roles, payload becomes true and any message from the result is forwarded. On failure the
 * error goes to handleError and payload becomes false.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Role
import ir.soldetia.soldetiaBT.database.model.UserRole
import ir.soldetia.soldetiaBT.database.repository.contracts.IRoleRepository
import ir.soldetia.soldetiaBT.database.repository.contracts.IUserRoleRepository
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import java.util.UUID

class RoleViewModel : BaseViewModel() {
    /**
     * Observed by the UI: true after roles were fetched and stored, false when the profile is
     * incomplete or the request failed.
     */
    var payload = MutableLiveData<Boolean>()
        private set
    private val userRoleRepository: IUserRoleRepository = RepositoryFactory.getUserRoleRepository()
    private val roleRepository: IRoleRepository = RepositoryFactory.getRoleRepository()

    @Throws(AuthenticationRequiredException::class)
    fun getRole() {

        val profile = ProfilePresenter.get()
        if (!profile.userName.isNullOrEmpty()) {
            if (profile.phone.isNullOrEmpty()) {
                payload.value = false
                return
            }
        } else {
            payload.value = false
            return
        }
        val disposable = ServicesPorting.getInstance().getRolesFor(profile.userName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { porting: ApiResultPorting<Array<String>> ->
                val requestedUserroles = getEntities(porting)
                setRoles(profile, requestedUserroles)
                payload.postValue(true)
                if (!StringExtension.isNullOrEmpty(handleMessage(porting))) {
                    message.postValue(handleMessage(porting))
                }
            }, Consumer { throwable: Throwable ->
                handleError(throwable as Exception)
                payload.postValue(false)
            })
        addDisposableItem(disposable)
    }

    @Throws(SoldetiaRealmException::class)
    private fun setRoles(profile: ProfileDto, requestedUserroles: Array<String>?) {
        if (profile.userName.isNullOrEmpty()) return

        // Old roles are removed before the new list is checked, so a null or empty response leaves
        // the user with no stored roles.
        userRoleRepository.deleteByUserId(profile.userName)

        if (requestedUserroles != null && requestedUserroles.isNotEmpty()) {
            val userRoles = mutableListOf<UserRole>()
            val roles = roleRepository.getAll(Role::class.java)
            // Match each requested role name to a stored role by its latin name, ignoring case
            for (r in requestedUserroles) {
                // A name with no matching latinName still yields a record, holding a null role;
                // for example "Admin" matches a stored role whose latinName is "admin".
                userRoles.add(UserRole(UUID.randomUUID().toString(),
                    profile.userName, roles.firstOrNull { it.latinName?.toLowerCase() == r.toLowerCase() }))
            }
            userRoleRepository.insertOrUpdate(userRoles)
        }

    }
}
