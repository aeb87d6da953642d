package cz.bellara.jay

import android.app.Activity
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity

/**
 * Android's part in Activity.navigateUpTo, which the host leaves undone: the parent comes up and
 * this screen closes. Tests of screens that navigate up take it with @Config(shadows = ...).
 */
@Implements(Activity::class)
class UpNavigation : ShadowActivity() {
    @RealObject
    private lateinit var activity: Activity

    @Implementation
    fun navigateUpTo(upIntent: Intent): Boolean {
        activity.startActivity(upIntent)
        activity.finish()
        return true
    }
}
