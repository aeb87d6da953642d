/*
 * Shows and edits the app's settings screen, with the layout bound to AboutViewModel. onCreateView
 * inflates the binding and attaches the view model, then onViewCreated initialises the view model
 * and wires the buttons. Picking a sound takes two steps: a selectRingTone method opens the system
 * picker under a request code, and onActivityResult stores the chosen URI through propertyService,
 * refreshes the view model's button title and replaces the matching notification channel. Reset
 * deletes both channels, erases alarms on the IO scope, drops the messaging topic and clears all
 * properties.
 */
package cz.bellara.jay.about

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.firebase.messaging.FirebaseMessaging

import cz.zalrovia.jay.gui.JayFragment
import cz.zalrovia.jay.gui.R
import cz.zalrovia.jay.gui.about.AboutViewModel
import cz.zalrovia.jay.gui.databinding.AboutBinding
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService
import cz.zalrovia.utils.PropertyServiceImpl

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : JayFragment() {
    private lateinit var binding: AboutBinding

    /**
     * Parent job of coroutineScope; the scope runs on Dispatchers.IO so database work like
     * deleteAllAlarms stays off the main thread.
     */
    private val job = Job()
    internal val coroutineScope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Koin resolves these services lazily, on first access rather than at construction.
     */
    internal val propertyService: PropertyService by inject()
    internal val notificationService: NotificationService by inject()
    internal val alarmDao: AlarmDao by inject()
    /**
     * Koin's viewModel() ties the instance to this fragment, so it survives configuration changes.
     */
    private val aboutViewModel: AboutViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.about, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewmodel = aboutViewModel
        // A null toast message is skipped, and nothing is shown once the fragment is detached and
        // activity is null.
        aboutViewModel.showToast.observe(this, Observer {
            if (it == null) return@Observer
            activity?.let { activity -> Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after binding setup in onCreateView, so values the view model publishes reach a
        // bound layout.
        aboutViewModel.initViewModel()

        binding.resetButton.setOnClickListener { onResetClick() }

        binding.ringToneAlarmButton.setOnClickListener { selectRingToneAlarm() }
        binding.ringToneAlarmTestButton.setOnClickListener { triggerAlarmTestNotification() }

        binding.ringToneOtherButton.setOnClickListener { selectRingToneOther() }
        binding.ringToneOtherTestButton.setOnClickListener { triggerOtherTestNotification() }

        binding.relativesPhoneNumberButton.setOnClickListener {
            val phoneNumber = binding.relativesPhoneNumber.text
            // Blank input is saved as an empty string, so "   " clears the stored numbers instead
            // of saving spaces.
            if (phoneNumber != null && phoneNumber.isNotBlank()) {
                propertyService.setPhonesOfRelatives(phoneNumber.toString())
            } else {
                propertyService.setPhonesOfRelatives("")
            }
            Toast.makeText(requireContext(), "Telefonní číslo (čísla) byla uložena.", Toast.LENGTH_SHORT).show()
        }

        // Notification channels exist only from Android 8.0 (API 26); on older versions these
        // buttons get no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.notificationChannelSettingsAlarmButton.setOnClickListener {
                val intent = notificationService.getIntentToOpenNotificationChannelSettings(
                    propertyService.getDefaultAlertNotificationChannelId()
                )
                startActivity(intent)
            }
            // Each channel has two buttons that open the same settings page for that channel's id.
            binding.notificationChannelSettingsAlarmButton2.setOnClickListener {
                val intent = notificationService.getIntentToOpenNotificationChannelSettings(
                    propertyService.getDefaultAlertNotificationChannelId()
                )
                startActivity(intent)
            }
            binding.notificationChannelSettingsOtherButton.setOnClickListener {
                val intent = notificationService.getIntentToOpenNotificationChannelSettings(
                    propertyService.getDefaultOtherNotificationChannelId()
                )
                startActivity(intent)
            }
            binding.notificationChannelSettingsOtherButton2.setOnClickListener {
                val intent = notificationService.getIntentToOpenNotificationChannelSettings(
                    propertyService.getDefaultOtherNotificationChannelId()
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Both test methods post under TEST_NOTIFICATION_ID, so a new test replaces the previous one
     * instead of stacking. The two differ only in which builder creates the notification.
     */
    private fun triggerAlarmTestNotification() {
        if (context != null) {
            notificationService.showNotification(
                TEST_NOTIFICATION_ID,
                notificationService.createStandardNotification(
                    "Testovací alarm",
                    "Jsem testovací alarm. Jestli ti nevyhovuje jak houkám, zkus to ještě nějak přenastavit."
                )
            )
        }
    }

    private fun triggerOtherTestNotification() {
        if (context != null) {
            notificationService.showNotification(
                TEST_NOTIFICATION_ID,
                notificationService.createOtherNotification(
                    "Testovací alarm",
                    "Jsem testovací alarm. Jestli ti nevyhovuje jak houkám, zkus to ještě nějak přenastavit."
                )
            )
        }
    }

    /**
     * The picker preselects the stored sound, and its result arrives in onActivityResult tagged
     * with REQUEST_CODE_RINGTONE_ALARM.
     */
    private fun selectRingToneAlarm() {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Vyberte zvuk")
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, propertyService.getAlarmRingToneUri())
        startActivityForResult(intent, REQUEST_CODE_RINGTONE_ALARM)
    }

    private fun selectRingToneOther() {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Vyberte zvuk")
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, propertyService.getOtherRingToneUri())
        startActivityForResult(intent, REQUEST_CODE_RINGTONE_OTHER)
    }

    /**
     * Asks for confirmation and then wipes settings; the negative button only closes the dialog.
     */
    private fun onResetClick() {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.reset)
                .setMessage(R.string.reset_question)
                .setPositiveButton("Ano") { dialog, _ ->
                    notificationService.deleteNotificationChannel(propertyService.getDefaultAlertNotificationChannelId())
                    notificationService.deleteNotificationChannel(propertyService.getDefaultOtherNotificationChannelId())
                    // Launched without waiting, so the toast and leaving the screen can happen
                    // before the alarms are actually gone.
                    coroutineScope.launch { alarmDao.deleteAllAlarms() }
                    val topic = propertyService.getTopic()
                    // Unsubscribes only when a topic is stored, then resets it before the general
                    // clear below.
                    if (topic.isNotEmpty()) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                        propertyService.setTopic(null)
                    }
                    // Runs after the channel ids and topic are read above, because those reads
                    // depend on values this call erases.
                    propertyService.clear()
                    Toast.makeText(context, "Nastavení aplikace bylo smazáno.", Toast.LENGTH_LONG).show()
                    dialog.dismiss()
                    // Leaves the settings screen once everything is reset.
                    it.onBackPressed()
                }
                .setNegativeButton("Ne") { dialog, _ -> dialog.dismiss() }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create().show()
        }
    }

    /**
     * Finds the MediaStore image row whose DATA column equals the file's absolute path and returns
     * a content URI with that row id appended. If no row matches and the file exists, a new row is
     * inserted and the URI from insert is returned, which can be null; a missing file gives null.
     */
    fun getImageContentUri(context: Context, file: File): Uri? {
        val filePath = file.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ", arrayOf(filePath), null
        )
        // The cursor is closed in both branches, before the URI is built or the insert runs.
        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
            cursor.close()
            Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), id.toString())
        } else {
            cursor?.close()
            if (file.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        }
    }

    private fun showWarningToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Both checks run on every result, and each acts only on RESULT_OK with its own request code.
     * A missing picked URI leaves settings unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RINGTONE_ALARM) {
            val uri = intent?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if (uri != null) {
                try {
                    // If the store rejects the URI with IllegalFileUriFormat, the catch shows a
                    // warning and the remaining steps are skipped, so the existing channel is
                    // kept.
                    propertyService.setAlarmRingToneUri(uri)
                    aboutViewModel.audioAlarm.value = aboutViewModel.getAlarmAudioButtonTitle(propertyService.getAlarmRingToneUri())
                    // DELETE OLD AND CREATE NEW NOTIFICATION CHANNEL
                    notificationService.deleteNotificationChannel(propertyService.getDefaultAlertNotificationChannelId())
                    notificationService.createAlertNotificationChannel(
                        propertyService.generateDefaultAlertNotificationChannelId(),
                        propertyService.getAlarmRingToneUri()
                    )
                } catch (exception: PropertyServiceImpl.IllegalFileUriFormat) {
                    showWarningToast("Omlouváme se, ale odkaz na zvolený zvuk má chybný formát. Zkuste pro volbu zvuku využít jinou aplikaci v telefonu.")
                }
            }
        }
        // Mirrors the alarm branch for the other sound, its view model title and its notification
        // channel.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RINGTONE_OTHER) {
            val uri = intent?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if (uri != null) {
                try {
                    propertyService.setOtherRingToneUri(uri)
                    aboutViewModel.audioOther.value = aboutViewModel.getOtherAudioButtonTitle(propertyService.getOtherRingToneUri())
                    // DELETE OLD AND CREATE NEW NOTIFICATION CHANNEL
                    notificationService.deleteNotificationChannel(propertyService.getDefaultOtherNotificationChannelId())
                    notificationService.createOtherNotificationChannel(
                        propertyService.generateDefaultOtherNotificationChannelId(),
                        propertyService.getOtherRingToneUri()
                    )
                } catch (exception: PropertyServiceImpl.IllegalFileUriFormat) {
                    showWarningToast("Omlouváme se, ale odkaz na zvolený zvuk má chybný formát. Zkuste pro volbu zvuku využít jinou aplikaci v telefonu.")
                }
            }
        }
    }

    companion object {

        /**
         * Request codes tell apart the two ringtone picker results in onActivityResult.
         */
        const val REQUEST_CODE_RINGTONE_ALARM = 5
        const val REQUEST_CODE_RINGTONE_OTHER = 6
        /**
         * Fixed id, so each test notification replaces the previous one.
         */
        const val TEST_NOTIFICATION_ID: Int = 77

        /**
         * Factory returning a new instance with no arguments.
         */
        fun createFragment(): Fragment = AboutFragment()
    }
}
