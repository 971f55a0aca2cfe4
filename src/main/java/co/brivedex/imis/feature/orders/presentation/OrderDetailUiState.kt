/*
 * Holds what the order detail screen renders; by default there is no order, no error and every
 * flag is false.
 */
package co.brivedex.imis.feature.orders.presentation

import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost
import co.brivedex.imis.feature.orders.domain.model.Order

/**
 * additionalInvoiceCost starts from its no-argument constructor, and showCancelConfirm and
 * isCancelling are separate flags.
 */
data class OrderDetailUiState(
    val order: Order? = null,
    val additionalInvoiceCost: AdditionalInvoiceCost = AdditionalInvoiceCost(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val showCancelConfirm: Boolean = false,
    val isCancelling: Boolean = false,
)
