/*
 * Serializable splash record: a required enabled flag, plus a type and a cover URL that may each
 * be null.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class SplashCache(val enabled: Boolean, val type: String?, val coverUrl: String?)
