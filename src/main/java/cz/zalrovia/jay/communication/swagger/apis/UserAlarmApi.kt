/*
 * Declares a Retrofit call that raises a manual alarm by sending a ManualAlarmRequest body in a
 * PUT to "UserAlarm". It adds a fixed X-Operation-Id header and per-call headers that identify the
 * device, app build and caller.
 */
package cz.zalrovia.jay.communication.swagger.apis

import android.os.Build

import cz.zalrovia.jay.communication.swagger.models.ManualAlarmRequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * Kotlin defaults are evaluated on every call, so callers pass only the version name, build
 * number, deviceId and body. Retrofit leaves out the JAY-AUTH header when deviceId is null.
 */
interface UserAlarmApi {
    /**
     * Raises a manual alarm. Manufacturer, device and SDK headers default to the current device's build values.
     */
    @Headers("X-Operation-Id: User_Alarm")
    @PUT("UserAlarm")
    suspend fun raiseAlarm(
        @Header("MANUFACTURER") manufacturer: kotlin.String = Build.MANUFACTURER,
        @Header("DEVICE") device: kotlin.String = Build.DEVICE,
        @Header("VERSION_NAME") versionName: kotlin.String,
        @Header("BUILD_NUMBER") buildNumber: kotlin.Int,
        @Header("SDK") build: kotlin.Int = Build.VERSION.SDK_INT,
        @Header("JAY-AUTH") deviceId: kotlin.String?,
        @Body request: ManualAlarmRequest
    )
}
