package ir.soldetia.soldetiaBT.communication.dto

/**
 * Whether users of one role may use one page.
 */
class GuardDto {
    var id: String? = null
    var pageId: String? = null
    var roleId: String? = null
    var canBeUsed: Boolean? = null
}
