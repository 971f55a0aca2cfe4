@file:JvmName("NetworkConfigKt")

package co.brivedex.imis.core.network.config

/** Base URL without trailing slashes and the "/api" suffix, always ending in a slash. */
fun NetworkConfig.webBaseUrl(): String =
    baseUrl.trimEnd('/').removeSuffix("/api").let {
        if (it.endsWith("/")) {
            it
        } else {
            "$it/"
        }
    }
