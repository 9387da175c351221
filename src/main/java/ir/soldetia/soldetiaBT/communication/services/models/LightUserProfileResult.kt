/*
 * Serializable open base holding a user's basic profile fields; subclasses may extend it, and each
 * field starts as null.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import java.io.Serializable

open class LightUserProfileResult: Serializable {

    var name: String? = null
    var email:String? = null
    var userName:String? = null
    var profileImage:String? = null
    var userId:String?=null

}
