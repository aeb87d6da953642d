/*
 * Hosts the manual alarm screen the same way the about screen is hosted. The layout's toolbar
 * becomes the action bar with an Up button, the current Firebase instance token is logged at debug
 * level, and ManualAlarmFragment is added into the about_container view on first creation.
 */
package cz.bellara.jay.manual_alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.google.firebase.iid.FirebaseInstanceId

import cz.bellara.jay.R
import cz.zalrovia.jay.gui.JayActivity
import cz.zalrovia.jay.gui.manual_alarm.ManualAlarmFragment

import timber.log.Timber

class ManualAlarmActivity: JayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manual_alarm)

        val toolbar = findViewById<Toolbar>(R.id.detail_toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setTitle(title)

        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val token = FirebaseInstanceId.getInstance().token
        Timber.d("Refresh token: $token")

        // Skipped on recreation, since the fragment manager restores the existing fragment itself.
        if(savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.about_container, ManualAlarmFragment.createFragment())
                .commit()
        }
    }

    companion object {

        /**
         * Builds an explicit intent that carries no extras.
         */
        fun createIntent(context: Context): Intent{
            return Intent(context, ManualAlarmActivity::class.java)
        }
    }
}
