/*
 * Binding adapters that put alarm and fire-station markers on a MapView and set its map type once
 * the map is ready. addMarkerToMap adds a red marker for the alarm and a blue one for the station,
 * joins the two with a line and fits the camera to both. With only one point or none, it centers
 * on the alarm or on a fixed fallback point. Both adapters work inside getMapAsync callbacks, so
 * the map changes happen after binding returns, not during it.
 */
package cz.zalrovia.jay.gui.view

import androidx.databinding.BindingAdapter

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import cz.zalrovia.jay.model.room.Gps

import timber.log.Timber

@BindingAdapter(
    "app:marker", "app:defaultPosition", "app:zoom", "app:moveView", requireAll = false
)
/**
 * Data binding passes attributes left out of the layout as 0, false or null, not as the Kotlin
 * defaults. That is why a zoom of 0 is treated below as unset.
 */
fun addMarkerToMap(
    mapView: MapView?, gps: Gps?, defaultGps: Gps?, mapZoom: Int = DEFAULT_MAP_ZOOM, moveView: Boolean = true
) {
    Timber.d(
        "MAP, mapView: $mapView, gps: $gps, defaultGps: $defaultGps, mapZoom: $mapZoom,  moveView: $moveView"
    )

    // With no view, or with moveView false, nothing is drawn and the camera stays where it is.
    if (mapView == null || !moveView) {
        return
    }
    Timber.d("MAP, Inicializuji mapu.")

    mapView.getMapAsync(object : OnMapReadyCallback {
        override fun onMapReady(googleMap: GoogleMap) {
            var dspGps: LatLng? = null
            var alarmGps: LatLng? = null

            // Gathers every point that gets a marker, so the camera can later frame all of them at
            // once.
            val builder = LatLngBounds.Builder()

            if (gps != null) {
                alarmGps = LatLng(gps.latitude, gps.longitude)
                googleMap.addMarker(
                    MarkerOptions().position(alarmGps).title("Alarm").snippet("Pozice alarmu")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                )
                builder.include(alarmGps)
            }

            if (defaultGps != null) {
                dspGps = LatLng(defaultGps.latitude, defaultGps.longitude)
                googleMap.addMarker(
                    MarkerOptions().position(dspGps).title("Hasičská zbrojnice").snippet("Hasičská zbrojnice")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
                )
                builder.include(dspGps)
            }

            // Only when both points exist is a route line drawn and the camera fitted to them with
            // 100 px of padding.
            if (dspGps != null && alarmGps != null) {
                val polylineOptions = PolylineOptions().add(dspGps).add(alarmGps)
                googleMap.addPolyline(polylineOptions)

                // Moving the camera to a bounds update can throw if the map has no size yet. The
                // fallback then centers on the alarm at zoom 0, which shows the whole world.
                try {
                    val bounds = builder.build()
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

                } catch (e: Exception) {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder().target(alarmGps).zoom(0f).build()
                        )
                    )
                }

            } else {
                // For one point or none, the target is the alarm, else the fixed point (50.0,
                // 14.0). A zoom of 0 means DEFAULT_MAP_ZOOM, so 0 becomes 18f and 12 stays 12f.
                googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(alarmGps ?: LatLng(50.0, 14.0)).zoom(
                            if (mapZoom == 0) DEFAULT_MAP_ZOOM.toFloat() else mapZoom.toFloat()
                        ).build()
                    )
                )
            }
        }
    })
}

/**
 * Nastavení typu mapy.
 */
@BindingAdapter("app:mapType")
fun changeMapType(mapView: MapView, mapType: Int) {
    // The map type is applied only once the map is ready, not at bind time.
    mapView.getMapAsync(object : OnMapReadyCallback {
        override fun onMapReady(googleMap: GoogleMap) {
            googleMap.mapType = mapType
        }
    })
}

/**
 * Zoom used by addMarkerToMap when the bound zoom is 0.
 */
const val DEFAULT_MAP_ZOOM = 18
