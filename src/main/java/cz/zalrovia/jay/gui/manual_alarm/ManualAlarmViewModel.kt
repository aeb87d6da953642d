/*
 * Sends a manual alarm to the server and reports the result through events that the fragment
 * observes. onClickRaiseAlarm launches a coroutine on the main dispatcher and calls raiseAlarm
 * with the device maker, model, app version name and build number, SDK level, device id and a
 * fixed request text. On success it posts a toast and then goBack, which closes the screen. Any
 * exception is logged and only a failure toast is set, so the screen stays open. initViewModel
 * fills isApplicationConfigured from the property service.
 */
package cz.zalrovia.jay.gui.manual_alarm

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.ManualAlarmRequest
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.PropertyService
import cz.zalrovia.utils.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class ManualAlarmViewModel(
    private val applicationInfo: ApplicationInfo,
    private val retrofitApi: RetrofitApi,
    private val propertyService: PropertyService
) : ViewModel() {

    val showToast = SingleLiveEvent<String>()
    val goBack = SingleLiveEvent<Void?>()

    /**
     * Parent of every coroutine launched from uiScope; cancelling this job cancels all of them.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val isApplicationConfigured: MutableLiveData<Boolean> = MutableLiveData()

    fun onClickRaiseAlarm() {
        uiScope.launch {
            try {
                // The device id is logged here as well as sent with the request.
                Timber.d("deviceId: " + applicationInfo.deviceId)
                retrofitApi.userAlarmApi.raiseAlarm(
                    Build.MANUFACTURER,
                    Build.DEVICE,
                    applicationInfo.applicationVersionName,
                    applicationInfo.applicationBuildNumber,
                    Build.VERSION.SDK_INT,
                    applicationInfo.deviceId,
                    ManualAlarmRequest("POPLACH!!!")
                )
                showToast.postValue("Poplach byl odeslán na server. Vyčkejte na svolání.")
                // goBack fires only when raiseAlarm returns without throwing.
                goBack.postValue(null)
            } catch (ex: Exception) {
                Timber.e(ex)
                // Assigning value directly is allowed here because uiScope runs on the main
                // thread.
                showToast.value = "Poplach se nepodařilo vyhlásit."
            }
        }
    }

    fun initViewModel() {
        // Set synchronously, so this must be called on the main thread; the fragment calls it from
        // onViewCreated.
        isApplicationConfigured.value = propertyService.isApplicationConfigured()
    }
}
