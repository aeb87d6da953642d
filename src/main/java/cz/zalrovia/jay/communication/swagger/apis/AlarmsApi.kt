/*
 * Declares a suspend GET that fetches the detail of one alarm and decodes an AlarmDetailResponse;
 * for id 12 the path becomes Alarms/12 under the base URL, with the same device headers as the
 * other alarm calls.
 */
package cz.zalrovia.jay.communication.swagger.apis

import android.os.Build
import cz.zalrovia.jay.communication.swagger.models.AlarmDetailResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface AlarmsApi {
  @GET("Alarms/{id}",)
  @Headers("X-Operation-Id: Alarms_Get")
  suspend fun alarmsGet(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
    @Path("id") id: Int,
  ): AlarmDetailResponse
}
