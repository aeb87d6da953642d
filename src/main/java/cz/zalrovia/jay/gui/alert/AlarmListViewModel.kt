/*
 * Exposes the stored alarms as LiveData and derives from them a status for the UI. The status
 * combines whether the application is configured with whether the list is empty. It also starts
 * deletion of alarms older than a fixed number of days.
 */
package cz.zalrovia.jay.gui.alert

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.utils.PropertyService

import kotlinx.coroutines.launch

import org.joda.time.LocalDate

class AlarmListViewModel(
        application: Application,
        private val alarmDao: AlarmDao,
        private val propertyService: PropertyService
) : AndroidViewModel(application) {

    // local db alarm list
    val listOfAlarms: LiveData<List<Alarm>> = alarmDao.getAllAsLiveData()

    // messages displayed in UI
    enum class ApplicationStatus(val message: String, val visible: Boolean) {
        NotInitialized("Aplikace není aktivována.\nKlikněte na ikonu ozubeného kolečka v pravém horním rohu a aktivujte ji.", true),
        InitializedEmpty("Žádný alarm mladší než 24 dní není dostupný.", true),
        InitializedNotEmpty("", false)
    }

    //only for detecting states so that UI can be displayed.
    val applicationStatus = MediatorLiveData<ApplicationStatus>().apply {
        // The list is the only source, so the configuration is checked only when the list emits. A
        // change in configuration alone posts no new status until the list emits again.
        addSource(listOfAlarms) { list ->
            if (propertyService.isApplicationConfigured()) {
                // InitializedNotEmpty carries an empty message and visible set to false.
                if (list.isNotEmpty()) postValue(ApplicationStatus.InitializedNotEmpty)
                else postValue(ApplicationStatus.InitializedEmpty)
            } else postValue(ApplicationStatus.NotInitialized)
        }
    }

    /**
     * Fire-and-forget: the coroutine runs in viewModelScope and is cancelled when the view model
     * is cleared. The cutoff is the start of today in the default time zone, minus
     * DECISION_DATE_PERIOD days.
     */
    fun deleteOldAlarms() {
        viewModelScope.launch {
            //cleaning db
            alarmDao.deleteOldAlarms(LocalDate().minusDays(AlarmDao.DECISION_DATE_PERIOD).toDate())
        }
    }
}
