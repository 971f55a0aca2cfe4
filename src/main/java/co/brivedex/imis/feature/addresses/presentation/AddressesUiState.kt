/*
 * The state the addresses screen renders: the address list, a loading flag and an optional error
 * text, which default to empty, false and null.
 */
package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.core.model.address.Address
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AddressesUiState(
    val addresses: ImmutableList<Address> = persistentListOf(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
