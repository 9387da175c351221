package ir.soldetia.soldetiaBT.communication.dto.access

/**
 * کلاس دسترسی به یک گروه(سازمان) متعلق به خودرو.
 */
class OrganizationAccessDto
{
    // All fields are nullable with null defaults, so an absent value stays null, not false or
    // empty.
    var id: String? = null
    var name: String? = null

    /**
     * که کاربر ادمین گروه باشد را مشخص میکند.
     */
    var organizationAdminAccess: Boolean? = null

    /**
     * دسترسی های اعمال شده روی هر یک از ماژوال های سازمان.
     */
    var organizationAccessesDto: List<OrganizationRoleAccessDto>? = null
}
