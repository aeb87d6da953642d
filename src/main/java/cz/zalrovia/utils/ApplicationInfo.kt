/*
 * Reads version details from resources and the package manager once, at construction. It then asks
 * Firebase asynchronously for an instance-ID token. Code reading deviceId must handle null until
 * that callback runs, and a failed task leaves it null and only logs a warning.
 */
package cz.zalrovia.utils

import android.content.Context
import android.content.pm.PackageManager

import com.google.firebase.iid.FirebaseInstanceId

import timber.log.Timber

class ApplicationInfo(context: Context, val isSmsNotificationEnabled : Boolean = false) {

    var deviceId: String? = null
    val applicationVersionName: String
    val applicationBuildNumber: Int

    init {
        // Joins the app_version resource and the package versionName with an underscore, falling
        // back to "UNKNOWN" if the package lookup fails.
        applicationVersionName = try {
            "${context.getString(R.string.app_version)}_${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            "UNKNOWN"
        }

        applicationBuildNumber = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A build number of 0 means the package lookup failed.
            0
        }

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w("Nepodařilo se inicializovat firebase ID.")
                return@addOnCompleteListener
            }
            // Get new Instance ID token
            deviceId = task.result?.token ?: ""
            // deviceId is assigned on the callback, not during construction.
            Timber.i("Token je nastaven")
        }
    }
}
