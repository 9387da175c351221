/*
 * Action name, extra key and extra value used to broadcast a request that the demo device be
 * launched.
 */
@file:JvmName("DeviceManagementActivityKt")

package ir.soldetia.soldetiaBT.act.devicemanagement

const val DEVICE_LIST_ACTIVITY_BROADCAST_DATA_KEY = "Broadcast_Data_Key"
const val LAUNCH_DEMO_DEVICE = "Launch_Demo_Device"
const val DEVICE_LIST_ACTIVITY_EVENT_NAME = "ir.soldetia.soldetiaBT.act.devicemanagement.EVENT"
