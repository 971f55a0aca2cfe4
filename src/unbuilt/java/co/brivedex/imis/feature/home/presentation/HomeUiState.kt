package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeProduct
import fb.g6_2
import nf.b_2
import nf.c_2
import of.g_2

/**
 * Every field has a default, so HomeUiState() is a valid empty starting state; the three count and
 * override maps start empty and the section list starts from g_2.T.
 */
data class HomeUiState(
    val sections: b_2 = g_2.T,
    val clubProfile: HomeClubProfile = HomeClubProfile(),
    val clubStats: HomeClubStats = HomeClubStats(),
    val cartCount: Int = 0,
    val unreadNotifications: Int = 0,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val variantDialogProduct: HomeProduct? = null,
    val variantCounts: c_2 = g6_2.b(),
    val productCartCounts: c_2 = g6_2.b(),
    val bookmarkOverrides: c_2 = g6_2.b(),
    /**
     * Base URL passed along with [HomeUiEffect.NavigateToHtmlContent].
     */
    val htmlContentBaseUrl: String = "",
)
