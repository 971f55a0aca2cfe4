/*
 * Supplies the network singletons in dependency order. Json and the interceptors feed the
 * OkHttpClient, which together with Json and NetworkConfig feeds Retrofit. Debug tooling is
 * attached only when Logger is enabled, so release clients carry just the header, auth and refresh
 * steps.
 */
package co.brivedex.imis.core.network.di

import android.content.Context
import co.brivedex.imis.core.common.dispatcher.DefaultDispatcherProvider
import co.brivedex.imis.core.common.dispatcher.DispatcherProvider
import co.brivedex.imis.core.common.log.Logger
import co.brivedex.imis.core.network.config.NetworkConfig
import co.brivedex.imis.core.network.error.DefaultNetworkErrorMapper
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.interceptor.AuthInterceptor
import co.brivedex.imis.core.network.interceptor.HeaderInterceptor
import co.brivedex.imis.core.network.refresh.TokenRefreshAuthenticator
import com.chuckerteam.chucker.api.ChuckerInterceptor
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the app's REST stack: one Json, one OkHttpClient with the app headers, bearer token and
 * token refresh, and Retrofit on [NetworkConfig.baseUrl].
 */
internal object NetworkModule {

    /** The server omits, adds and loosely types fields, so decoding is forgiving. */
    fun provideJson(): Json = Json {
        // Keys that the models do not declare are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        // Accepts malformed JSON, such as unquoted strings.
        isLenient = true
        // A null or unknown enum value for a property with a default takes the default.
        coerceInputValues = true
        // Null properties are left out when encoding, and missing nullable fields decode as null.
        explicitNulls = false
    }

    /** Bodies are logged only where [Logger] is enabled (debug builds). */
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY logs headers and full bodies; NONE logs nothing.
        level = if (Logger.isEnabled()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Built even in release; provideOkHttpClient decides whether it is added.
     */
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()

    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    fun provideNetworkErrorMapper(context: Context, json: Json): NetworkErrorMapper =
        DefaultNetworkErrorMapper(context, json)

    /**
     * Headers first, then the token, so the logging and inspection interceptors (debug builds
     * only) see the request as it is sent.
     */
    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        authInterceptor: AuthInterceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(authInterceptor)
        .authenticator(tokenRefreshAuthenticator)
        .apply {
            // The check runs once when the client is built, so toggling Logger later has no effect
            // on this client.
            if (Logger.isEnabled()) {
                addInterceptor(loggingInterceptor)
                addInterceptor(chuckerInterceptor)
            }
        }
        .build()

    /**
     * Retrofit requires the base URL to end in a slash, and Json decodes every body as
     * application/json.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, json: Json, config: NetworkConfig): Retrofit =
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
}
