// A plain stand-in for Google Maps, which cannot work here (its MapView draws nothing and never
// calls getMapAsync back without the Google Play services app). It only keeps what it is given.
package com.google.android.gms.maps.model;

/** A marker image; here only the hue of a default marker. */
public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    public float getHue() {
        return hue;
    }
}
