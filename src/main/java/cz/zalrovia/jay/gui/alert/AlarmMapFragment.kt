/*
 * Hosts a map bound to the shared alarm detail view model and opens the navigation links the view
 * model emits, handing them to any app that can view them. The binding is inflated first, then the
 * MapView is created with the saved state and the map is configured asynchronously. The fragment's
 * own lifecycle callbacks are forwarded to the MapView, which is kept in a nullable field that is
 * set during view creation and cleared when the view is destroyed.
 */
package cz.zalrovia.jay.gui.alert

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.MapView

import cz.zalrovia.jay.gui.databinding.FragmentAlertMapBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [AlarmMapFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AlarmMapFragment : Fragment() {
    private lateinit var binding: FragmentAlertMapBinding
    /**
     * Null outside the view's lifetime, so the forwarded lifecycle calls do nothing while no view
     * exists.
     */
    private var mMapView: MapView? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the other fragments there see
     * the same instance.
     */
    private val alarmDetailViewModel: AlarmDetailViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlertMapBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@AlarmMapFragment
            viewModel = alarmDetailViewModel

            // Null and blank links are ignored. Only a non-blank link starts an activity. Tied to the
            // view, so a recreated view does not add a second observer.
            alarmDetailViewModel.openNavigation.observe(viewLifecycleOwner, { navigationLink: String? ->
                navigationLink?.let {
                    if (navigationLink.isNotBlank()) {
                        try {
                            // Uri.parse does not validate the link; a link that no app can handle
                            // surfaces as the ActivityNotFoundException caught below.
                            with(Intent(Intent.ACTION_VIEW, Uri.parse(navigationLink))) {
                                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(this)
                            }
                        } catch (anfe: ActivityNotFoundException) {
                            // Shows a long toast in place of the uncaught exception when no app
                            // handles the link.
                            Toast.makeText(context, "Navigace nebyla nalezena", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            })
        }
        with(binding.mapView) {
            // MapView needs onCreate with the saved state before getMapAsync and before the other
            // lifecycle calls forwarded below.
            onCreate(savedInstanceState)
            // The callback runs once the map is ready, which may be after this method has
            // returned.
            getMapAsync { googleMap ->

                googleMap.uiSettings?.let { uiSettings ->
                    uiSettings.isCompassEnabled = false
                    uiSettings.isMyLocationButtonEnabled = false
                    uiSettings.isMapToolbarEnabled = false
                    uiSettings.isZoomControlsEnabled = false
                    // Of the controls set here, only zoom gestures stay enabled; the compass,
                    // location button, toolbar and zoom buttons are hidden.
                    uiSettings.isZoomGesturesEnabled = true
                }

                googleMap.isTrafficEnabled = true //traffic now...
            }

            // Kept so onResume, onPause and onLowMemory can reach the view without touching the
            // binding.
            mMapView = this
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view goes with its MapView; a recreated view brings a new one.
        mMapView?.onDestroy()
        mMapView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AlarmMapFragment()
    }
}
