/*
 * Declares a single suspend POST that sends a NotificationRequest as JSON to AlarmNotification
 * with the standard device headers and returns an ApiResponse; MANUFACTURER, DEVICE and SDK
 * default to the current device's Build values, and a null deviceId drops the JAY-AUTH header.
 */
package cz.zalrovia.jay.communication.swagger.apis

import android.os.Build
import cz.zalrovia.jay.communication.swagger.models.ApiResponse
import cz.zalrovia.jay.communication.swagger.models.NotificationRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AlarmNotificationApi {
  @POST("AlarmNotification",)
  @Headers("X-Operation-Id: AlarmNotification_Post", "Content-Type: application/json")
  suspend fun alarmNotificationPost(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
    @Body `request`: NotificationRequest,
  ): ApiResponse
}
