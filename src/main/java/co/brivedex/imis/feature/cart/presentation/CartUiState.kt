/*
 * Read-only snapshot of the cart screen: items and count, details and extra invoice cost, loading
 * flags, error and note editing.
 */
package co.brivedex.imis.feature.cart.presentation

import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults are the first render: no items, no details, isInitialLoading true, other flags false;
 * userNote and noteInputDraft are separate fields, so a draft can differ from the note.
 */
data class CartUiState(
    val items: ImmutableList<CartItem> = persistentListOf(),
    val itemCount: Int = 0,
    val cartDetails: CartDetails? = null,
    val additionalInvoiceCost: AdditionalInvoiceCost = AdditionalInvoiceCost(),
    val isInitialLoading: Boolean = true,
    val isLoading: Boolean = false,
    val isLoadingDetails: Boolean = false,
    val isValidating: Boolean = false,
    val error: String? = null,
    val userNote: String = "",
    val showNoteModal: Boolean = false,
    val noteInputDraft: String = "",
)
