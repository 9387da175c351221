/*
 * Pairs a device tracker status with a location subscription result in one mutable holder.
 */
package ir.soldetia.soldetiaBT.module.model

import ir.soldetia.soldetiaBT.communication.dto.DeviceTrackerStatus
import ir.soldetia.soldetiaBT.communication.services.models.LocationSubscriptionResult

class TrackerMarker(var status: DeviceTrackerStatus, var locationSubscriptionResult: LocationSubscriptionResult)
