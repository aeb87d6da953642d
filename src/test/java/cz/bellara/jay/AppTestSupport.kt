package cz.bellara.jay

import android.Manifest
import android.app.Service
import android.os.Looper
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.RegisterRequest
import cz.zalrovia.jay.standin.MobileApiStandIn
import cz.zalrovia.utils.ApplicationInfo
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the tests share: the app started by Robolectric from the manifest, the Mobile.API
 * stand-in in place of the server, and Android's part in running started services.
 */
object AppTestSupport {

    /** Grants what a member grants on the permission screen, so no screen is sent there. */
    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECEIVE_SMS
    )

    /** Starts the stand-in with its sample data and points the app's RetrofitApi at it. */
    fun startStandIn(): MobileApiStandIn = MobileApiStandIn.sample().also {
        System.setProperty("jay.api.url", it.start())
    }

    /** Waits for the install's token, then registers the device at the stand-in with the code ABC123. */
    fun registerDevice(): ApplicationInfo {
        val koin = KoinContextHandler.get()
        val applicationInfo = koin.get<ApplicationInfo>()
        waitFor { applicationInfo.deviceId != null }
        runBlocking {
            koin.get<RetrofitApi>().deviceRegistrationApi.deviceRegistrationPost(
                versionName = "test", buildNumber = 1, deviceId = applicationInfo.deviceId,
                request = RegisterRequest("ABC123", applicationInfo.deviceId))
        }
        return applicationInfo
    }

    /** Runs the main looper and the background loopers until the condition holds (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Creates each service the app has started and hands it its intent, as Android does. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedServices(): List<Service> {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val services = ArrayList<Service>()
        while (true) {
            val intent = application.nextStartedService ?: return services
            val type = Class.forName(intent.component!!.className) as Class<Service>
            services += Robolectric.buildService(type, intent).create().startCommand(0, services.size + 1).get()
        }
    }
}
