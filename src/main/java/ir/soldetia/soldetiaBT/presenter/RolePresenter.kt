/*
 * Read-only access to stored Role records through a repository taken from RepositoryFactory when
 * the object is first used, with RoleTranslator turning each model into a RoleDto.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.RoleDto
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Role
import ir.soldetia.soldetiaBT.database.repository.contracts.IRoleRepository
import ir.soldetia.soldetiaBT.translator.RoleTranslator

object RolePresenter {

    private lateinit var roleRepository: IRoleRepository

    init {
        this.roleRepository = RepositoryFactory.getRoleRepository()
    }

    fun getAll(): List<RoleDto>? {
        // Returns null when the repository gives null. Otherwise it returns one DTO for each
        // stored role, possibly an empty list.
        val modelRoleList = roleRepository.getAll(Role::class.java)
        if (modelRoleList != null) {
            val roleDtoList = mutableListOf<RoleDto>()
            modelRoleList.forEach {
                roleDtoList.add(RoleTranslator.toRoleDto(it))
            }
            return roleDtoList
        }

        return null
    }

    fun getById(id: String): RoleDto? {
        // Returns null when no role has that id.
        val role = roleRepository.getById(id, Role::class.java)
        if (role != null) {
            return RoleTranslator.toRoleDto(role)
        }

        return null
    }
}
