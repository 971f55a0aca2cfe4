/*
 * Stamps every outgoing request with fixed JSON, platform, locale and app version headers taken
 * from NetworkConfig, replacing any same-named headers already set.
 */
package co.brivedex.imis.core.network.interceptor

import co.brivedex.imis.core.network.config.NetworkConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app-wide identification and locale headers to every request.
 */
internal class HeaderInterceptor(
    private val config: NetworkConfig,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces rather than adds, so a caller's own Accept or Accept-Language is
        // overwritten by these values.
        val request = chain.request()
            .newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", config.defaultLanguage)
            .header("Device", "android")
            .header("Version", config.appVersionName)
            .header("Version-Code", config.appVersionCode.toString())
            .header("AppName", config.appName)
            .build()

        return chain.proceed(request)
    }
}
