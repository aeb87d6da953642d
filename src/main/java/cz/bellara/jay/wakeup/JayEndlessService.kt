package cz.bellara.jay.wakeup

import android.app.Service
import android.content.Intent
import android.os.IBinder
import cz.zalrovia.utils.NotificationService
import org.koin.android.ext.android.inject

/**
 * Wake-up service started by JayApplication. It runs in the foreground with a notification of the
 * other channel, so the system keeps the app's process alive to receive alarms.
 */
class JayEndlessService : Service() {

    private val notificationService: NotificationService by inject()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(
            WAKE_UP_NOTIFICATION_ID,
            notificationService.createOtherNotification("Jay", "Aplikace je připravena přijímat poplachy.").build()
        )
        // Restarted by the system if it is killed
        return START_STICKY
    }

    companion object {
        const val WAKE_UP_NOTIFICATION_ID = 1
    }
}
