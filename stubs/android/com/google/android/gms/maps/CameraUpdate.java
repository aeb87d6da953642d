// A plain stand-in for Google Maps, which cannot work here (its MapView draws nothing and never
// calls getMapAsync back without the Google Play services app). It only keeps what it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/** Either a camera position or bounds with their padding in pixels. */
public final class CameraUpdate {
    private final CameraPosition cameraPosition;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition cameraPosition, LatLngBounds bounds, int padding) {
        this.cameraPosition = cameraPosition;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The position of newCameraPosition, else null. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The bounds of newLatLngBounds, else null. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}
