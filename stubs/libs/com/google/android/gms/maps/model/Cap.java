// Stand-in for Google Play services Maps (com.google.android.gms.maps.model): called members only.
package com.google.android.gms.maps.model;

/**
 * How a polyline's end is drawn.
 */
public class Cap {
}
