/*
 * Gates content behind the stored-token check. Nothing is drawn while checking, and content is
 * drawn once allowed. Otherwise the login callback runs and this destination is popped.
 */
package co.brivedex.imis.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

@Composable
internal fun AuthRequiredRoute(
    navController: NavHostController,
    onRequireLogin: () -> Unit,
    content: @Composable () -> Unit,
) {
    val viewModel = hiltViewModel<AuthRequiredEntryViewModel>()
    val state by viewModel.entry.collectAsStateWithLifecycle()

    when (state) {
        AuthRequiredEntryState.Checking -> Unit
        AuthRequiredEntryState.RequiresLogin -> {
            // Runs inside an effect so the callback and pop happen once, not on each
            // recomposition.
            LaunchedEffect(Unit) {
                onRequireLogin()
                navController.popBackStack()
            }
        }
        AuthRequiredEntryState.Allowed -> content()
    }
}
