/*
 * Declares two overloads of alarmListGet that share one operation id: one fetches the list for a
 * given id, the other the list with no id. Both send the same device headers and decode an
 * AlarmListResponse.
 */
package cz.zalrovia.jay.communication.swagger.apis

import android.os.Build
import cz.zalrovia.jay.communication.swagger.models.AlarmListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface AlarmListApi {
  @GET("AlarmList/{id}",)
  @Headers("X-Operation-Id: AlarmList_Get")
  suspend fun alarmListGet(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
    @Path("id") id: Int,
  ): AlarmListResponse

  /**
   * Leaving out id selects this overload, since the other one has no default for it and requires
   * it.
   */
  @GET("AlarmList",)
  @Headers("X-Operation-Id: AlarmList_Get")
  suspend fun alarmListGet(
    @Header("MANUFACTURER") manufacturer: String = Build.MANUFACTURER,
    @Header("DEVICE") device: String = Build.DEVICE,
    @Header("VERSION_NAME") versionName: String,
    @Header("BUILD_NUMBER") buildNumber: Int,
    @Header("SDK") build: Int = Build.VERSION.SDK_INT,
    @Header("JAY-AUTH") deviceId: String?,
  ): AlarmListResponse
}
