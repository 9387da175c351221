/*
 * Immutable profile update payload in which only userId is required, and name, sex, national code
 * and birth date may be null.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class UpdateProfileRequest(

        val userId: String,
        val name: String?,
        val lastName: String?,
        val sex: Short?,
        val nationalCode: String?,
        val birthDate:String?,
)
