/*
 * Fixed device identifier that each button on the Bluetooth diagnostics screen sends to its view
 * model.
 */
@file:JvmName("TrackerDiagBluetoothHandlerActivityKt")

package ir.soldetia.soldetiaBT.act.dashboard

const val DEVICE_ID_160 = "95d5f893-4432-4de2-95f3-bafa6ecc183a";
