/*
 * Carries a single immutable boolean switch, enabled, as a value type.
 */
package co.brivedex.imis.core.notifications

data class FirebaseConfig(val enabled: Boolean)
