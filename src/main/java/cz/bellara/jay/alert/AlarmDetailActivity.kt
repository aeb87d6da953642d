/*
 * Shows one alarm. onCreate puts AlarmDetailFragment into content_fragment, reads the alarm id
 * from the launching intent and asks AlarmDetailViewModel to load it. It then observes the view
 * model's alarmWithFleet data so the toolbar title follows the alarm's whatHappened text. Both Up
 * and Back lead to a parent screen rather than just finishing, and callers build the intent
 * through createIntent so the extra key stays private.
 */
package cz.bellara.jay.alert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cz.bellara.jay.R
import cz.bellara.jay.databinding.ActivityAlarmDetailBinding
import cz.zalrovia.jay.gui.JayActivity
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel
import cz.zalrovia.jay.model.room.AlarmWithFleets

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An activity representing a single Alert detail screen.
 */
class AlarmDetailActivity : JayActivity() {

    /**
     * Inflated on first access, which happens in onCreate when the toolbar is installed; every
     * later use gets the same binding.
     */
    private val binding: ActivityAlarmDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityAlarmDetailBinding>(
            this,
            R.layout.activity_alarm_detail
        )
    }

    // ViewModel
    private val alarmDetailViewModel by viewModel<AlarmDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm_detail)

        setSupportActionBar(binding.detailToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Vytvá vstupní fragment, který se bude dále určovat
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content_fragment,
                AlarmDetailFragment.newInstance()
            )
            .commit()

        // Načtení aktuálního poplachu
        val alarmId: Long = intent.getLongExtra(EXTRA_ALERT_ID, -1)

        // When the extra is missing, the id arrives here as -1 unchanged.
        alarmDetailViewModel.loadAlert(alarmId)

        // The safe call skips observing when alarmWithFleet is null, so in that case nothing ever
        // updates the title.
        alarmDetailViewModel.alarmWithFleet?.observe(this, Observer<AlarmWithFleets> {
            loadDataToGUI(it)
        })
    }

    // Zobrazení dat k poplachu do GUI
    private fun loadDataToGUI(alert: AlarmWithFleets?) {
        // Null emissions are ignored, which leaves the previous title in place.
        alert?.let {

            binding.detailToolbar.title = alert.alarm.whatHappened
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up always targets AlarmListActivity explicitly, whichever screen opened this one.
            navigateUpTo(
                Intent(
                    this,
                    AlarmListActivity::class.java
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Tlačítko 'Back' v mobilu
    override fun onBackPressed() {
        // Replaces the default Back handling with Up navigation to the parent declared for this
        // task.
        NavUtils.navigateUpFromSameTask(this@AlarmDetailActivity)
    }

    companion object {

        private const val EXTRA_ALERT_ID = "alert_id"

        fun createIntent(context: Context, alertId: Long): Intent{

            val intent = Intent(context, AlarmDetailActivity::class.java)
            intent.putExtra(EXTRA_ALERT_ID, alertId)
            return intent
        }
    }


}
