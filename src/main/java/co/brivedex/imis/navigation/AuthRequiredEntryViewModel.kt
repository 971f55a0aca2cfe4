/*
 * Decides whether an auth-gated route may show. The state starts as Checking, then a coroutine
 * reads the stored access token once and publishes RequiresLogin or Allowed.
 */
package co.brivedex.imis.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AuthRequiredEntryViewModel @Inject constructor(
    private val sessionLocalDataSource: SessionLocalDataSource,
) : ViewModel() {
    private val _entry = MutableStateFlow(AuthRequiredEntryState.Checking)
    val entry: StateFlow<AuthRequiredEntryState> = _entry.asStateFlow()

    init {
        viewModelScope.launch {
            val token = sessionLocalDataSource.currentAccessToken()
            // A null, empty or whitespace-only token counts as logged out. The check is not
            // repeated for the life of this view model.
            _entry.value = if (token.isNullOrBlank()) {
                AuthRequiredEntryState.RequiresLogin
            } else {
                AuthRequiredEntryState.Allowed
            }
        }
    }
}
