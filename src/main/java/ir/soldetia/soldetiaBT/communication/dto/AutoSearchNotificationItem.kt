/*
 * Pairs a fixed system id with editable name and content, plus progress that defaults to None.
 */
package ir.soldetia.soldetiaBT.communication.dto

data class AutoSearchNotificationItem(
    val systemId:String,
    var systemName:String,
    var content:String,
    var progressValue: AutoSearchProgressValue = AutoSearchProgressValue.None
)
