/*
 * Declares a suspend POST that sends a generic ApiRequest as JSON to DeviceConfiguration and
 * decodes a ConfigurationResponse. It carries the same device headers as the alarm calls; only
 * versionName, buildNumber, deviceId and the body lack defaults and must be passed.
 */
package cz.zalrovia.jay.communication.swagger.apis

import android.os.Build
import cz.zalrovia.jay.communication.swagger.models.ApiRequest
import cz.zalrovia.jay.communication.swagger.models.ConfigurationResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeviceConfigurationApi {
  @POST("DeviceConfiguration",)
  @Headers("X-Operation-Id: DeviceConfiguration_Post", "Content-Type: application/json")
  suspend fun deviceConfigurationPost(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
    @Body `request`: ApiRequest,
  ): ConfigurationResponse
}
