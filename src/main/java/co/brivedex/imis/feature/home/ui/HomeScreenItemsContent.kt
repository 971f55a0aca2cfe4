/*
 * Expands home sections into lazy list items: product rows and the club block get dedicated
 * composables inside a SectionBackground tinted by the section's color, while any other section
 * goes to HomeSectionRenderer. Cart counts, bookmark overrides and club data come from the shared
 * HomeUiState, and every branch reports user actions through the same onEvent callback.
 */
package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiEvent
import co.brivedex.imis.feature.home.presentation.HomeUiState
import co.brivedex.imis.feature.home.ui.club.ClubSection

/** Adds one lazy item per home section, in the order given. */
internal fun LazyListScope.homeSectionItems(
    sections: List<RichHomeSection>,
    key: (RichHomeSection) -> Any,
    contentType: (RichHomeSection) -> Any?,
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The caller supplies key and contentType; keys must be unique across sections or the lazy
    // list throws, and contentType lets compositions be reused between sections of the same kind.
    items(sections, key = key, contentType = contentType) { section ->
        when (section) {
            is RichHomeSection.ProductRow ->
                SectionBackground(section.backgroundColor) {
                    // isAmazing picks between two layouts for the same row; both receive the same
                    // cart and bookmark maps under different parameter names.
                    if (section.isAmazing) {
                        AmazingProductRow(
                            row = section,
                            onEvent = onEvent,
                            quantityState = state.productCartCounts,
                            bookmarkState = state.bookmarkOverrides,
                        )
                    } else {
                        ProductRowSection(
                            row = section,
                            onEvent = onEvent,
                            cart = state.productCartCounts,
                            favorites = state.bookmarkOverrides,
                        )
                    }
                }
            // The club block reads its data from the screen state rather than
            // from its section; only the background comes from the section.
            is RichHomeSection.Club ->
                SectionBackground(section.backgroundColor) {
                    ClubSection(
                        profile = state.clubProfile,
                        stats = state.clubStats,
                        onEvent = onEvent,
                    )
                }
            else -> HomeSectionRenderer(section = section, onEvent = onEvent)
        }
    }
}
