package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has a default, so HomeUiState() is a valid empty starting state; the three count and
 * override maps start empty and the section list starts empty.
 */
data class HomeUiState(
    val sections: ImmutableList<RichHomeSection> = persistentListOf(),
    val clubProfile: HomeClubProfile = HomeClubProfile(),
    val clubStats: HomeClubStats = HomeClubStats(),
    val cartCount: Int = 0,
    val unreadNotifications: Int = 0,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val variantDialogProduct: HomeProduct? = null,
    val variantCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),
    /**
     * Base URL passed along with [HomeUiEffect.NavigateToHtmlContent].
     */
    val htmlContentBaseUrl: String = "",
)
