/*
 * Declares single-record AccessEntity lookups on top of the generic IRepository contract, each
 * with a nullable result.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts

import ir.soldetia.soldetiaBT.database.model.access.AccessEntity

interface IAccessEntityRepository : IRepository<AccessEntity>{
    fun getByName(name: String) : AccessEntity?
    fun getByNameAndAccessType(name: String, accessType: Short?) : AccessEntity?
    fun getById(id: String) : AccessEntity?
}
