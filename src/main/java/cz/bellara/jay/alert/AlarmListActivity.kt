/*
 * Shows the stored alarms in a list fed by a LiveData from the alarm DAO, and opens one alarm's
 * detail either in a side pane or in a separate activity. onCreate binds the layout, creates the
 * notification channels, wires the list and chooses between one and two panes; a row tap goes
 * through showAlertDetail. Each row holder runs its own Timer, which ticks on a background thread
 * and posts the time elapsed since the alarm was sent to the UI thread until the alarm's
 * timeToShowTimer passes. Old alarms are deleted on every resume and on swipe-to-refresh, and a
 * row's timer is stopped when the row is recycled.
 */
package cz.bellara.jay.alert

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.bellara.jay.R
import cz.bellara.jay.about.AboutActivity
import cz.bellara.jay.databinding.ActivityAlarmListBinding
import cz.zalrovia.jay.communication.AlertSynchronizeService
import cz.zalrovia.jay.gui.JayActivity
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel
import cz.zalrovia.jay.gui.alert.AlarmListViewModel
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmType
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService
import cz.zalrovia.utils.format
import java.text.DateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * An activity representing a list of alarms. This activity
 * has different presentations for handset and tablet-size devices. On
 * handsets, the activity presents a list of items, which when touched,
 * lead to a [AlarmDetailActivity] representing
 * item details. On tablets, the activity presents the list of items and
 * item details side-by-side using two vertical panes.
 */
class AlarmListActivity() : JayActivity() {

    companion object {
        /**
         * Runs once, when the companion is first initialized, so AppCompat's vector-from-resources
         * support is on before any instance inflates its layout or loads the vector icons.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        private const val EXTRA_ALERT_ID = "alert_id"

        /**
         * With a null alertId the extra is left out, so onCreate reads its default of 0 and starts
         * synchronization instead of opening an alarm.
         */
        fun createIntent(
            context: Context, alertId: Long? = null
        ): Intent {
            val intent =
                Intent(context, AlarmListActivity::class.java)

            if (alertId != null) {
                intent.putExtra(EXTRA_ALERT_ID, alertId)
            }
             return intent
        }
    }

    /**
     * Assigned first in onCreate; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityAlarmListBinding

    /**
     * Whether or not the activity is in two-pane mode, i.e. running on a tablet
     * device.
     */
    private var mTwoPane: Boolean = false

    private val notificationService: NotificationService by inject()

    private val propertyService: PropertyService by inject()

    private val applicationInfo: ApplicationInfo by inject()

    private val alarmDao: AlarmDao by inject()

    /**
     * Koin's viewModel() gives an activity-scoped instance, so it survives recreation together
     * with the LiveData observed in onCreate.
     */
    val alarmListViewModel: AlarmListViewModel by viewModel()

    /**
     * Also activity-scoped; in two-pane mode showAlertDetail loads the chosen alert into this
     * instance rather than passing the id to the fragment.
     */
    private val mAlarmViewModel: AlarmDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and then set as content; lifecycleOwner must be set so LiveData
        // expressions in the layout update the views.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_alarm_list, null, false)
        setContentView(binding.root)
        binding.viewModel = alarmListViewModel
        binding.lifecycleOwner = this

        notificationService.createAlertNotificationChannel(propertyService.getDefaultAlertNotificationChannelId())
        notificationService.createOtherNotificationChannel(propertyService.getDefaultOtherNotificationChannelId())

        findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this)
            title = this@AlarmListActivity.title
        }

        // Fails with a NullPointerException if the layout has no alert_list view.
        setupRecyclerView(findViewById<RecyclerView>(R.id.alert_list)!!)

        if (binding.alertDetailContainer != null && resources.getBoolean(R.bool.is_tablet)) {
            // Two-pane mode needs both the detail container and a tablet.
            mTwoPane = true

            // Two-pane mode forces landscape.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            // An empty detail fragment is shown until an alarm is picked; showAlertDetail replaces
            // it. A recreated activity keeps the restored one.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.alert_detail_container, AlarmDetailFragment.newInstance())
                    .commit()
            }
        }

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // The spinner is stopped right after the call, without waiting for the deletion to
                // finish.
                alarmListViewModel.deleteOldAlarms()
                isRefreshing = false
            }
        }

        // 0 means "no alert": createIntent leaves the extra out when alertId is null, and
        // getLongExtra then returns this default. An alert whose id is 0 cannot be opened through
        // the intent. A recreated activity has opened it already.
        val processAlertId: Long = intent.getLongExtra(EXTRA_ALERT_ID, 0L)
        if (processAlertId != 0L) {
            if (savedInstanceState == null) showAlertDetail(processAlertId)
        } else {
            startService(AlertSynchronizeService.newInstance(this))
        }

        // Both observers only log; the list itself is fed from the DAO in setupRecyclerView, not
        // from listOfAlarms.
        alarmListViewModel.listOfAlarms.observe(this, Observer<List<Alarm>> {
            Timber.d("Aktualizoval se seznam alarmů")
        })

        alarmListViewModel.applicationStatus.observe(this, Observer<AlarmListViewModel.ApplicationStatus> {
            Timber.d("Aktualizoval se Stav aplikace ${it.message}")
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first one after onCreate.
        alarmListViewModel.deleteOldAlarms()
    }

    override fun onDestroy() {
        // Dropping the adapter recycles every row, and onViewRecycled stops its timer.
        findViewById<RecyclerView>(R.id.alert_list)?.adapter = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.alert_list_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only show_about is handled here; any other item goes to the superclass, which reports
        // whether it consumed it.
        return when (item.itemId) {
            R.id.show_about -> {
                startActivity(AboutActivity.createIntent(this))
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The adapter takes its rows straight from alarmDao, and each emission replaces the whole
     * list; the observer is bound to this activity's lifecycle.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val adapter = AlertEntityRecyclerViewAdapter(this)
        recyclerView.layoutManager =
            WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        alarmDao.getAllAsLiveData().observe(this, Observer<List<Alarm>> {
            adapter.updateData(it)
        })
    }

    /**
     * In two-pane mode a new empty fragment replaces whatever detail is shown, and the alert is
     * loaded into the shared view model; on a handset the id is passed to a new detail activity.
     */
    fun showAlertDetail(alertId: Long) {

        if (mTwoPane) {
            val fragment = AlarmDetailFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.alert_detail_container, fragment)
                .commit()
            mAlarmViewModel.loadAlert(alertId)
        } else {
            startActivity(AlarmDetailActivity.createIntent(this, alertId))
        }
    }

    /**
     * A vertical LinearLayoutManager that logs and drops an IndexOutOfBoundsException thrown
     * during layout instead of letting it crash the app; that layout pass is simply abandoned.
     */
    class WrapContentLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(
        context, orientation, reverseLayout
    ) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                Timber.e("meet a IOOBE in RecyclerView")
            }
        }
    }

    inner class AlertEntityRecyclerViewAdapter(val context: Context) :
        RecyclerView.Adapter<AlertEntityRecyclerViewAdapter.AlertEntityViewHolder>() {

        /**
         * Starts empty until the DAO's first emission; getItemCount is 0 until then.
         */
        private var data: List<Alarm> = emptyList()

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): AlertEntityViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.alert_list_content, parent, false
                )
            return AlertEntityViewHolder(view)
        }

        fun updateData(newData: List<Alarm>) {
            this.data = newData

            // Every row is rebound, and since binding sets mItem, each visible row's timer is
            // restarted.
            notifyDataSetChanged()
        }


        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: AlertEntityViewHolder, position: Int) {


            // Assigning mItem triggers its setter, which stops any timer left from the row's
            // earlier alarm and starts a new one if needed.
            holder.mItem = data[position]

            @DrawableRes val typeIcon: Int =
                when (data[position].type) {
                    AlarmType.INFO -> R.drawable.ic_alert_type_info2
                    AlarmType.ALARM -> R.drawable.ic_alert_type_alarm2
                }

            holder.mButton.setImageDrawable(ContextCompat.getDrawable(context, typeIcon))

            // A null confirmed hides the state icon; true or false shows it.
            when (data[position].confirmed) {
                null -> {
                    holder.mIcon.visibility = View.GONE

                }
                else -> {
                    holder.mIcon.visibility = View.VISIBLE
                }
            }

            // Only an explicit false picks the declined icon; true, and null (whose icon is hidden
            // above), get the accepted one.
            @DrawableRes val stateIcon: Int =
                if (data[position].confirmed == false) {
                    R.drawable.ic_alert_state_declined2
                } else {
                    R.drawable.ic_alert_state_accepted2
                }

            holder.mIcon.setImageDrawable(ContextCompat.getDrawable(context, stateIcon))

            holder.mTitleTextView.text = data[position].whatHappened

            // Missing fields become empty strings but the separators stay, so an alarm with all
            // four null shows a comma followed by three spaces.
            val event = data[position].eventType?.toUpperCase() ?: ""
            val city = data[position].city ?: ""
            val street = data[position].street ?: ""
            val num = data[position].num1 ?: ""
            holder.mPreviewTextView.text = "$event, $city $street $num"

            // The prefix depends only on whether orderSent equals createdAt; orderSent must not be
            // null or binding throws.
            holder.setDate(
                if (data[position].orderSent == data[position].createdAt) "DD" else "DU",
                data[position].orderSent!!
            )

            with(holder.mView) {
                this.setOnClickListener {
                    // mItem is read at click time, so a reused holder opens the alarm it currently
                    // shows, using eventId as the alert id.
                    holder.mItem?.let { a ->
                        showAlertDetail(a.eventId)
                    }
                }
            }
        }

        /**
         * Stops the row's timer so that no ticks keep running for a row that is off screen.
         */
        override fun onViewRecycled(holder: AlertEntityViewHolder) {
            holder.closeTimer()
            super.onViewRecycled(holder)
        }

        inner class AlertEntityViewHolder(val mView: View) : RecyclerView.ViewHolder(mView),
            AutoCloseable {
            /**
             * Every assignment, even of the same alarm or null, restarts the timer logic.
             */
            var mItem: Alarm? = null
                set(value) {
                    field = value
                    initTimer(value?.orderSent, value?.timeToShowTimer)
                }
            /**
             * Non-null only while a countdown is scheduled; closeTimer resets it.
             */
            var timer: Timer? = null
            val mTitleTextView: TextView = mView.findViewById(R.id.title)!!
            val mPreviewTextView: TextView = mView.findViewById(R.id.preview)!!
            val mDateTextView: TextView = mView.findViewById(R.id.date)!!
            val mButton: ImageView = mView.findViewById(R.id.button)!!
            val mIcon: ImageView = mView.findViewById(R.id.icon)!!
            var mTimer: TextView = mView.findViewById(R.id.timer)!!


            override fun toString(): String {
                return super.toString() + " '" + mTitleTextView.text + "'"
            }

            /**
             * The view stays hidden until the first tick 100 ms later, and no timer is started
             * unless both dates are present and timeToShowTimer is still in the future.
             */
            fun initTimer(alertStartedAt: Date?, timeToShowTimer: DateTime?) {
                closeTimer()
                mTimer?.let {
                    it.text = ""
                    it.visibility = View.GONE
                    if ((alertStartedAt != null) && (timeToShowTimer != null)) {
                        if (timeToShowTimer.isAfterNow()) {
                            timer = Timer().apply {
                                scheduleAtFixedRate(object : TimerTask() {
                                    override fun run() {
                                        // TimerTask.run executes on the Timer's own thread, so
                                        // view changes are posted to the main thread.
                                        runOnUiThread {
                                            // Checked again on every tick; once the time has
                                            // passed, the timer cancels itself and hides the view.
                                            if (timeToShowTimer.isAfterNow()) {
                                                mTimer.text = createTimerText(
                                                    calculateTimeFromAlertCreated(
                                                        alertStartedAt
                                                    )
                                                )
                                                mTimer.visibility = View.VISIBLE
                                            } else {
                                                closeTimer()
                                                mTimer.text = ""
                                                mTimer.visibility = View.GONE
                                            }
                                        }
                                    }
                                }, 100L, 100L)
                            }
                        }
                    }
                }

            }

            /**
             * Measures from alarmStartedAt to the current time and splits the result into hours,
             * minutes, seconds and milliseconds; for example, 3725 seconds gives 1 hour, 2 minutes
             * and 5 seconds.
             */
            fun calculateTimeFromAlertCreated(alarmStartedAt: Date): Period =
                Duration(
                    DateTime(
                        alarmStartedAt
                    ),
                    DateTime()
                )
                    .toPeriod()
                    .normalizedStandard(PeriodType.time())

            /**
             * Only minutes and seconds are shown, so in the 1 hour 2 minutes 5 seconds example the
             * hour is dropped and the minutes part is 2.
             */
            fun createTimerText(period: Period): String {
                return "Od vyhlášení poplachu: ${period.minutes.format(2)}:${
                    period.seconds.format(2)
                }"
            }

            /**
             * Can be called repeatedly; after the first call timer is null and the rest do
             * nothing.
             */
            fun closeTimer() {
                timer?.cancel()
                timer = null
            }

            /**
             * An alarm from today shows only the time of day and any other shows only the date,
             * both in the device's locale format, after the given prefix and ": ".
             */
            fun setDate(prefix: String, date: Date) {
                val dateFormat: DateFormat =
                    if (DateUtils.isToday(
                            date.time
                        )
                    ) android.text.format.DateFormat.getTimeFormat(this@AlarmListActivity.applicationContext) else android.text.format.DateFormat.getDateFormat(
                        this@AlarmListActivity.applicationContext
                    )

                mDateTextView.text = prefix + ": " + dateFormat.format(date)
            }


            /**
             * Lets the holder be used as an AutoCloseable; closing it only stops the timer.
             */
            override fun close() {
                closeTimer()
            }
        }
    }
}
