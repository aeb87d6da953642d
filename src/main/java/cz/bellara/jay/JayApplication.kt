/*
 * Sets up the process-wide state of the app. On creation it starts Koin with one module, records
 * when this process started and a random id for it, and starts a background service. It also
 * copies an alarm sound to device storage. The module registers singletons: app info, the alarm
 * DAO, the Retrofit API, a configurator, date formats, properties and notifications. The four
 * ViewModels get these by type through get(). The app is registered as a process lifecycle
 * observer, and the wake-up service is started only when ActivityManager does not already list it
 * as running.
 */
package cz.bellara.jay

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.room.Room
import cz.bellara.jay.utils.NotificationServiceImpl
import cz.bellara.jay.wakeup.JayEndlessService
import cz.zalrovia.jay.communication.ApplicationConfigurator
import cz.zalrovia.jay.communication.ApplicationConfiguratorImpl
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.gui.about.AboutViewModel
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel
import cz.zalrovia.jay.gui.alert.AlarmListViewModel
import cz.zalrovia.jay.gui.manual_alarm.ManualAlarmViewModel
import cz.zalrovia.jay.model.room.AppDatabase
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.DateTimeFormats
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService
import cz.zalrovia.utils.PropertyServiceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module
import timber.log.Timber
import java.util.Date
import java.util.UUID

class JayApplication : MultiDexApplication(), LifecycleObserver {

    /**
     * Null until onCreate runs, which is why calculateDuration has a fallback.
     */
    private var applicationStart: Date? = null
    private var applicationInstanceId: String? = null
    private var mWakeUpService: JayEndlessService? = null
    private var mWakeUpServiceIntent: Intent? = null

    /**
     * Module definition
     */
    private val appModule = module {

        // Stores application version info
        single { ApplicationInfo(applicationContext, applicationContext.resources.getBoolean(R.bool.is_sms_notification_enabled)) }

        // Get database access dao
        single {
            // Built lazily on the first DAO request. With fallbackToDestructiveMigration, a schema
            // version change with no matching migration drops and recreates the tables, so stored
            // alarms are lost. Only the DAO is registered, so the database is reached only through
            // it.
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "jay-db")
            .fallbackToDestructiveMigration()
            .build()
            db.alarmDao()
        }

        // Retrofit
        single { RetrofitApi() }

        // ApplicationConfigurator
        single<ApplicationConfigurator> { ApplicationConfiguratorImpl(get()) }

        // Date time formatter
        single { DateTimeFormats(applicationContext) }

        // Property service
        single<PropertyService> { PropertyServiceImpl(applicationContext) }

        // Notification service
        single<NotificationService> { NotificationServiceImpl(applicationContext, get()) }

        /****************************************************************************
        * ViewModels definition
        */
        viewModel { AlarmListViewModel(get(), get(), get()) }

        viewModel { AlarmDetailViewModel(get(), get(), get(), get(), get()) }

        viewModel { AboutViewModel(applicationContext, get(), get(), get(), get(), get()) }

        viewModel { ManualAlarmViewModel(get(), get(), get()) }
    }

    override fun onCreate() {
        super.onCreate()

        // Start Koin
        startKoin {
            // Koin 2.1's timing at INFO level does not link with Kotlin 2's kotlin.time
            androidLogger(Level.ERROR)
            androidContext(this@JayApplication)
            modules(appModule)
        }

        // Add observer for application lifecycle
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Save application start time
        applicationStart = Date()
        // A new random value on every process start, so it identifies this run of the process, not
        // the device or the user.
        applicationInstanceId = UUID.randomUUID().toString()

        // Start wake up service
        mWakeUpService = JayEndlessService()
        // This instance is used only for its class, here and in the running check. Android creates
        // its own service instance when the intent is delivered.
        mWakeUpServiceIntent = Intent(applicationContext, mWakeUpService!!::class.java)
        startWakeUpService()

        // Copy alarm sound to device file
        NotificationServiceImpl.copyAlarmSoundToDevice(applicationContext, R.raw.alart)
    }

    private fun startWakeUpService() {
        // Skips the start when a service with the same class name is already running, so a second
        // start request is not sent.
        if (!isMyServiceRunning(mWakeUpService!!::class.java)) {
            try {
                // From Android O on, background apps may not start plain services, so the
                // foreground variant is used. The service must then call startForeground shortly
                // after, or the system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    applicationContext.startForegroundService(mWakeUpServiceIntent)
                }
                else {
                    applicationContext.startService(mWakeUpServiceIntent)
                }
            }
            catch (exception: Exception) {
                // A failed start is only logged, so the app keeps running without the wake-up
                // service.
                Timber.w("Cannot start wakeup service")
            }
        }
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Calculates duration in hours from application start to now
     */
    private fun calculateDuration(now: Date): String {
        var mothershipDuration = "NA"
        if (applicationStart != null) {
            // Integer division by the milliseconds in an hour truncates the result. For example,
            // 5,400,000 ms (1.5 h) gives "1", and anything under an hour gives "0".
            mothershipDuration = ((now.time - applicationStart!!.time) / 3600000).toString()
        }
        return mothershipDuration
    }

    /**
     * Called when application is moved to background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
    }

    /**
     * Called when application is moved to foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
    }
}
