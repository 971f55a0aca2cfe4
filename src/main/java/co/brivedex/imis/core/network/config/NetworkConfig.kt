package co.brivedex.imis.core.network.config

/**
 * Base URL, app identity and default language used by the network layer.
 */
data class NetworkConfig(
    val baseUrl: String,
    val appName: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val defaultLanguage: String,
)
