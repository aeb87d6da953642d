/*
 * Declares one suspend call that POSTs an AlarmChannelRequest as JSON to AlarmChannel and returns
 * the decoded ApiResponse; unlike the other endpoints it sends none of the device headers.
 */
package cz.zalrovia.jay.communication.swagger.apis

import cz.zalrovia.jay.communication.swagger.models.AlarmChannelRequest
import cz.zalrovia.jay.communication.swagger.models.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AlarmChannelApi {
  @POST("AlarmChannel",)
  @Headers("X-Operation-Id: AlarmChannel_Post", "Content-Type: application/json")
  suspend fun alarmChannelPost(
    @Body `request`: AlarmChannelRequest,
  ): ApiResponse
}
