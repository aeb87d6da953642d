/*
 * Tests the permission screen by reaching it the way the app does, through its launcher activity,
 * under Robolectric. openFromLauncher starts the launcher, checks that it opened
 * PermissionActivity and builds that screen from the same intent. answer then checks which single
 * permission the screen requested last and sends a grant or denial back through the activity's
 * result dispatch. The tests chain clicks on "understand" with answers in a fixed order and expect
 * the screen to finish once nothing is missing. Koin is stopped after every test, so the module
 * override in the SMS test does not carry into the next test.
 */
package cz.zalrovia.jay.gui.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import cz.bellara.jay.R
import cz.bellara.jay.UpNavigation
import cz.zalrovia.utils.ApplicationInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission screen as a JayActivity, the app's launcher screen, opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpNavigation::class])
class PermissionActivityTest {

    private val application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** Opens the launcher screen, which sends the member to the permission screen, and opens that. */
    private fun openFromLauncher(): Activity {
        // The !! fails the test at once if the manifest declares no launcher activity for this
        // package.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // The launcher's class is only known at run time, from the intent's component name, so the
        // cast cannot be checked.
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get()
        // setup() runs create, start and resume, so the launcher must have started
        // PermissionActivity by then; this takes the first activity it started.
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        // The screen is built from the launcher's own intent, so any extras the launcher put on it
        // reach the screen unchanged.
        return Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
    }

    /** Checks the screen asks for [permission] next, then answers as the member does, through Android's dispatch. */
    private fun Activity.answer(permission: String, grant: Boolean) {
        val request = shadowOf(this).lastRequestedPermission
        // Every request must ask for exactly one permission, for example listOf(RECEIVE_SMS), so
        // the order of the permission requests is checked step by step.
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // The permission is granted before the result is dispatched, so any permission check the
        // screen makes while handling the answer sees it as granted; a denial leaves it ungranted.
        if (grant) shadowOf(application).grantPermissions(permission)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // This builds the result the framework delivers for requestPermissions, with the
        // "@android:requestPermissions:" sender, the same request code and the name and result
        // arrays, so the screen handles it as a real answer.
        shadowOf(this).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
    }

    @Test
    fun understandAsksEachMissingPermissionInTurnAndReturns() {
        val activity = openFromLauncher()
        // With the default modules the SMS section is shown, and RECEIVE_SMS is the first
        // permission requested.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sms_permission)!!.visibility)
        assertEquals(activity.title, activity.findViewById<Toolbar>(R.id.toolbar)!!.title)

        activity.findViewById<View>(R.id.understand)!!.performClick()
        activity.answer(Manifest.permission.RECEIVE_SMS, grant = true)
        // a denial is not asked again at once; "understand" asks again
        val denied = shadowOf(activity).lastRequestedPermission
        activity.answer(Manifest.permission.CALL_PHONE, grant = false)
        // assertSame compares identity, and any new request would replace the recorded one, so
        // this proves nothing was requested after the denial.
        assertSame(denied, shadowOf(activity).lastRequestedPermission)
        activity.findViewById<View>(R.id.understand)!!.performClick()
        activity.answer(Manifest.permission.CALL_PHONE, grant = true)
        activity.answer(Manifest.permission.READ_EXTERNAL_STORAGE, grant = true)
        // The screen is still open while one permission is still missing.
        assertFalse(activity.isFinishing)
        activity.answer(Manifest.permission.WRITE_EXTERNAL_STORAGE, grant = true)

        assertTrue(activity.isFinishing)
        // After the last grant the screen starts the app's launcher activity as it finishes.
        val up = shadowOf(activity).nextStartedActivity
        assertEquals(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component, up.component)
    }

    @Test
    fun smsPermissionIsNotAskedWhenSmsAlarmsAreDisabled() {
        // The override replaces ApplicationInfo with one built with false; under it, the SMS
        // section is hidden and RECEIVE_SMS is never requested.
        loadKoinModules(module(override = true) { single { ApplicationInfo(androidContext(), false) } })
        // Both storage permissions are already granted, so CALL_PHONE is the only permission left,
        // and a single grant finishes the screen.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = openFromLauncher()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sms_permission)!!.visibility)

        activity.findViewById<View>(R.id.understand)!!.performClick()
        activity.answer(Manifest.permission.CALL_PHONE, grant = true)
        assertTrue(activity.isFinishing)
    }
}
