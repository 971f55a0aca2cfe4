package co.brivedex.imis.feature.cart.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Checks whether a session access token exists before the cart is shown;
 * without one the entry state asks for login.
 */
class CartEntryViewModel(
    private val sessionLocalDataSource: SessionLocalDataSource,
) : ViewModel() {

    /**
     * Starts as Checking so the screen can wait instead of showing the cart or a login prompt
     * before the token lookup finishes.
     */
    private val _entry = MutableStateFlow<CartEntryState>(CartEntryState.Checking)
    val entry: StateFlow<CartEntryState> = _entry.asStateFlow()

    init {
        viewModelScope.launch {
            val token = sessionLocalDataSource.currentAccessToken()
            // A null, empty or whitespace-only token counts as no session, so RequiresLogin is
            // set.
            _entry.value = if (!token.isNullOrBlank()) {
                CartEntryState.Allowed
            } else {
                CartEntryState.RequiresLogin
            }
        }
    }
}
