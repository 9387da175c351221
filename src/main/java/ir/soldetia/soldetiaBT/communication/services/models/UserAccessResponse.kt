/*
 * Bundles a user's device accesses, role accesses, super-admin flag and organization accesses into
 * one mutable response value.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.database.model.access.AccessEntity
import ir.soldetia.soldetiaBT.database.model.access.OrganizationAccessEntity

/**
 * deviceAccess and roleAccess may be null, but Organizations always needs a list, even an empty
 * one.
 */
data class UserAccessResponse(
    var deviceAccess: List<DeviceAccess>?,
    var roleAccess: List<AccessEntity>?,
    var superAdminAccess: Boolean,
    var Organizations: List<OrganizationAccessEntity>
)
