/*
 * Shows an alarm's member confirmations. It shares AlarmDetailViewModel with the host activity,
 * binds the view model into the layout, and asks it to refresh on swipe. Each emission of
 * confirmations replaces the whole list in a RecyclerView adapter. Each row shows the confirmation
 * time, the member's function, the full name, and an accepted or declined icon.
 */
package cz.zalrovia.jay.gui.alert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.zalrovia.jay.communication.swagger.models.AlarmConfirmationMemberDto
import cz.zalrovia.jay.communication.toDate
import cz.zalrovia.jay.gui.JayFragment
import cz.zalrovia.jay.gui.R
import cz.zalrovia.jay.gui.databinding.AlertConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.DateFormat
import java.util.Date

class AlarmConfirmFragment : JayFragment() {

    /**
     * This view model is scoped to the activity, so other fragments in the same activity see the
     * same confirmations.
     */
    private val alarmDetailViewModel: AlarmDetailViewModel by sharedViewModel()
    private lateinit var binding: AlertConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance survives configuration changes. The binding and observer are still
        // rebuilt with each new view.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertConfirmationBinding.inflate(inflater, container, false).apply {
            // The lifecycle owner lets LiveData used in the layout's binding expressions update
            // the views.
            lifecycleOwner = this@AlarmConfirmFragment
            viewModel = alarmDetailViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                alarmDetailViewModel.refreshConfirmations()
            }
        }

        setupRecyclerView(binding.confirmationList)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // If the fragment has no context, the list is neither set up nor observed.
        val context = context ?: return
        val confirmationAdapter = ConfirmationAdapter(context)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = confirmationAdapter
        }

        // Each emitted list replaces the adapter's data as a whole. Tied to the view, so the
        // observer goes with it.
        alarmDetailViewModel.confirmations.observe(viewLifecycleOwner, Observer { data ->
            confirmationAdapter.updateData(data ?: emptyList())
        })
    }

    private inner class ConfirmationAdapter(context: Context) : RecyclerView.Adapter<ConfirmationAdapter.ConfirmationViewHolder>() {

        /**
         * The time format follows the device's 12- or 24-hour setting.
         */
        private val formatter: DateFormat = android.text.format.DateFormat.getTimeFormat(context)

        private var data = emptyList<AlarmConfirmationMemberDto>()

        fun updateData(newData: List<AlarmConfirmationMemberDto>) {
            data = newData
            // All rows are redrawn on every update, without diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmationViewHolder =
            ConfirmationViewHolder(formatter, LayoutInflater.from(parent.context).inflate(R.layout.confirmation_list_content, parent, false))

        override fun onBindViewHolder(holder: ConfirmationViewHolder, position: Int) {
            // Views are filled by mItem's setter.
            holder.mItem = data[position]
        }

        inner class ConfirmationViewHolder(private val formatter: DateFormat, val mView: View) : RecyclerView.ViewHolder(mView) {

            val icon: ImageView = mView.findViewById<View>(R.id.state) as ImageView
            val mName: TextView = mView.findViewById<View>(R.id.name) as TextView
            val mTime: TextView = mView.findViewById<View>(R.id.time) as TextView
            val mFunction: TextView = mView.findViewById<View>(R.id.function) as TextView
            var mItem: AlarmConfirmationMemberDto? = null
                set(value) {
                    field = value
                    if (value != null) {
                        // A missing confirmDate shows the current time.
                        val date = value.confirmDate?.toDate() ?: Date()
                        mTime.text = formatter.format(date)
                        mFunction.text = value.memberFunctionText
                        mName.text = "${value.firstName} ${value.lastName}"
                        // A null confirmAlarm shows the declined icon, the same as false.
                        if (value.confirmAlarm == true) {
                            icon.setImageResource(R.drawable.ic_alert_state_accepted2)
                        } else {
                            icon.setImageResource(R.drawable.ic_alert_state_declined2)
                        }
                    }
                }
        }
    }

    companion object {

        /**
         * Takes no arguments. All data comes from the shared view model.
         */
        fun newInstance(): AlarmConfirmFragment =
            AlarmConfirmFragment()
    }
}
