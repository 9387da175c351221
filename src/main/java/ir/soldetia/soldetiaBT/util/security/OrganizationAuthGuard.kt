/*
 * Holds an organization access repository, read once when the object initializes, and a private
 * check that returns true for a super admin profile or for any request name found in that
 * repository.
 */
package ir.soldetia.soldetiaBT.util.security

import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.repository.contracts.IOrganizationAccessEntityRepository
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter

object OrganizationAuthGuard {

    private val organizationAccessEntityRepository: IOrganizationAccessEntityRepository = RepositoryFactory.getOrganizationAccessEntityRepository()

    private fun isAuthorized(request: String): Boolean {
        if (ProfilePresenter.get().isSuperAdmin) return true
        val organizationAccessEntity =
            organizationAccessEntityRepository.getByName(request)
        return if (organizationAccessEntity != null)
            true
        else
            false
    }
}
