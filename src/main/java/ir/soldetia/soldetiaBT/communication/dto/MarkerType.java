/*
 * Picks the additional-field label that InfoWindowFactory shows for a marker.
 */
package ir.soldetia.soldetiaBT.communication.dto;

public enum MarkerType {
    locationResultMarker, locationSubscriptionResultMarker, locationAlarmResultMarker
}
