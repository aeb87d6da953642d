/*
 * Hosts the about screen: it makes the layout's toolbar the action bar with an Up button, logs the
 * current Firebase instance token at debug level, and adds AboutFragment into about_container on
 * first creation. Other screens start it through createIntent.
 */
package cz.bellara.jay.about

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.google.firebase.iid.FirebaseInstanceId

import cz.bellara.jay.R
import cz.zalrovia.jay.gui.JayActivity

import timber.log.Timber

class AboutActivity: JayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        val toolbar = findViewById<Toolbar>(R.id.detail_toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setTitle(title)

        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val token = FirebaseInstanceId.getInstance().token
        Timber.d("Refresh token: $token")

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if(savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.about_container, AboutFragment.createFragment())
                .commit()
        }
    }

    companion object {

        fun createIntent(context: Context): Intent{
            return Intent(context, AboutActivity::class.java)
        }
    }
}
