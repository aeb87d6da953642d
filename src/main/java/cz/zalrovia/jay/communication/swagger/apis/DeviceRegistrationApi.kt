/*
 * Declares the suspend POST that sends a RegisterRequest as JSON to DeviceRegistration and returns
 * a RegisterResponse. JAY-AUTH is nullable here as in the other device calls, and Retrofit omits
 * the header when it is null; the Build-based headers default to the running device.
 */
package cz.zalrovia.jay.communication.swagger.apis

import android.os.Build
import cz.zalrovia.jay.communication.swagger.models.RegisterRequest
import cz.zalrovia.jay.communication.swagger.models.RegisterResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeviceRegistrationApi {
  @POST("DeviceRegistration",)
  @Headers("X-Operation-Id: DeviceRegistration_Post", "Content-Type: application/json")
  suspend fun deviceRegistrationPost(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
    @Body `request`: RegisterRequest,
  ): RegisterResponse
}
