/*
 * Holds an invited user's id, mobile number, status and point flag.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class InvitedUser(var id:String?,var mobileNo:String?,var status:Short?,var hasPoint:Boolean?)
