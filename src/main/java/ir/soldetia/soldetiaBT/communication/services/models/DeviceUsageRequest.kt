package ir.soldetia.soldetiaBT.communication.services.models

import java.util.Date

/**
 * How many times the dongle with this serial has been used, as of date.
 */
data class DeviceUsageRequest(var serial: String?, var date: Date?, var usageCount: Long?)
