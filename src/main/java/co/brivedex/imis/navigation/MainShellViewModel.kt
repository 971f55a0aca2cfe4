/*
 * Exposes the main shell's UI state as StateFlows: whether the login sheet is shown, which bottom
 * tabs appear, login status, config-derived feature flags and the cart count. The login sheet flag
 * is set true by session login-required events, by promptLogin and by navigateIfLoggedIn without a
 * token, and set false only by dismissLoginSheet. Each config-derived flow calls
 * observeAppConfigUseCase on its own and keeps its upstream active only while collected, plus five
 * seconds after the last collector leaves.
 */
package co.brivedex.imis.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.config.domain.BottomTab
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.config.domain.showsProductMarketTitle
import co.brivedex.imis.core.config.domain.usesWholesalePricing
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainShellViewModel(
    observeAppConfigUseCase: ObserveAppConfigUseCase,
    observeCartCountUseCase: ObserveCartCountUseCase,
    sessionCoordinator: SessionCoordinator,
    private val sessionLocalDataSource: SessionLocalDataSource,
    neshanApiKey: String,
) : ViewModel() {

    /**
     * Because StateFlow skips equal values, setting true while the sheet is already shown emits
     * nothing new.
     */
    private val _showLoginSheet = MutableStateFlow(false)
    val showLoginSheet: StateFlow<Boolean> = _showLoginSheet.asStateFlow()

    init {
        // This collection lives as long as viewModelScope, and every loginRequired event shows the
        // sheet, whatever value it carries.
        viewModelScope.launch {
            sessionCoordinator.loginRequired.collect {
                _showLoginSheet.value = true
            }
        }
    }

    fun dismissLoginSheet() {
        _showLoginSheet.value = false
    }

    /**
     * The token is read inside a coroutine, so onAllowed runs later, not before this call returns;
     * callers must not assume navigation already happened.
     */
    fun navigateIfLoggedIn(onAllowed: () -> Unit) {
        viewModelScope.launch {
            val token = sessionLocalDataSource.currentAccessToken()
            if (token.isNullOrBlank()) {
                promptLogin()
            } else {
                onAllowed()
            }
        }
    }

    fun promptLogin() {
        _showLoginSheet.value = true
    }

    /** The map tab is only offered when a non-blank Neshan API key is configured. */
    val neshanEnabled: Boolean =
        neshanApiKey.isNotBlank()

    /**
     * A null config gives no tabs; with a blank key, enabled home and map tabs plus a disabled
     * cart tab filter down to just home.
     */
    val bottomTabs: StateFlow<List<BottomTab>> =
        observeAppConfigUseCase().map { it?.bottomTabs.orEmpty() }
            .map { tabs -> tabs.filter { it.enabled && (neshanEnabled || it.type != "map") } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** True while a non-blank access token is stored. */
    val isLoggedIn: StateFlow<Boolean> =
        sessionLocalDataSource.accessToken.map { !it.isNullOrBlank() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** True when the profile menu has no items or contains a favorites entry. */
    val favoritesEnabled: StateFlow<Boolean> =
        observeAppConfigUseCase().map {
            val items = it?.profileItems
            // For example, null items give true, while a list holding only an orders item gives
            // false.
            items.isNullOrEmpty() || items.any { item -> item.type == "favorite" || item.type == "favorite_market" || item.type == "favorites" }
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    /** Whether the configured app mode uses wholesale pricing. */
    val wholesalePricingEnabled: StateFlow<Boolean> =
        observeAppConfigUseCase().map { it?.appMode?.usesWholesalePricing() == true }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** Whether the configured app mode shows the product-market title. */
    val showProductMarketTitle: StateFlow<Boolean> =
        observeAppConfigUseCase().map { it?.appMode?.showsProductMarketTitle() == true }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Reads 0 until the cart count flow first emits.
     */
    val cartCount: StateFlow<Int> =
        observeCartCountUseCase()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)
}
