/*
 * Declares the confirmation endpoints: a GET that reads the confirmation for one alarm id and a
 * POST that submits a ConfirmAlarmRequest as JSON. Both carry the same device headers;
 * MANUFACTURER, DEVICE and SDK default to the running device's Build values, so Kotlin callers
 * pass only the version name, build number, auth value and the id or body.
 */
package cz.zalrovia.jay.communication.swagger.apis

import android.os.Build
import cz.zalrovia.jay.communication.swagger.models.AlarmConfirmationResponse
import cz.zalrovia.jay.communication.swagger.models.ApiResponse
import cz.zalrovia.jay.communication.swagger.models.ConfirmAlarmRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AlarmConfirmationApi {
  /**
   * For id 7 the request goes to AlarmConfirmation/7 under the base URL; a null deviceId makes
   * Retrofit leave the JAY-AUTH header out.
   */
  @GET("AlarmConfirmation/{id}",)
  @Headers("X-Operation-Id: AlarmConfirmation_Get")
  suspend fun alarmConfirmationGet(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
    @Path("id") id: Int,
  ): AlarmConfirmationResponse

  @POST("AlarmConfirmation",)
  @Headers("X-Operation-Id: AlarmConfirmation_Post", "Content-Type: application/json")
  suspend fun alarmConfirmationPost(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
    @Body `request`: ConfirmAlarmRequest,
  ): ApiResponse
}
