/*
 * Builds one HTTP stack per instance: a logging interceptor feeds an OkHttp client, the client
 * backs a Retrofit instance whose base URL can be overridden at startup, and that Retrofit creates
 * one proxy for each alarm and device endpoint interface. Properties initialize top to bottom, so
 * each step uses the finished one above it. The companion holds TLS objects that are built
 * separately from this chain.
 */
package cz.zalrovia.jay.communication.swagger

import cz.zalrovia.jay.communication.swagger.apis.AlarmConfirmationApi
import cz.zalrovia.jay.communication.swagger.apis.AlarmListApi
import cz.zalrovia.jay.communication.swagger.apis.AlarmNotificationApi
import cz.zalrovia.jay.communication.swagger.apis.AlarmsApi
import cz.zalrovia.jay.communication.swagger.apis.DeviceConfigurationApi
import cz.zalrovia.jay.communication.swagger.apis.DeviceRegistrationApi
import cz.zalrovia.jay.communication.swagger.apis.UserAlarmApi
import cz.zalrovia.jay.communication.swagger.tools.GeneratedCodeConverters
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class RetrofitApi {
    /**
     * BASIC level logs only the request and response lines, such as method, URL, status and body
     * size, so header values like JAY-AUTH and the JSON bodies do not reach the log.
     */
    val interceptor = HttpLoggingInterceptor()
    init {
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * Each timeout covers one phase for up to 40 seconds, and no whole-call timeout is set, so a
     * response that keeps arriving slowly can take longer than that overall.
     */
    val client = OkHttpClient.Builder()
        .connectTimeout(40, TimeUnit.SECONDS)
        .writeTimeout(40, TimeUnit.SECONDS)
        .readTimeout(40, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()

    /**
     * The system property jay.api.url points the app at another server, such as a stand-in on
     * this machine; without it the given URL is used.
     * Interface paths have no leading slash, so they resolve under the Mobile.API/ segment.
     * Retrofit rejects a base URL without the trailing slash.
     */
    val retrofit = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GeneratedCodeConverters.converterFactory())
        .baseUrl(System.getProperty("jay.api.url") ?: "https://server.example/Mobile.API/")
        .build()

    /**
     * These proxies must stay below retrofit: Kotlin runs property initializers in declaration
     * order, so one placed above it would call create on a still-null reference and fail while the
     * class is constructed.
     */
    val alarmListApi: AlarmListApi = retrofit.create(AlarmListApi::class.java)

    val alarmConfirmationApi: AlarmConfirmationApi = retrofit.create(AlarmConfirmationApi::class.java)

    val alarmNotificationApi: AlarmNotificationApi = retrofit.create(AlarmNotificationApi::class.java)

    val deviceConfigurationApi: DeviceConfigurationApi = retrofit.create(DeviceConfigurationApi::class.java)

    val deviceRegistrationApi: DeviceRegistrationApi = retrofit.create(DeviceRegistrationApi::class.java)

    val alarmsApi: AlarmsApi = retrofit.create(AlarmsApi::class.java)

    val userAlarmApi: UserAlarmApi = retrofit.create(UserAlarmApi::class.java)

    companion object {
        // Trust manager that accepts every certificate
        val trustAllCerts = arrayOf<X509TrustManager>(object : X509TrustManager{
            override fun checkClientTrusted(
                chain: Array<out X509Certificate>?, authType: String?
            ) {}

            override fun checkServerTrusted(
                chain: Array<out X509Certificate>?, authType: String?
            ) {}

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return emptyArray()
            }
        })

        val trustAllSslContext: SSLContext = SSLContext.getInstance("SSL")
            .apply {
                init(null, trustAllCerts, SecureRandom())
            }
        val trustAllSslSocketFactory = trustAllSslContext.socketFactory
    }
}
