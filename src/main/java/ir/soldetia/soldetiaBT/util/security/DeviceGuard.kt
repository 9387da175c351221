/*
 * Decides whether the current user may use a satellite or sub-satellite on a given device, and
 * stores the access lists those decisions read. setAccesses takes a server access response and
 * rewrites the profile's super admin flag, the role access table and the organization access
 * table. The isAuthorizedBy methods then look the device up by serial or id and run one shared
 * check against those tables and the device's own data. A super admin passes before any lookup,
 * and an unknown device is refused.
 */
package ir.soldetia.soldetiaBT.util.security

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.access.AccessModeDto
import ir.soldetia.soldetiaBT.communication.dto.access.AccessTypeDto
import ir.soldetia.soldetiaBT.communication.services.models.UserAccessResponse
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Profile
import ir.soldetia.soldetiaBT.database.model.access.AccessEntity
import ir.soldetia.soldetiaBT.database.model.access.OrganizationAccessEntity
import ir.soldetia.soldetiaBT.database.repository.contracts.IAccessEntityRepository
import ir.soldetia.soldetiaBT.database.repository.contracts.IOrganizationAccessEntityRepository
import ir.soldetia.soldetiaBT.database.repository.contracts.IProfileRepository
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter

object DeviceGuard {

    /**
     * Repositories are taken once, when the object first initializes, and shared by every check.
     */
    private val accessEntityRepository: IAccessEntityRepository = RepositoryFactory.getAccessEntityRepository()
    private val organizationAccessEntityRepository: IOrganizationAccessEntityRepository = RepositoryFactory.getOrganizationAccessEntityRepository()
    private val profileRepository: IProfileRepository = RepositoryFactory.getProfileRepository()

    private fun isSuperAdmin(): Boolean {
        return ProfilePresenter.get().isSuperAdmin
    }

    /**
     * Tries four grants in order and returns at the first that matches: organization access, user
     * role access, device admin mode, then a device sub-satellite entry.
     */
    private fun isAuthorized(device: DeviceDto, satelliteName: String, subSatelliteName: String?, accessType: AccessTypeDto?): Boolean {
        // organization accesses
        organizationAccessEntityRepository.getById(device.organizationId)?.let { organizationAccessResponse ->
            if (organizationAccessResponse.organizationAdminAccess == true)
                return true

            // Organization entries match on satellite name, ignoring case; a null accessType
            // accepts any stored type, otherwise the stored type must equal its id.
            organizationAccessResponse.organizationAccessesEntities?.firstOrNull { accessEntity ->
                accessEntity.organizationAccessEntityName.equals(satelliteName, true) &&
                        accessType?.let {
                            accessEntity.accessType == it.id
                        } ?: true
            }?.let {
                return true
            }
        }


        // user accesses
        (if (subSatelliteName.isNullOrEmpty()) satelliteName else subSatelliteName)
            .apply {
                // Role access is looked up by the sub-satellite name when one is given, else by
                // the satellite name; for example, a null sub-satellite with satellite Dashboard
                // looks up Dashboard.
                accessEntityRepository.getByNameAndAccessType(this, accessType?.id)
                    ?.let {
                        return true
                    }
            }

        if (device.accessMode == AccessModeDto.AdminAccess)
            return true

        // device-level sub satellite accesses; a write access also grants read
        device.subSatellites?.let { subSatellites ->
            subSatellites.firstOrNull {
                // With a null subSatelliteName this name comparison is false, so the device-level
                // step only grants named sub-satellites. A stored Write satisfies a Read request:
                // stored Write with requested Read matches, but stored Read with requested Write
                // does not.
                it.name?.equals(subSatelliteName, true) == true &&
                        it.satellite?.let { satellite ->
                            satellite.name?.let { name ->
                                name.equals(satelliteName, true) &&
                                        ((it.accessTypeDto == accessType ||
                                                (it.accessTypeDto == AccessTypeDto.Write &&
                                                        accessType == AccessTypeDto.Read)) ||
                                                accessType == null)
                            } ?: false
                        } ?: false
            }?.let {
                return true
            }
        }

        return false
    }

    fun isAuthorizedBySerial(
        value: String,
        satelliteName: String,
        subSatelliteName: String?,
        accessType: AccessTypeDto?
    ): Boolean {
        if (isSuperAdmin())
            return true


        // A serial with no matching device returns false, not an error.
        DevicePresenter.getBySerial(value)?.let {
            return isAuthorized(it, satelliteName, subSatelliteName, accessType)
        }

        return false
    }

    fun isAuthorizedByDeviceId(
        value: String,
        satelliteName: String,
        subSatelliteName: String?,
        accessType: AccessTypeDto?
    ): Boolean {
        if (isSuperAdmin())
            return true


        // Same as the serial lookup, but by device id.
        DevicePresenter.getById(value)?.let {
            return isAuthorized(it, satelliteName, subSatelliteName, accessType)
        }

        return false
    }

    fun setAccesses(userAccessResponse: UserAccessResponse?) {
        // A null response leaves all stored accesses unchanged; otherwise the three tables are
        // each rewritten, in this order.
        userAccessResponse ?: return

        setAdminAccesses(userAccessResponse)
        setRoleAccesses(userAccessResponse.roleAccess)
        setOrganizations(userAccessResponse.Organizations)
    }

    private fun setAdminAccesses(userAccessResponse: UserAccessResponse) {
        (profileRepository.firstOrDefault(Profile::class.java))
            ?.apply {
                isSuperAdmin = userAccessResponse.superAdminAccess
                profileRepository.insertOrUpdate(this)
            }
    }

    private fun setOrganizations(organizations: List<OrganizationAccessEntity>?) {
        RepositoryFactory.getOrganizationAccessEntityRepository()
            .apply {
                // Deletes before inserting, so the table mirrors the latest response; a null or
                // empty list leaves it empty and removes every organization grant.
                deleteAll(OrganizationAccessEntity::class.java)
                if (!organizations.isNullOrEmpty()) {
                    insertOrUpdate(
                        organizations.map { organizationAccess ->
                            OrganizationAccessEntity().apply {
                                id = organizationAccess.id
                                name = organizationAccess.name
                                organizationAccessesEntities = organizationAccess.organizationAccessesEntities
                                organizationAdminAccess = organizationAccess.organizationAdminAccess
                            }
                        }
                    )
                }
            }
    }

    private fun setRoleAccesses(roleAccesses: List<AccessEntity>?) {
        RepositoryFactory.getAccessEntityRepository()
            .apply {
                // Same replace-all rule for role accesses: a null or empty list clears them, so
                // later role checks fail unless another grant applies.
                deleteAll(AccessEntity::class.java)
                if (!roleAccesses.isNullOrEmpty()) {
                    insertOrUpdate(
                        roleAccesses.map { roleAccessEntity ->
                            AccessEntity().apply {
                                accessType = roleAccessEntity.accessType
                                id = roleAccessEntity.id
                                name = roleAccessEntity.name
                                satellite = roleAccessEntity.satellite
                            }
                        }
                    )
                }
            }
    }
}
