/*
 * Snapshot of the FAQ screen; because expandedFaqId is a single nullable id, at most one entry is
 * open at a time.
 */
package co.brivedex.imis.feature.support.presentation

import co.brivedex.imis.feature.support.domain.model.Faq
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FaqsUiState(
    val faqs: ImmutableList<Faq> = persistentListOf(),
    val expandedFaqId: Int? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
