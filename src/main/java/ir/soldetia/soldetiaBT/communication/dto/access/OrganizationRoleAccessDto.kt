package ir.soldetia.soldetiaBT.communication.dto.access

/**
 * کلاس دسترسی هر یک از ماژوال های اعطا شده به یک گروه.
 */
class OrganizationRoleAccessDto
{
    var organizationAccessDtoName: String? = null
    // Typed as the enum itself, whereas AccessDto also carries a raw Short.
    var accessType: AccessTypeDto? = null
}
