/*
 * Connects the profile screen to its view model. It reads the view model's state as Compose state,
 * sends a load event, and turns one-off effects into navigation or snackbar messages. User actions
 * flow back through viewModel::onEvent, while navigation callbacks pass straight from the caller
 * to ProfileScreen. Callers that omit the defaulted callbacks get no-op lambdas.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.profile.presentation.ProfileUiEffect
import co.brivedex.imis.feature.profile.presentation.ProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.ProfileViewModel

/** Profile route. Collects state/effects for [ProfileScreen]. */
@Composable
fun ProfileRoute(
    onNavigateToLogin: () -> Unit,
    onNavigateToEdit: () -> Unit = {},
    onNavigateToAddresses: () -> Unit,
    onNavigateToWallet: () -> Unit,
    onNavigateToOrders: () -> Unit,
    onNavigateToFavorites: () -> Unit,
    onNavigateToPreorderProducts: () -> Unit = {},
    onNavigateToNotifications: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToAbout: () -> Unit = {},
    onNavigateToRules: () -> Unit = {},
    onNavigateToContactUs: () -> Unit = {},
    onNavigateToIntroduce: () -> Unit = {},
    onNavigateToBlog: () -> Unit = {},
    onNavigateToSurvey: () -> Unit = {},
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // Each new value from the view model's state flow recomposes this route, and ProfileScreen
    // with it.
    val state by viewModel.state.collectAsState()
    // Read during composition because `.current` only works inside a composable, so an ancestor
    // must provide the controller.
    val snackbar: ImisSnackbarController = LocalImisSnackbar.current

    // Loads the profile once per view model instance.
    LaunchedEffect(viewModel) {
        viewModel.onEvent(ProfileUiEvent.Load)
    }

    // Effects are handled one at a time as they arrive, unlike state, which is re-read on every
    // recomposition.
    CollectUiEffect(viewModel.effect) { effect: ProfileUiEffect ->
        when (effect) {
            ProfileUiEffect.NavigateToLogin -> onNavigateToLogin()
            is ProfileUiEffect.ShowError -> snackbar.showLong(effect.message)
            // Errors use the long snackbar with the view model's message, while the save and photo
            // confirmations show fixed text with the default snackbar.
            ProfileUiEffect.ShowSaveSuccess -> snackbar.show("تغییرات ذخیره شد")
            ProfileUiEffect.PhotoUpdated -> snackbar.show("تصویر پروفایل بروزرسانی شد")
        }
    }

    // The caller's edit callback is passed on under the name onNavigateToEditProfile, and every
    // other callback keeps its name.
    ProfileScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateToEditProfile = onNavigateToEdit,
        onNavigateToAddresses = onNavigateToAddresses,
        onNavigateToWallet = onNavigateToWallet,
        onNavigateToOrders = onNavigateToOrders,
        onNavigateToFavorites = onNavigateToFavorites,
        onNavigateToPreorderProducts = onNavigateToPreorderProducts,
        onNavigateToNotifications = onNavigateToNotifications,
        onNavigateToSupport = onNavigateToSupport,
        onNavigateToAbout = onNavigateToAbout,
        onNavigateToRules = onNavigateToRules,
        onNavigateToContactUs = onNavigateToContactUs,
        onNavigateToIntroduce = onNavigateToIntroduce,
        onNavigateToBlog = onNavigateToBlog,
        onNavigateToSurvey = onNavigateToSurvey,
    )
}
