// Stand-in for Google Play services Maps (com.google.android.gms.maps.model): called members only.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

/**
 * Only holds the values from its options and a tag; setPosition moves nothing on screen, unlike
 * the Maps SDK.
 */
public final class Marker {
    private LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private final String snippet;
    private final Consumer<Marker> onRemove;
    private Object tag;

    /**
     * Made by GoogleMap.addMarker; onRemove takes it off that map.
     */
    public Marker(MarkerOptions options, Consumer<Marker> onRemove) {
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
