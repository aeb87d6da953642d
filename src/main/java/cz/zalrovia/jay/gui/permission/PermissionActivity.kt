/*
 * Leads the user through runtime permissions one at a time: RECEIVE_SMS only when SMS
 * notifications are enabled, then CALL_PHONE, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
 * Tapping "understand" starts requestPermissions, which asks for the first missing permission and
 * returns. Each system answer arrives in onRequestPermissionsResult, which closes the screen once
 * all are held, stops after a denial, and otherwise continues the chain. Closing always goes
 * through onBackPressed, which is overridden to navigate up to the parent activity.
 */
package cz.zalrovia.jay.gui.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cz.zalrovia.jay.gui.JayActivity
import cz.zalrovia.jay.gui.R
import cz.zalrovia.jay.gui.databinding.ActivityPermissionBinding
import cz.zalrovia.utils.ApplicationInfo
import org.koin.android.ext.android.inject

class PermissionActivity : JayActivity() {

    companion object {
        /**
         * onRequestPermissionsResult never reads requestCode, so these values only tag each
         * request.
         */
        private const val MY_PERMISSIONS_REQUEST_RECEIVE_SMS = 1
        private const val MY_PERMISSIONS_REQUEST_CALL_PHONE = 3
        private const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 4
        private const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 5

        fun createIntent(context: Context): Intent {
            return Intent(context, PermissionActivity::class.java)
        }
    }

    /**
     * Its isSmsNotificationEnabled decides whether the SMS rows are shown and whether RECEIVE_SMS
     * is asked for and required.
     */
    private val applicationInfo: ApplicationInfo by inject()

    /**
     * The first access, in onCreate, inflates the layout through DataBindingUtil and sets it as
     * the content view.
     */
    private val binding: ActivityPermissionBinding by lazy {
        DataBindingUtil.setContentView<ActivityPermissionBinding>(
            this,
            R.layout.activity_permission
        )
    }

    override fun checkPermissions() {
        // Do not need. Activity for permission.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // the Toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)!!
        // The toolbar becomes the action bar, so its up arrow is handled like any other up
        // navigation.
        setSupportActionBar(toolbar)
        // Add a title
        toolbar.title = title
        // Add a back arrow
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.understand.setOnClickListener {
            requestPermissions()
        }

        // When SMS notifications are disabled, these rows keep the visibility set in the layout.
        if (applicationInfo.isSmsNotificationEnabled) {
            findViewById<View>(R.id.sms_permission)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.sms_permission_title)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for at most one permission per call, in a fixed order. For example, with SMS disabled,
     * CALL_PHONE granted and READ_EXTERNAL_STORAGE missing, it requests READ with code 4 and
     * returns.
     */
    private fun requestPermissions() {
        if (applicationInfo.isSmsNotificationEnabled) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.RECEIVE_SMS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.RECEIVE_SMS),
                    MY_PERMISSIONS_REQUEST_RECEIVE_SMS
                )
                // Returning keeps a single system dialog open; the chain continues from
                // onRequestPermissionsResult.
                return
            }
        }

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
            return
        }
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
            )
            return
        }
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
            )
            return
        }

        // Every permission is already held, so the screen closes.
        onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When all are granted the screen closes. A permission just denied is not requested again
        // at once, or a "don't ask again" denial would loop; "understand" asks for it again.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CALL_PHONE
            )
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && isGrantedReceiveSms()
        ) {
            onBackPressed()
            return
        }

        // For example, if CALL_PHONE is granted while READ is still missing, the check above fails
        // and no result is denied, so READ is requested next. An empty grantResults, as from an
        // interrupted request, also falls through and asks again.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            return
        }
        requestPermissions()
    }

    private fun isGrantedReceiveSms(): Boolean {
        // With SMS notifications off, RECEIVE_SMS is not required, so it counts as granted.
        if (!applicationInfo.isSmsNotificationEnabled) {
            return true
        }
        return ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.RECEIVE_SMS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both the back key and every internal close use up navigation, which needs a parent activity
     * declared for this activity.
     */
    override fun onBackPressed() {
        // Navigate back to parent activity
        NavUtils.navigateUpFromSameTask(this)
    }
}
