/*
 * A key of provider, scope and owner info in which the provider is compared with ownerInfo.matches
 * and hashed with ownerInfo.hash, not with its own equals and hashCode. Those two must agree so
 * that equal keys hash alike.
 */
package app.coroutines

import owner.OwnerInfo
import provider.Provider
import scope.Scope

class ProviderKey(provider: Provider<*>, val scope: Scope, val ownerInfo: OwnerInfo) {
    val provider: Any = provider

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderKey) return false
        if (ownerInfo != other.ownerInfo) return false
        if (!ownerInfo.matches(provider, other.provider)) return false
        if (scope != other.scope) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ownerInfo.hashCode()
        result = 31 * result + ownerInfo.hash(provider)
        result = 31 * result + scope.hashCode()
        return result
    }
}
