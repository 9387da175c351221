/*
 * Profile data returned after an update, with two derived fields computed once when the object is
 * built.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.util.extension.StringExtension.Companion.toDisplayDate

data class UpdateProfileResult(
    val userId: String?,
    val name: String?,
    val lastName: String?,
    val sexId: Short?,
    val nationalCode: String?,
    val birthDate: String?
) {
    /**
     * These body properties are excluded from the data class equals, hashCode, toString and copy.
     */
    var birthDateInPersian = birthDate.toDisplayDate()
    /**
     * True only when sexId is set and not 1, so 2 gives true and both 1 and null give false.
     */
    var gender = sexId != null && sexId.toInt() != 1
}
