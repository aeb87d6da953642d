/*
 * Base activity that turns on vector drawables from resources and checks permissions on every
 * create and resume. If call-phone, read-storage or write-storage permission is denied, it opens
 * PermissionActivity.
 */
package cz.zalrovia.jay.gui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import cz.zalrovia.jay.gui.permission.PermissionActivity

abstract class JayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        checkPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Checking again on resume means that returning here with a permission still denied opens
        // PermissionActivity again.
        checkPermissions()
    }

    protected open fun checkPermissions() {
        // Runtime permission checks apply only from API 23. Below that, permissions are granted at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
            ) {
                startActivity(PermissionActivity.createIntent(applicationContext))
            }
        }
    }
}
