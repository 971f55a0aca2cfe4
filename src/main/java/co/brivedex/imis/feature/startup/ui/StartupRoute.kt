/*
 * Connects the startup view model to the Compose screen. It collects state and turns each one-shot
 * side effect into navigation, a toast, an opened link or a settings screen. It also decides when
 * to call onStartupReady. The screen is always laid out right-to-left, whatever the device locale.
 */
package co.brivedex.imis.feature.startup.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.config.domain.StartupDestination
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.startup.presentation.StartupSideEffect
import co.brivedex.imis.feature.startup.presentation.StartupViewModel

/**
 * onStartupReady can run several times, from the navigation effects, the splash effect and the
 * finished-loading effect, and nothing here guards against repeats.
 */
@Composable
fun StartupRoute(
    onStartupReady: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateAuthRequired: () -> Unit,
    model: StartupViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    CollectUiEffect(model.sideEffects) { effect ->
        when (effect) {
            StartupSideEffect.NavigateHome -> {
                // Readiness is signalled before the navigation callback in both navigation
                // branches.
                onStartupReady()
                onNavigateHome()
            }
            StartupSideEffect.NavigateAuthRequired -> {
                onStartupReady()
                onNavigateAuthRequired()
            }
            StartupSideEffect.ReleaseSystemSplash -> onStartupReady()
            // The safe cast makes this do nothing when the context is not an Activity.
            StartupSideEffect.ExitApp -> (context as? Activity)?.finishAffinity()
            is StartupSideEffect.OpenUpdateUrl -> uriHandler.openUri(effect.url)
            is StartupSideEffect.ShowMessage -> {
                Toast.makeText(context, effect.message, Toast.LENGTH_LONG).show()
            }
            StartupSideEffect.OpenUnknownSourcesSettings -> {
                // The per-app unknown-sources settings screen exists only from API 26, so on older
                // devices this effect does nothing. NEW_TASK lets the start succeed even from a
                // non-Activity context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:${context.packageName}"),
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
            }
        }
    }

    // Keyed only on the enabled flag, so it reruns when that flag changes but not when other
    // splash fields change. It signals readiness at once when the in-app splash is shown.
    LaunchedEffect(state.config?.splash?.enabled) {
        val splash = state.config?.splash
        if (splash != null && splash.showsInAppSplash()) {
            onStartupReady()
        }
    }

    LaunchedEffect(state.isLoading, state.destination, state.errorMessage) {
        // Loading that ends with a null or non-navigating destination still releases the system
        // splash. Home and AuthRequired are skipped here because their side effects call
        // onStartupReady themselves.
        if (!state.isLoading && !isNavigationDestination(state.destination)) {
            onStartupReady()
        }
    }

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        StartupScreen(
            state = state,
            onAction = model::onAction,
        )
    }
}

/**
 * A null destination counts as non-navigating.
 */
private fun isNavigationDestination(destination: StartupDestination?): Boolean =
    destination == StartupDestination.Home || destination == StartupDestination.AuthRequired
