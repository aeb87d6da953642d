/*
 * Drives the alarm detail screen: loadAlert points alarmWithFleet at the database row for an
 * event, or at a placeholder alarm when no id is given, and starts background timers. Two refresh
 * timers pull the alarm detail and the confirmation list from the server every ten seconds. The
 * detail is written to the database through AlarmDao so it flows back through alarmWithFleet,
 * while confirmations are posted straight into LiveData. A stopwatch timer posts the time elapsed
 * since orderSent and a clock timer posts the current date and time; the stopwatch and refresh
 * timers cancel themselves once the alarm's timeToShowTimer is no longer in the future. The timers
 * are java.util.Timer fields shared with stopTimers and onCleared, so loadAlert stops them before
 * initTimer creates new ones.
 */
package cz.zalrovia.jay.gui.alert

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import cz.zalrovia.jay.communication.toAlarm
import cz.zalrovia.jay.communication.toOtherFleet
import cz.zalrovia.jay.communication.toUnitFleet
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.AlarmConfirmationMemberDto
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmWithFleets
import cz.zalrovia.jay.model.room.Gps
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.DateTimeFormats
import cz.zalrovia.utils.PropertyService
import cz.zalrovia.utils.SingleLiveEvent
import cz.zalrovia.utils.format
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType
import timber.log.Timber
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class AlarmDetailViewModel(private val propertyService: PropertyService,
                           private val retrofitApi: RetrofitApi,
                           private val alarmDao: AlarmDao,
                           private val applicationInfo: ApplicationInfo,
                           private val dateTimeFormats: DateTimeFormats) : ViewModel() {

    /**
     * Placeholder with eventId 0 and orderSent one day back until loadAlert replaces it. Because
     * loadAlert assigns a new LiveData instance, an observer attached earlier keeps watching the
     * old instance; the timers and click handlers read the field anew on each run.
     */
    var alarmWithFleet: LiveData<AlarmWithFleets> = MutableLiveData(
        AlarmWithFleets(Alarm(eventId = 0, orderSent = DateTime.now().minusDays(1).toDate(), gps = null,
            eventType = "Fiktivní událost", whatHappened = "Toto je pouze testovací poplach. V aplikaci momentálně není žádný jiný skutečný poplach.")
            , ArrayList(), ArrayList()))
    /**
     * Each timer field is null while its timer is not running; stopTimers and onCleared cancel and
     * null all five.
     */
    var stopwatchTimer: Timer? = null
    var refreshAlertDetailTimer: Timer? = null
    var refreshConfirmationsTimer: Timer? = null
    var screenSaverTimer: Timer? = null
    var timeTimer: Timer? = null

    val confirmations: MutableLiveData<List<AlarmConfirmationMemberDto>?> = MutableLiveData()
    /**
     * Holds the stopwatch text, or null once the stopwatch has ended because timeToShowTimer has
     * passed.
     */
    val timeout = MediatorLiveData<String?>()
    val showScreenSaver = MutableLiveData(false)
    val time = MutableLiveData("")
    var refreshingAlarmInfo = MutableLiveData<Boolean>().apply { value = false }
    var refreshingConfirmation = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Posted rather than set, so value stays null until the main thread handles the post; hybrid
     * is the default passed to the stored preference.
     */
    val mapLayerType = MutableLiveData<Int>().apply {
        postValue(propertyService.getMapLayerIdentification(GoogleMap.MAP_TYPE_HYBRID))
    }
    /**
     * Null when the property service has no stored position; loadAlert refreshes it on every call.
     */
    val defaultGpsPosition: MutableLiveData<Gps?> = MutableLiveData(
        mapGpsPositionToGps(propertyService.getGpsPosition())
    )
    val showToast = SingleLiveEvent<String>()
    /**
     * A null message clears the snackbar after a successful alarm detail resync.
     */
    val snackBar = SingleLiveEvent<String?>()
    val callPhoneNumber = SingleLiveEvent<String>()
    val openNavigation = SingleLiveEvent<String>()
    private var mapMovedToPositionOfAlarm = MutableLiveData(false)
    /**
     * The move request is a one-shot pulse. An alarm change emits true at once, and the posted
     * true then flips it back to false. Posting false to mapMovedToPositionOfAlarm emits true
     * again. Created on first use, so it follows the alarm that loadAlert has set by then rather
     * than the placeholder.
     */
    val moveMapView: LiveData<Boolean> by lazy { MediatorLiveData<Boolean>().apply {
        addSource(alarmWithFleet) {
            // Změna poplachu vyžádá posun mapy na jeho pozici.
            Timber.d("MAP, něco jako přepočet.")
            mapMovedToPositionOfAlarm.postValue(true)
            value = true
        }

        addSource(mapMovedToPositionOfAlarm) {
            Timber.d("MAP, něco jako přepočet2.")
            value = !it
        }
    } }

    private fun mapGpsPositionToGps(gpsPosition: PropertyService.GpsPosition?): Gps? {
        return if (gpsPosition == null) {
            null
        } else Gps(gpsPosition.lat, gpsPosition.lon)
    }

    fun switchMapLayer() {
        // Any value other than hybrid, including null before the initial post lands, switches to
        // hybrid. Otherwise it switches to normal.
        if (mapLayerType.value != GoogleMap.MAP_TYPE_HYBRID) {
            propertyService.setMapLayerIdentification(GoogleMap.MAP_TYPE_HYBRID)
            mapLayerType.postValue(GoogleMap.MAP_TYPE_HYBRID)
        } else {
            propertyService.setMapLayerIdentification(GoogleMap.MAP_TYPE_NORMAL)
            mapLayerType.postValue(GoogleMap.MAP_TYPE_NORMAL)
        }
    }

    fun refreshAlertDetail() {
        Timber.d("Refresh alert detail requested.")
        // The placeholder yields 0 here, so a refresh on it requests event 0; the id is null only
        // while alarmWithFleet holds no value.
        val alarmId = alarmWithFleet?.value?.alarm?.eventId
        if (alarmId != null) {
            viewModelScope.launch {
                try {
                    resyncAlertDetail(alarmId)
                } catch (ignored: Exception) {
                    // nic se nestalo
                }
                // Reset after success and after failure alike, since the exception is swallowed
                // above and resyncAlertDetail has already shown the failure snackbar.
                refreshingAlarmInfo.postValue(false)
            }
        }
    }

    fun refreshConfirmations() {
        Timber.d("Požadavek na načtení seznamu potvrzení.")
        val alarmId = alarmWithFleet?.value?.alarm?.eventId
        if (alarmId != null) {
            viewModelScope.launch {
                try {
                    resyncConfirmations(alarmId)
                } catch (ignored: Exception) {
                    // nic se nestalo
                }
                refreshingConfirmation.postValue(false)
            }
        }
    }

    /**
     * Načte aktuální detail poplachu a uloží jej do databáze.
     */
    suspend fun resyncAlertDetail(eventId: Long) {
        try {
            // The event id is narrowed to Int, so ids above Int.MAX_VALUE wrap before being sent
            // along with the device and application identifiers.
            val alarm = retrofitApi.alarmsApi.alarmsGet(Build.MANUFACTURER, Build.DEVICE,
                applicationInfo.applicationVersionName, applicationInfo.applicationBuildNumber,
                Build.VERSION.SDK_INT, applicationInfo.deviceId, eventId.toInt()).alarm
            // A response without an alarm leaves the database untouched but still clears the
            // snackbar below.
            if (alarm != null) {
                // Fleet rows are keyed by the server's eventId; if it is null while a fleet list
                // is present, the !! throws, which the catch below turns into the failure snackbar
                // and a rethrow.
                alarmDao.insertSuspended(alarm.toAlarm(),
                    alarm.unitFleet?.map { it -> it.toUnitFleet(alarm.eventId!!) }?.toTypedArray() ?: arrayOf(),
                    alarm.otherFleet?.map { it -> it.toOtherFleet(alarm.eventId!!) }?.toTypedArray() ?: arrayOf())
            }
        } catch (ex: Exception) {
            snackBar.postValue("Data nelze aktualizovat. Nefunguje spojení se serverem.")
            // Rethrown so callers see the failure; every caller in this class catches it and
            // either ignores or logs it.
            throw ex
        }
        snackBar.postValue(null)
    }

    fun changeConfirmationOfAlarm(eventId: Long, confirmed: Boolean) {
        viewModelScope.launch {
            // Changes only the local database row; nothing is sent to the server here.
            alarmDao.changeAlertStatus(eventId, confirmed)
        }
    }

    /**
     * Načte aktuální seznam potvrzení.
     */
    suspend fun resyncConfirmations(eventId: Long) {
        try {
            retrofitApi.alarmConfirmationApi.alarmConfirmationGet(Build.MANUFACTURER,
                Build.DEVICE, applicationInfo.applicationVersionName, applicationInfo.applicationBuildNumber,
                Build.VERSION.SDK_INT, applicationInfo.deviceId, eventId.toInt())
                .alarmConfirmation?.let {
                    // A response without alarmConfirmation leaves confirmations unchanged; a null
                    // member list is posted as is.
                    confirmations.postValue(it.alarmMembers)
                }
        } catch (ex: Exception) {
            throw ex
        }
    }

    fun loadAlert(eventId: Long?) {
        // Cancels the previous alarm's timers, the clock's too, before initTimer creates new ones.
        stopTimers()
        defaultGpsPosition.postValue(mapGpsPositionToGps(propertyService.getGpsPosition()))
        if (eventId != null) {
            Timber.d("MAP, Nastavuji mapu tak, aby se posunula na novou pozici události.")
            // Resets the pulse so that moveMapView asks the map to move to the newly loaded alarm.
            mapMovedToPositionOfAlarm.postValue(false)
            alarmWithFleet = alarmDao.getByIdAsLiveData(eventId)
            initTimer()
            propertyService.setLastOpenedAlertId(eventId)
            // Detail and confirmations load in separate coroutines, so a failure in one does not
            // stop the other; failures are only logged.
            viewModelScope.launch {
                try {
                    resyncAlertDetail(eventId)
                } catch (ex: Exception) {
                    Timber.d("Nic se neděje.")
                }
            }
            viewModelScope.launch {
                try {
                    resyncConfirmations(eventId)
                } catch (ex: Exception) {
                    Timber.d("Nic se neděje.")
                }
            }
            propertyService.setLastOpenedAlertId(eventId)
        } else {
            // No timers are started for the placeholder, so after the stopTimers call above,
            // neither the clock nor the stopwatch runs; its position comes from the stored GPS
            // preference.
            val gpsPosition = propertyService.getGpsPosition()
            alarmWithFleet = MutableLiveData(
                AlarmWithFleets(Alarm(
                    eventId = 0,
                    orderSent = DateTime.now().minusDays(1).toDate(),
                    gps = if (gpsPosition == null) null else Gps(gpsPosition.lat, gpsPosition.lon),
                    whatHappened = "Toto je pouze testovací poplach. V aplikaci momentálně není žádný jiný skutečný poplach.",
                    eventType = "Fiktivní událost"), ArrayList(), ArrayList()))
        }
    }

    private fun initTimer() {
        Timber.d("Inicializujeme timer")
        // Ticks every 100 ms. The check comes after the post, so the last tick still posts a text
        // before timeout is set to null.
        stopwatchTimer = Timer().apply {
            this.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    alarmWithFleet?.value?.alarm?.let { alarm ->
                        timeout.postValue(createTimerText(calculateTimeFromAlertCreated(alarm.orderSent)))
                        if (!alarm.timeToShowTimer.isAfterNow) {
                            // Cancelling a Timer from inside its own task is allowed by
                            // java.util.Timer and stops any further runs.
                            stopwatchTimer?.cancel()
                            stopwatchTimer = null
                            timeout.postValue(null)
                        }
                    }
                }
            }, 100, 100)
        }
        // First run after 3 s, then every 10 s. Each run launches a coroutine in viewModelScope,
        // and the run that finds timeToShowTimer passed still launches one last refresh before
        // cancelling.
        refreshAlertDetailTimer = Timer().apply {
            this.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    alarmWithFleet?.value?.alarm?.let { alarm ->
                        viewModelScope.launch {
                            try {
                                resyncAlertDetail(alarm.eventId)
                            } catch (ex: Exception) {
                                Timber.e(ex)
                            }
                        }
                        if (!alarm.timeToShowTimer.isAfterNow) {
                            refreshAlertDetailTimer?.cancel()
                            refreshAlertDetailTimer = null
                        }
                    }
                }
            }, 3000, 10000)
        }
        // Same schedule and stop rule as the detail refresh, but it updates confirmations instead
        // of the database.
        refreshConfirmationsTimer = Timer().apply {
            this.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    alarmWithFleet?.value?.alarm?.let { alarm ->
                        viewModelScope.launch {
                            try {
                                resyncConfirmations(alarm.eventId)
                            } catch (ex: Exception) {
                                Timber.e(ex)
                            }
                        }
                        if (!alarm.timeToShowTimer.isAfterNow) {
                            refreshConfirmationsTimer?.cancel()
                            refreshConfirmationsTimer = null
                        }
                    }
                }
            }, 3000, 10000)
        }
        // Posts the long date and the time on two lines every 100 ms; it never cancels itself,
        // only stopTimers and onCleared stop it.
        timeTimer = Timer().apply {
            this.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    time.postValue(dateTimeFormats.longDateFormat.format(Date()) + "\n" +
                            dateTimeFormats.timeFormat.format(Date()))
                }
            }, 100, 100)
        }
    }

    /**
     * Metoda, která zapíná spořič obrazovky.
     *
     * @param durationMinutes doba v minutách, po které se spořič zobrazí
     * @param force true, pokud nezávisle na získaných datech máme uživateli spořič zapnout
     */
    fun initScreenSaverTimer(durationMinutes: Int, force: Boolean = false) {
        if (force) {
            // A forced call never restarts a running screen saver timer, so repeated forced calls
            // keep the first deadline.
            if (screenSaverTimer != null) {
                // běžící časovač spořiče při force runu neresetujeme
                return
            }
            // v případě forced nastavíme spořič obrazovky bez ohledu na stáří poplachu
            showScreenSaver.postValue(false)
            // A forced deadline counts from now, not from orderSent; for example, durationMinutes
            // 5 shows the saver five minutes after this call.
            screenSaverTimer = Timer().apply {
                this.schedule(object : TimerTask() {
                    override fun run() {
                        screenSaverTimer?.cancel()
                        screenSaverTimer = null
                        showScreenSaver.postValue(true)
                    }
                }, DateTime.now().plusMinutes(durationMinutes).toDate())
            }
        } else {
            // v ostatních případech nastavíme časovač spořiče pouze pokud poplach není
            // starší než 20 minut.
            alarmWithFleet?.value?.alarm?.let { alarm ->
                val orderSentTime = DateTime(alarm.orderSent)
                // When alarmWithFleet has no value, nothing is posted or scheduled.
                val duration = Duration(orderSentTime, DateTime())

                // standardMinutes truncates, so an alarm 20 min 59 s old still counts as 20 and
                // gets a timer.
                if (duration.standardMinutes <= 20) {
                    showScreenSaver.postValue(false)
                    // The deadline is orderSent plus durationMinutes; if that moment has already
                    // passed, Timer.schedule with a past Date runs the task at once. For example,
                    // an alarm 15 minutes old with durationMinutes 10 shows the saver immediately.
                    screenSaverTimer = Timer().apply {
                        this.schedule(object : TimerTask() {
                            override fun run() {
                                screenSaverTimer?.cancel()
                                screenSaverTimer = null
                                showScreenSaver.postValue(true)
                            }
                        }, orderSentTime.plusMinutes(durationMinutes).toDate())
                    }
                } else {
                    // poplach je starší než 20 minut, spořič obrazovky zobrazíme hned
                    showScreenSaver.postValue(true)
                }
            }
        }
    }

    /**
     * Vypnutí časovačů, na které jsme nastavili metody přenačítání.
     */
    private fun stopTimers() {
        // Also cancels the screen saver timer, so loadAlert leaves showScreenSaver at its last
        // value until initScreenSaverTimer is called again.
        stopwatchTimer?.cancel()
        stopwatchTimer = null
        refreshAlertDetailTimer?.cancel()
        refreshAlertDetailTimer = null
        refreshConfirmationsTimer?.cancel()
        refreshConfirmationsTimer = null
        screenSaverTimer?.cancel()
        screenSaverTimer = null
        timeTimer?.cancel()
        timeTimer = null
    }

    /**
     * Normalised to hours, minutes, seconds and millis. An alarm sent 1 h 5 min 7 s ago gives
     * minutes 5 and seconds 7, with the hour kept in a separate field.
     */
    private fun calculateTimeFromAlertCreated(alarmStartedAt: Date) =
        Duration(DateTime(alarmStartedAt), DateTime())
            .toPeriod()
            .normalizedStandard(PeriodType.time())

    /**
     * Shows only the minutes and seconds fields, so the hour in the example above does not appear
     * in the text.
     */
    private fun createTimerText(period: Period): String {
        return "Od vyhlášení poplachu: ${period.minutes.format(2)}:${period.seconds.format(2)}"
    }

    /**
     * Cancels the same five timers as stopTimers, because a Timer's thread keeps running after the
     * ViewModel is cleared unless it is cancelled.
     */
    override fun onCleared() {
        stopwatchTimer?.cancel()
        stopwatchTimer = null
        timeTimer?.cancel()
        timeTimer = null
        screenSaverTimer?.cancel()
        screenSaverTimer = null
        refreshAlertDetailTimer?.cancel()
        refreshAlertDetailTimer = null
        refreshConfirmationsTimer?.cancel()
        refreshConfirmationsTimer = null
        super.onCleared()
    }

    /**
     * Event, který je vyvolaný při kliknutí na tlačítko pro navigaci.
     */
    fun onNavigateButtonClick() {
        this.alarmWithFleet?.value?.alarm?.gps?.let {
            // Create a Uri from an intent string. Use the result to create an Intent.
            var uri = "geo:0,0?q="
            // Locale.ENGLISH keeps a decimal point in the coordinates whatever the device locale
            // is, and %f gives six decimals, e.g. 50.087465,14.421254.
            val latLng: String = String.format(Locale.ENGLISH, "%f,%f", it.latitude, it.longitude)
            // The comma between the coordinates is escaped as %2C in the query.
            uri += Uri.encode(latLng, "UTF-8")

            // Set directly, so this must run on the main thread, as a click handler does; an alarm
            // without GPS sends no event.
            openNavigation.value = uri
        }
    }
}
