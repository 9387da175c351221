/*
 * Grants a named request when the current profile is a super admin, or otherwise when the access
 * repository holds an entry with that name, whatever its access type.
 */
package ir.soldetia.soldetiaBT.util.security

import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.repository.contracts.IAccessEntityRepository
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter

object AuthGuard {

    private val accessEntityRepository: IAccessEntityRepository = RepositoryFactory.getAccessEntityRepository()

    fun isAuthorized(request: String): Boolean {
        if (ProfilePresenter.get().isSuperAdmin) return true
        val accessEntity = accessEntityRepository.getByName(request)
        return if (accessEntity != null)
            true
        else
            false
    }
}
