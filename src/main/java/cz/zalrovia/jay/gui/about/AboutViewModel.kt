/*
 * Backs the about and settings screen: stored settings are read from PropertyService into LiveData
 * fields for the layout, and user edits are written back. Most fields stay empty until
 * initViewModel runs; the version fields and the GPS fields are filled at construction. Activation
 * posts the entered code for registration and, on success, downloads the configuration, passes
 * each pair to ApplicationConfigurator, marks the app configured and reloads the fields through
 * initViewModel. The audio stream choice is a @Bindable property, so the class also implements
 * Observable with its own callback registry. Coroutines run on the main dispatcher under one Job
 * whose children are cancelled in onCleared.
 */
package cz.zalrovia.jay.gui.about

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.widget.ArrayAdapter
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.zalrovia.jay.communication.ApplicationConfigurator
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.ApiRequest
import cz.zalrovia.jay.communication.swagger.models.RegisterRequest
import cz.zalrovia.jay.gui.BR
import cz.zalrovia.jay.gui.R
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService
import cz.zalrovia.utils.SingleLiveEvent
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class AboutViewModel(
    context: Context,
    val applicationInfo: ApplicationInfo,
    private val applicationConfigurator: ApplicationConfigurator,
    private val notificationService: NotificationService,
    val retrofitApi: RetrofitApi,
    private val propertyService: PropertyService
) : ViewModel(), Observable {

    /**
     * Parent of every coroutine launched here; because uiScope uses the main dispatcher, the catch
     * blocks may set LiveData .value directly.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Holds the data-binding listeners added through the Observable overrides; only the
     * defaultAudioStream setter notifies them.
     */
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()

    val isApplicationConfigured = MutableLiveData<Boolean>()
    val isAndroid8Plus = MutableLiveData<Boolean>()
    val buildVersion = MutableLiveData<Int>().apply {
        value = applicationInfo.applicationBuildNumber
    }
    val versionName = MutableLiveData<String>().apply {
        value = applicationInfo.applicationVersionName
    }
    val alertPhoneNumbers = MutableLiveData<String>()
    val acceptPhoneNumber = MutableLiveData<String>()
    val relativesPhoneNumbers = MutableLiveData<String>("")
    val declinePhoneNumber = MutableLiveData<String>()
    val firestoreTopic = MutableLiveData<String>()
    /**
     * Must be declared before defaultAudioStream, whose initializer uses it, because property
     * initializers run in declaration order.
     */
    val audioStreamAdapter = AudioStreamAdapter(context)

    /**
     * Starts with the stored position, which may be null; the three mediators below derive their
     * values from it.
     */
    val gpsPosition: MutableLiveData<PropertyService.GpsPosition> = MutableLiveData(propertyService.getGpsPosition())
    /**
     * Yields NA when no position is stored and PERSISTENT otherwise; postValue means the new state
     * arrives later on the main thread.
     */
    val gpsPositionState = MediatorLiveData<GpsPositionState>().apply {
        addSource(gpsPosition) {
            if (it == null)
                postValue(GpsPositionState.NA)
            else
                postValue(GpsPositionState.PERSISTENT)
        }
    }
    /**
     * saveGpsPosition reads this value back for parsing, so a stored latitude of 49.5 shows as
     * "49.5" and is parsed again on save.
     */
    val gpsPositionLatitudeText = MediatorLiveData<String>().apply {
        addSource(gpsPosition) {
            if (it == null)
                postValue("")
            else
                postValue(it.lat.toString())
        }
    }
    val gpsPositionLongitudeText = MediatorLiveData<String>().apply {
        addSource(gpsPosition) {
            if (it == null)
                postValue("")
            else
                postValue(it.lon.toString())
        }
    }

    /**
     * Starts as the adapter item whose id matches the stored stream, falling back to item 0 (id
     * -1); this initializer bypasses the setter.
     */
    @Bindable
    var defaultAudioStream = audioStreamAdapter.getPositionByAudioStreamId(propertyService.getAudioStream().toLong())

        set(value) {
            // AudioStream has no equals, so this compares references; the adapter always returns
            // its own instances, so re-selecting the same entry skips the write.
            if (field != value) {
                Timber.d("Nastavuji novou hodnotu.")
                propertyService.setAudioStream(value.id.toInt())
            }
            field = value
            // Tells the bound spinner, so a choice set here, such as a downloaded one, is shown.
            callbacks.notifyCallbacks(this, BR.defaultAudioStream, null)
        }

    /**
     * Read once at construction and never refreshed.
     */
    val isSmsNotificationEnabled = applicationInfo.isSmsNotificationEnabled
    val audioAlarm = MutableLiveData<String>()
    val audioOther = MutableLiveData<String>()
    val activationCode = MutableLiveData<String>()

    val showToast: SingleLiveEvent<String> = SingleLiveEvent()
    val isActivationButtonEnabled = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Sets EDIT without touching gpsPosition, so the state stays EDIT until gpsPosition is posted
     * again, as saveGpsPosition always does.
     */
    fun switchToGpsEditMode() {
        this.gpsPositionState.postValue(GpsPositionState.EDIT)
    }

    /**
     * Both texts must parse as Double: "49.1" and "16.6" are stored, then read back and reposted.
     * Input such as "49,1" parses to null and throws. The catch reposts the stored position
     * instead, which resets both texts and the state and discards the edit.
     */
    fun saveGpsPosition() {
        val lat = gpsPositionLatitudeText.value
        val lon = gpsPositionLongitudeText.value
        try {
            val nLat = lat?.toDoubleOrNull()
            val nLon = lon?.toDoubleOrNull()
            if (nLat != null && nLon != null) {
                propertyService.setGpsPosition(PropertyService.GpsPosition(
                    nLat,
                    nLon
                ))
                gpsPosition.postValue(propertyService.getGpsPosition())
                return
            } else
                throw IllegalArgumentException("Hodnota lat nebo lon nebyla uvedena nebo není ve správném formátu.")
        } catch (ex: Exception) {
            gpsPosition.postValue(propertyService.getGpsPosition())
        }
    }

    /**
     * Only the length of s matters: "12345" disables the button and "123456" enables it.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Timber.d("onTextChanged $s")
        when {
            // Kod musi byt 6-mistny
            // povoleno je tlacitko aktivovat
            s.length >= 6 -> isActivationButtonEnabled.postValue(true)
            // jinak je aktivovat zakazano
            else -> isActivationButtonEnabled.postValue(false)
        }
    }

    fun onClickActivation() {
        val code = activationCode.value
        // Returns with no message unless the code has exactly 6 characters.
        if (code == null || code.length != 6) return

        Timber.d("Zkouším registraci.")

        uiScope.launch {
            try {
                retrofitApi.deviceRegistrationApi.deviceRegistrationPost(
                    Build.MANUFACTURER,
                    Build.DEVICE,
                    applicationInfo.applicationVersionName,
                    applicationInfo.applicationBuildNumber,
                    Build.VERSION.SDK_INT,
                    applicationInfo.deviceId,
                    RegisterRequest(
                        code,
                        applicationInfo.deviceId
                    )
                )
                Timber.d("Aktivace byla úspěšná pro deviceId: ${applicationInfo.deviceId}")

                // That call launches its own coroutine, so the success toast below is posted
                // before the configuration download finishes.
                onClickDownloadConfiguration()

                showToast.postValue("Registrace proběhla úspšně.")
            } catch (ex: Exception) {
                // Any exception, including a network failure, clears the code and shows the
                // rejection message.
                activationCode.value = ""
                showToast.value = "Registrační kód nebyl přijat."
            }
        }
    }

    /**
     * Reloads every editable field from PropertyService. The final assignment goes through the
     * setter, so the spinner is notified. The stored value is rewritten only when the matched item
     * changed.
     */
    fun initViewModel() {
        isApplicationConfigured.value = propertyService.isApplicationConfigured()
        isAndroid8Plus.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        setPhoneNumbers(propertyService.getAlertPhoneNumbers())
        acceptPhoneNumber.value = propertyService.getPhoneNumberToAcceptAlert()
        declinePhoneNumber.value = propertyService.getPhoneNumberToDeclineAlert()
        relativesPhoneNumbers.value = propertyService.getPhonesOfRelatives()
        firestoreTopic.value = propertyService.getTopic()
        audioAlarm.value = getAlarmAudioButtonTitle(propertyService.getAlarmRingToneUri())
        audioOther.value = getOtherAudioButtonTitle(propertyService.getOtherRingToneUri())
        defaultAudioStream =
            audioStreamAdapter.getPositionByAudioStreamId(propertyService.getAudioStream().toLong())
    }

    /**
     * Whether the tone counts as the default is decided by PropertyService;
     * getOtherAudioButtonTitle treats only null as the default.
     */
    fun getAlarmAudioButtonTitle(soundUri: Uri): String {
        return if (propertyService.isDefaultRingTone(soundUri)) "Výchozí" else "Nastaveno uživatelem"
    }

    fun getOtherAudioButtonTitle(soundUri: Uri?): String {
        return if (soundUri == null) "Výchozí" else "Nastaveno uživatelem"
    }

    /**
     * The notification channels are created before the request, so they exist even when the
     * download fails.
     */
    fun onClickDownloadConfiguration() {
        notificationService.createAlertNotificationChannel(
            propertyService.getDefaultAlertNotificationChannelId()
        )

        notificationService.createOtherNotificationChannel(
            propertyService.getDefaultOtherNotificationChannelId()
        )

        uiScope.launch {
            try {
                val apiConfigRequest =
                    retrofitApi.deviceConfigurationApi.deviceConfigurationPost(
                        Build.MANUFACTURER,
                        Build.DEVICE,
                        applicationInfo.applicationVersionName,
                        applicationInfo.applicationBuildNumber,
                        Build.VERSION.SDK_INT,
                        applicationInfo.deviceId,
                        ApiRequest(applicationInfo.deviceId)
                    )
                // Pairs run in the order received; a null key or value throws inside the try,
                // which leaves earlier pairs applied and shows the failure toast.
                apiConfigRequest.items?.forEach { (key, value) -> applicationConfigurator.processConfigCommand(key!!, value!!) }
                // The configured flag is set only after all pairs are processed, and initViewModel
                // then shows the new values.
                propertyService.isApplicationConfigured(true)
                initViewModel()
            } catch (ex: Exception) {
                showToast.value =
                    "Konfigurace tohoto zařízení není dostupná. Požádejte prosím o registrační kód."
            }
        }
    }

    /**
     * Joins with newlines: {"111", "222"} becomes "\n111\n222", then the leading newline is
     * removed to give "111\n222"; an empty set gives "".
     */
    private fun setPhoneNumbers(phoneNumbers: Set<String>) {
        val sb = StringBuilder()
        phoneNumbers.forEach { sb.append("\n").append(it) }
        if (sb.isNotEmpty()) sb.deleteCharAt(0)
        alertPhoneNumbers.value = sb.toString()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the running requests but not viewModelJob itself.
        uiScope.coroutineContext.cancelChildren()
    }

    class AudioStream(val id: Long, val name: String) {
        /**
         * ArrayAdapter shows each item through toString, so the name is the label in the spinner.
         */
        override fun toString(): String {
            return name
        }
    }

    /**
     * A fixed list of three entries, with -1 marking the automatic choice and the others using
     * AudioManager stream constants.
     */
    class AudioStreamAdapter(context: Context) : ArrayAdapter<AudioStream>(
        context,
        R.layout.audio_stream_item,
        arrayOf(
            AudioStream(
                -1L,
                "Automatická volba"
            ),
            AudioStream(
                AudioManager.STREAM_RING.toLong(),
                "Vyzvánění"
            ),
            AudioStream(
                AudioManager.STREAM_ALARM.toLong(),
                "Alarm"
            )
        )
    ) {
        init {
            setDropDownViewResource(R.layout.audio_stream_dropdown_item)
        }

        override fun getItemId(position: Int): Long {
            // Gives the stream id rather than the position, or -1 when no item is at that
            // position.
            return getItem(position)?.id ?: -1
        }

        /**
         * Linear search by id; an id not in the list, such as a stale stored value, returns item
         * 0, the automatic entry.
         */
        fun getPositionByAudioStreamId(audioStreamId: Long): AudioStream {
            (0 until count).forEach {
                val item = getItem(it)!!
                if (item.id == audioStreamId) return item
            }
            return getItem(0)!!
        }
    }

    /**
     * NA means nothing is stored, PERSISTENT means a saved position is shown, and EDIT is set only
     * by switchToGpsEditMode.
     */
    enum class GpsPositionState {
        NA,
        EDIT,
        PERSISTENT
    }
}
