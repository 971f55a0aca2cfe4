/*
 * Connects the edit-profile view model to its screen. It renders collected state, sends events
 * back, and maps one-shot effects to navigation or snackbars.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.profile.presentation.EditProfileUiEffect
import co.brivedex.imis.feature.profile.presentation.EditProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel

/** Edit-profile route: loads the profile and collects one-shot effects. */
@Composable
fun EditProfileRoute(
    onNavigateBack: () -> Unit,
    viewModel: EditProfileViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the route on each new state value.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on Unit, the load runs once each time the route enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onEvent(EditProfileUiEvent.Load) }
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            EditProfileUiEffect.NavigateBack -> onNavigateBack()
            // The saved message is requested before navigating back, using a string read from the
            // context when the effect arrives.
            EditProfileUiEffect.SaveSuccess -> {
                snackbar.show(context.getString(R.string.edit_profile_saved))
                onNavigateBack()
            }
            is EditProfileUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    EditProfileScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
