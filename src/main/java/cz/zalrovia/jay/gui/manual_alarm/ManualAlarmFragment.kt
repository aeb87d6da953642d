/*
 * Inflates the manual-alarm layout, binds it to a view model injected by Koin, and turns that view
 * model's events into a toast and a back navigation on the host activity. Once the view exists,
 * onViewCreated asks the view model to load the configuration flag that the layout can read.
 */
package cz.zalrovia.jay.gui.manual_alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cz.zalrovia.jay.gui.JayFragment
import cz.zalrovia.jay.gui.R
import cz.zalrovia.jay.gui.databinding.ManualAlarmBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualAlarmFragment : JayFragment() {

    private lateinit var binding: ManualAlarmBinding
    private val manualAlarmViewModel: ManualAlarmViewModel by viewModel()

    companion object {
        // Builds a new instance with no arguments, so the fragment carries no state of its own.
        fun createFragment(): Fragment {
            return ManualAlarmFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.manual_alarm, container, false)

        // Bound LiveData, such as the configured flag, refreshes the views only while a lifecycle
        // owner is set.
        binding.lifecycleOwner = this
        binding.viewmodel = manualAlarmViewModel

        // Null messages are skipped, and nothing is shown when the fragment is no longer attached
        // to an activity.
        manualAlarmViewModel.showToast.observe(this, Observer { message ->
            if (message == null) return@Observer
            activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        })

        // The payload is always null, so the event itself is the signal to leave the screen.
        manualAlarmViewModel.goBack.observe(this, Observer {
            activity?.onBackPressed()
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after the binding has its view model, so the loaded value reaches the bound
        // layout.
        manualAlarmViewModel.initViewModel()
    }
}
