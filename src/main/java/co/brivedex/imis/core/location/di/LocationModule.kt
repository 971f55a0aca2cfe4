/*
 * Builds the Neshan map client and the device location provider by hand. provideNeshanOkHttpClient
 * makes the HTTP client that provideNeshanMapService wraps in Retrofit, so the client must be
 * built first and passed in. Every request through that client carries the API key header. Basic
 * request logging is added only when Logger reports it enabled.
 */
package co.brivedex.imis.core.location.di

import android.content.Context
import co.brivedex.imis.core.common.log.Logger
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.core.location.FusedDeviceLocationProvider
import co.brivedex.imis.core.location.NeshanMapService
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object LocationModule {
/**
 * Ends with a slash, as Retrofit requires for a base URL that has a path.
 */
private const val NESHAN_BASE_URL = "https://api.neshan.org/v5/"

    private fun JsonBuilder.createJsonConfig() {
        // Lets replies carry fields the response classes don't declare without failing to decode.
        ignoreUnknownKeys = true
    }


    fun provideNeshanOkHttpClient(neshanServiceApiKey: String): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val newRequest = chain.request().newBuilder().apply {
                    // header() replaces any existing Api-Key value instead of adding a second one.
                    header("Api-Key", neshanServiceApiKey)
                }.build()

                chain.proceed(newRequest)
            }
            .apply {
                // Read once, when the client is built; turning logging on later leaves this client
                // unchanged.
                if (Logger.isEnabled()) {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BASIC
                    })
                }
            }
            .build()
    }

    fun provideNeshanMapService(okHttpClient: OkHttpClient): NeshanMapService {

        val json = Json { createJsonConfig() }
        return Retrofit.Builder()
            // The system property imis.neshan.baseUrl, when set, replaces the base URL (runs and tests on a local server).
            .baseUrl(System.getProperty("imis.neshan.baseUrl", NESHAN_BASE_URL))
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(NeshanMapService::class.java)
    }

    fun provideDeviceLocationProvider(context: Context): DeviceLocationProvider {
        return FusedDeviceLocationProvider(context)
    }

}
