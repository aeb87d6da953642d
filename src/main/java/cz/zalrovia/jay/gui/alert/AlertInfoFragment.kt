/*
 * Shows alarm details from the shared detail view model, reloads them on a swipe, and lets the
 * user call the announcer's phone number. The binding is assigned in onCreateView, and
 * onViewCreated relies on it to attach the refresh listener, so that callback order must hold.
 */
package cz.zalrovia.jay.gui.alert

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import cz.zalrovia.jay.gui.JayFragment
import cz.zalrovia.jay.gui.databinding.AlertInfoBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlertInfoFragment : JayFragment() {


    private lateinit var binding: AlertInfoBinding
    private val alarmDetailViewModel: AlarmDetailViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            alarmDetailViewModel.refreshAlertDetail()
        }
    }

    /**
     * Re-evaluates every binding expression against the view model's current values. It throws if
     * called before onCreateView has assigned binding.
     */
    fun refresh() {
        binding.invalidateAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertInfoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@AlertInfoFragment
            viewModel = alarmDetailViewModel
            announcerPhone.setOnClickListener {
                // A null anywhere along the chain, from the LiveData to the phone, makes the click
                // do nothing.
                alarmDetailViewModel.alarmWithFleet?.value?.alarm?.announcedPhone?.let {
                    // ACTION_CALL places the call directly and requires the CALL_PHONE permission;
                    // without it the dialer opens with the number.
                    val callAllowed = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    Intent(if (callAllowed) Intent.ACTION_CALL else Intent.ACTION_DIAL).apply {
                        // The number is used as stored, for example 123456789 becomes
                        // tel:123456789.
                        data = Uri.parse("tel:${it}")
                        startActivity(this)
                    }
                }
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = AlertInfoFragment()
    }

}
