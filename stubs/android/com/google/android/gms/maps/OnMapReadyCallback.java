// A plain stand-in for Google Maps, which cannot work here (its MapView draws nothing and never
// calls getMapAsync back without the Google Play services app). It only keeps what it is given.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
