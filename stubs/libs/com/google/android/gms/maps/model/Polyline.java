// Stand-in for Google Play services Maps (com.google.android.gms.maps.model): called members only.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Only keeps copies of its options' points, colour, width and caps; nothing is drawn, unlike the
 * Maps SDK.
 */
public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final Cap startCap;
    private final Cap endCap;
    private final Consumer<Polyline> onRemove;

    /**
     * Made by GoogleMap.addPolyline; onRemove takes it off that map.
     */
    public Polyline(PolylineOptions options, Consumer<Polyline> onRemove) {
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        startCap = options.startCap;
        endCap = options.endCap;
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
