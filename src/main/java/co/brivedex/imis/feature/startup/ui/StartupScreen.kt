/*
 * Draws the app's startup flow from a single StartupState and sends every user choice back out
 * through onAction as a StartupAction. StartupScreen picks one full-screen branch: a splash while
 * loading, an error or maintenance message with retry, a sheet for an expired app that cannot be
 * closed, or an update sheet. The splash can be a Gif, a Cover or a Logo, resolved from the
 * config's splash settings. The update sheet shows different controls depending on whether the
 * update is mandatory, whether a download is running, and which links are present. The only state
 * kept here is animation, sheet and scroll state.
 */
package co.brivedex.imis.feature.startup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.SplashContent
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.startup.R
import co.brivedex.imis.feature.startup.presentation.StartupAction
import co.brivedex.imis.feature.startup.presentation.StartupState
import co.brivedex.imis.feature.startup.presentation.hasAnyUpdateAction
import co.brivedex.imis.core.config.domain.StartupDestination
import kotlinx.coroutines.launch

/**
 * Branches are checked in order, so loading wins over an error and an error wins over any
 * destination. For example, a state with isLoading true and a non-null errorMessage still shows
 * the splash. A destination other than Maintenance, AppExpired or AppUpdate falls through to else,
 * which keeps the splash on screen.
 */
@Composable
fun StartupScreen(
    state: StartupState,
    onAction: (StartupAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    MaterialTheme {
        Surface(modifier = modifier.fillMaxSize()) {
            // The destination is copied into a local val so the `is` checks below can smart-cast
            // it. That lets destination.message and the AppUpdate value be passed on directly.
            val destination = state.destination
            when {
                state.isLoading -> StartupLoadingScreen(state = state)
                state.errorMessage != null -> StartupErrorScreen(
                    message = state.errorMessage,
                    onRetryClick = { onAction(StartupAction.Retry) },
                )
                destination is StartupDestination.Maintenance -> MaintenanceScreen(
                    message = destination.message,
                    onRetryClick = { onAction(StartupAction.Retry) },
                )
                destination is StartupDestination.AppExpired -> AppExpiredScreen(
                    state = state,
                    onExitClick = { onAction(StartupAction.ExitApp) },
                )
                destination is StartupDestination.AppUpdate -> AppUpdateScreen(
                    update = destination,
                    state = state,
                    onAction = onAction,
                )
                else -> StartupLoadingScreen(state = state)
            }
        }
    }
}

/**
 * Builds the splash from the config's splash settings via resolveContent. Gif media is fitted with
 * no fade, Cover media is cropped and fades in, and Logo uses the animated logo screen.
 */
@Composable
private fun StartupLoadingScreen(
    state: StartupState,
    modifier: Modifier = Modifier,
) {
    val appConfig = state.config

    val splashContent = appConfig
        ?.splash
        ?.resolveContent()

    // Covers a missing config, missing splash settings or no resolved content. In each case only
    // the splash background colour is drawn, so the screen is never blank white while loading.
    if (splashContent == null) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ImisColors.splashBackground),
        )
        // The early return leaves splashContent non-null for the when below.
        return
    }

    // The application title is used only as the image content description, so it may be null.
    val title = state.config?.applicationTitle

    when (splashContent) {
        is SplashContent.Gif -> SplashMediaScreen(
            mediaUrl = splashContent.url,
            contentDescription = title,
            contentScale = ContentScale.Fit,
            modifier = modifier,
        )

        is SplashContent.Cover -> SplashMediaScreen(
            mediaUrl = splashContent.url,
            contentDescription = title,
            contentScale = ContentScale.Crop,
            modifier = modifier,
            animateIn = true,
        )

        SplashContent.Logo -> SplashLogoScreen(
            state = state,
            modifier = modifier,
        )
    }
}

/**
 * The message from the Maintenance destination is used when present; otherwise the bundled
 * maintenance text is shown. Retry sends the same StartupAction.Retry as the error screen does.
 */
@Composable
fun MaintenanceScreen(
    message: String?,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BlockingMessageScreen(
        title = stringResource(R.string.maintenance_title),
        message = message ?: stringResource(R.string.maintenance_message),
        actionTitle = stringResource(R.string.startup_retry),
        onActionClick = onRetryClick,
        modifier = modifier,
    )
}

/**
 * Same layout as maintenance, but with an outlined retry button and the error message shown as the
 * body text.
 */
@Composable
private fun StartupErrorScreen(
    message: String,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BlockingMessageScreen(
        title = stringResource(R.string.startup_default_error),
        message = message,
        actionTitle = stringResource(R.string.startup_retry),
        onActionClick = onRetryClick,
        modifier = modifier,
        outlinedAction = true,
    )
}

/**
 * Shared centred layout: title, message and a single action button. outlinedAction only switches
 * between OutlinedButton and filled Button; the click handler is the same in both cases.
 */
@Composable
private fun BlockingMessageScreen(
    title: String,
    message: String,
    actionTitle: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    outlinedAction: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = ImisDimens.icon2xl),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = ImisColors.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
            if (outlinedAction) {
                OutlinedButton(onClick = onActionClick) { Text(actionTitle) }
            } else {
                Button(onClick = onActionClick) { Text(actionTitle) }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppExpiredScreen(
    state: StartupState,
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back presses are consumed so the sheet cannot be left
    BackHandler(enabled = true) {}

    // Rejecting every change to Hidden means the sheet cannot be swiped down.
    // skipPartiallyExpanded opens it fully. Together with the consumed back press and the empty
    // onDismissRequest, the exit button is the only way out.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue -> newValue != SheetValue.Hidden },
    )

    // Draws a dimmed full-screen layer at 45% alpha of the heading colour behind the sheet.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.textH1.copy(alpha = 0.45f)),
    ) {
        // The built-in drag handle is turned off and a plain bar is drawn inside the column
        // instead. The sheet can't be dragged closed, so the bar is only visual.
        ModalBottomSheet(
            onDismissRequest = {},
            sheetState = sheetState,
            containerColor = ImisColors.surfaceWhite,
            contentColor = ImisColors.textH1,
            dragHandle = null,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = ImisDimens.spacingLg)
                    .padding(bottom = ImisDimens.spacingLg),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drag handle
                Box(
                    modifier = Modifier
                        .padding(top = ImisDimens.spacingMd)
                        .width(ImisDimens.spacing40)
                        .height(ImisDimens.spacingXs)
                        .clip(RoundedCornerShape(ImisDimens.radiusPill))
                        .background(ImisColors.surfaceOutline.copy(alpha = 0.45f)),
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
                // Falls back to the first letter of the title when the config has no logo URL.
                UpdateAppLogo(
                    url = state.config?.applicationLogoUrl,
                    title = state.config?.applicationTitle,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                Text(
                    text = stringResource(R.string.app_expired_title),
                    style = MaterialTheme.typography.titleLarge,
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                Text(
                    text = stringResource(R.string.app_expired_message),
                    style = MaterialTheme.typography.bodyMedium,
                    color = ImisColors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
                // The only action on this sheet; what exiting does is decided by whoever handles
                // StartupAction.ExitApp.
                PrimaryButton(
                    text = stringResource(R.string.app_expired_exit),
                    onClick = onExitClick,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
            }
        }
    }
}

@Composable
private fun SplashLogoScreen(
    state: StartupState,
    modifier: Modifier = Modifier,
) {
    // Both Animatables are remembered without keys, so they survive recomposition. The effect
    // below resets them instead of creating new ones.
    val logoScale = remember { Animatable(LOGO_START_SCALE) }
    val logoAlpha = remember { Animatable(0f) }

    val logoUrl = state.config?.applicationLogoUrl
    val logoTitle = state.config?.applicationTitle

    // Keyed on logoUrl, so a new URL replays the intro from the start. snapTo resets the values
    // before animating, because otherwise a second run would begin from the finished values. Alpha
    // goes 0 to 1 over 900 ms and scale goes 0.55 to 1 over 1100 ms, so the fade ends 200 ms
    // before the growth does.
    LaunchedEffect(logoUrl) {
        logoAlpha.snapTo(0f)
        logoScale.snapTo(LOGO_START_SCALE)

        // Fade and scale run in parallel
        launch {
            logoAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = LOGO_FADE_IN_MILLIS),
            )
        }

        // The second launch does not wait for the first one to finish.
        launch {
            logoScale.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = LOGO_SCALE_MILLIS),
            )
        }
    }

    // The background colour matches the plain splash box in StartupLoadingScreen, so moving from
    // no content to the logo causes no colour jump.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.splashBackground)
            .padding(horizontal = ImisDimens.spacing3xl),
        contentAlignment = Alignment.Center,
    ) {
        // A null or blank URL leaves only the coloured background; no placeholder or title text is
        // drawn.
        if (!logoUrl.isNullOrBlank()) {
            ImisAsyncImage(
                logoUrl,
                logoTitle,
                Modifier
                    .size(ImisDimens.size160)
                    .graphicsLayer {
                        // The animated values are read inside the graphicsLayer block, so each
                        // frame only updates the layer and does not recompose this function.
                        scaleX = logoScale.value
                        scaleY = logoScale.value
                        alpha = logoAlpha.value
                    },
                shape = CircleShape,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Shows one full-size image from mediaUrl with the caller's contentScale. Fit keeps a whole Gif
 * frame visible on the splash colour, and Crop fills the screen with a Cover.
 */
@Composable
private fun SplashMediaScreen(
    mediaUrl: String,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    animateIn: Boolean = false,
) {
    // Keyed on both inputs, so changing either one creates a fresh Animatable. Without animateIn
    // it starts at full opacity and nothing animates.
    val alpha = remember(mediaUrl, animateIn) { Animatable(if (animateIn) 0f else 1f) }

    if (animateIn) {
        // Runs only for animated media. Snapping to 0 first makes a new URL fade in from
        // invisible, taking 450 ms.
        LaunchedEffect(mediaUrl) {
            alpha.snapTo(0f)
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = COVER_FADE_IN_MILLIS),
            )
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.splashBackground),
        contentAlignment = Alignment.Center,
    ) {
        // The alpha is read in the layer block, as in the logo screen, so fading does not
        // recompose the image.
        ImisAsyncImage(
            mediaUrl,
            contentDescription,
            Modifier
                .fillMaxSize()
                .graphicsLayer { this.alpha = alpha.value },
            contentScale = contentScale,
        )
    }
}

// -------------------------------------- UPDATE SCREEN ---------------------------------------

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppUpdateScreen(
    update: StartupDestination.AppUpdate,
    state: StartupState,
    onAction: (StartupAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Also the start of the update sheet. A back press dismisses an optional update. For a
    // mandatory update the press is still consumed, because the handler is always enabled, but
    // nothing happens.
    BackHandler(enabled = true) {
        if (!update.mandatory) {
            onAction(StartupAction.DismissOptionalUpdate)
        }
    }

    // A mandatory update cannot be swiped away
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue -> !update.mandatory || newValue != SheetValue.Hidden },
    )

    // Same dimmed layer as the expired sheet.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.textH1.copy(alpha = 0.45f)),
    ) {
        // Mirrors the back handler, so an optional update is dismissed by back press, outside tap
        // or swipe, all through DismissOptionalUpdate.
        ModalBottomSheet(
            onDismissRequest = {
                if (!update.mandatory) {
                    onAction(StartupAction.DismissOptionalUpdate)
                }
            },
            sheetState = sheetState,
            containerColor = ImisColors.surfaceWhite,
            contentColor = ImisColors.textH1,
            dragHandle = null,
        ) {
            // The column scrolls because a long changelog plus the buttons can be taller than the
            // sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = ImisDimens.spacingLg)
                    .padding(bottom = ImisDimens.spacingLg)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drag handle
                Box(
                    modifier = Modifier
                        .padding(top = ImisDimens.spacingMd)
                        .width(ImisDimens.spacing40)
                        .height(ImisDimens.spacingXs)
                        .clip(RoundedCornerShape(ImisDimens.radiusPill))
                        .background(ImisColors.surfaceOutline.copy(alpha = 0.45f)),
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
                // Values from the update override the config, and each falls back on its own. For
                // example, an update with a title but no logo shows the config logo above the
                // update's title.
                UpdateAppLogo(
                    url = update.appLogoUrl ?: state.config?.applicationLogoUrl,
                    title = update.appTitle ?: state.config?.applicationTitle,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                // The badge uses a 12% tint of the error colour for mandatory updates and of the
                // brand colour for optional ones, with text in the full colour.
                Surface(
                    shape = RoundedCornerShape(ImisDimens.radiusPill),
                    color = if (update.mandatory) {
                        ImisColors.stateError.copy(alpha = 0.12f)
                    } else {
                        ImisColors.brand.copy(alpha = 0.12f)
                    },
                ) {
                    Text(
                        text = stringResource(
                            if (update.mandatory) R.string.update_badge_mandatory
                            else R.string.update_badge_optional,
                        ),
                        modifier = Modifier.padding(
                            horizontal = ImisDimens.spacingMd,
                            vertical = ImisDimens.spacingXs,
                        ),
                        style = MaterialTheme.typography.labelMedium,
                        color = if (update.mandatory) ImisColors.stateError else ImisColors.brand,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                Text(
                    text = stringResource(
                        if (update.mandatory) R.string.force_update_title
                        else R.string.optional_update_title,
                    ),
                    style = MaterialTheme.typography.titleLarge,
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                // A server-provided message replaces the bundled mandatory or optional text.
                Text(
                    text = update.message ?: stringResource(
                        if (update.mandatory) R.string.force_update_message
                        else R.string.optional_update_message,
                    ),
                    style = MaterialTheme.typography.bodyMedium,
                    color = ImisColors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                // A null, empty or whitespace-only changelog draws nothing, including its spacer.
                update.changelog
                    ?.takeIf { it.isNotBlank() }
                    ?.let { changelogText ->
                        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = MaterialTheme.shapes.large,
                            color = ImisColors.surfaceLight,
                        ) {
                            Column(modifier = Modifier.padding(ImisDimens.spacingMd)) {
                                Text(
                                    text = stringResource(R.string.update_changelog_title),
                                    style = MaterialTheme.typography.titleSmall,
                                    color = ImisColors.textH1,
                                    fontWeight = FontWeight.Bold,
                                )
                                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                                Text(
                                    text = changelogText,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = ImisColors.onSurfaceVariant,
                                )
                            }
                        }
                    }
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))

                // While downloading, only progress and a cancel button are shown. The store links
                // and the "later" and "don't show again" buttons are hidden until the download
                // stops.
                if (state.isDownloadingApk) {
                    // downloadProgress is treated as a percentage. The label shows it via
                    // toPersianString, and the bar divides it by 100, so 45 gives 0.45 of the
                    // track.
                    Text(
                        text = stringResource(
                            R.string.update_downloading,
                            state.downloadProgress.toPersianString(),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.brand,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                    LinearProgressIndicator(
                        progress = { state.downloadProgress / 100f },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(ImisDimens.radiusPill)),
                        color = ImisColors.brand,
                        trackColor = ImisColors.brand.copy(alpha = 0.15f),
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                    // Cancelling sends StartupAction.CancelDownload; the state decides when
                    // isDownloadingApk becomes false again.
                    OutlinedButton(
                        onClick = { onAction(StartupAction.CancelDownload) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.extraLarge,
                    ) {
                        Text(text = stringResource(R.string.update_cancel_download))
                    }
                } else {
                    // A direct APK link comes first. The "or from store" divider appears only when
                    // market links follow it. For example, an APK URL with two market links gives
                    // the download button, the divider, then two rows.
                    if (!update.directApkUrl.isNullOrBlank()) {
                        PrimaryButton(
                            text = stringResource(R.string.update_download_install),
                            onClick = { onAction(StartupAction.DownloadApk) },
                        )
                        if (update.marketLinks.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                            UpdateDividerLabel(text = stringResource(R.string.update_or_from_store))
                            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                        }
                    }
                    // Market links take priority over the fallback URL. The fallback button
                    // appears only when there are no market links, no direct APK URL and a
                    // non-blank updateUrl.
                    if (update.marketLinks.isNotEmpty()) {
                        update.marketLinks.forEachIndexed { index, link ->
                            MarketLinkRow(link = link, onClick = { onAction(StartupAction.OpenMarketLink(link.marketLink)) })
                            // Spacing goes between rows only, so nothing is added after the last
                            // link.
                            if (index != update.marketLinks.lastIndex) {
                                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                            }
                        }
                    } else if (update.directApkUrl.isNullOrBlank() && !update.updateUrl.isNullOrBlank()) {
                        // Opens the fallback update URL through OpenFallbackUpdateUrl; the URL
                        // itself is not passed with the action.
                        PrimaryButton(
                            text = stringResource(R.string.force_update_action),
                            onClick = { onAction(StartupAction.OpenFallbackUpdateUrl) },
                        )
                    } else if (!update.hasAnyUpdateAction()) {
                        // Reached only when there are no market links, the fallback branch did not
                        // apply, and hasAnyUpdateAction reports false.
                        Text(
                            text = stringResource(R.string.update_no_link),
                            style = MaterialTheme.typography.bodySmall,
                            color = ImisColors.stateError,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Optional updates get two equal-width buttons, one to stop showing this
                    // update and one to dismiss it for now. Mandatory updates get only bottom
                    // spacing, so there is no way to skip them.
                    if (!update.mandatory) {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            TextButton(
                                onClick = { onAction(StartupAction.DontShowOptionalUpdateAgain) },
                                modifier = Modifier.weight(1f),
                            ) {
                                Text(text = stringResource(R.string.update_dont_show_again))
                            }
                            TextButton(
                                onClick = { onAction(StartupAction.DismissOptionalUpdate) },
                                modifier = Modifier.weight(1f),
                            ) {
                                Text(text = stringResource(R.string.update_later))
                            }
                        }
                    } else {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                    }
                }
                // Sits outside the downloading branch, so a download error stays visible whether
                // or not a download is running.
                state.downloadError?.let { error ->
                    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                    Text(
                        text = error,
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.stateError,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Draws a 96-size circle with a thin outline. A non-blank URL shows the image padded inside the
 * circle. Otherwise the first character of the title is shown, or an empty text when the title is
 * null or empty.
 */
@Composable
private fun UpdateAppLogo(url: String?, title: String?) {
    Box(
        modifier =
            Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight)
                .border(
                    ImisDimens.borderThin,
                    ImisColors.surfaceOutline.copy(alpha = 0.5f),
                    CircleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        if (!url.isNullOrBlank()) {
            ImisAsyncImage(
                url,
                title,
                Modifier
                    .fillMaxSize()
                    .padding(ImisDimens.spacingMd),
                shape = CircleShape,
                contentScale = ContentScale.Fit,
            )
        } else {
            Text(
                text = title?.take(1).orEmpty(),
                style = MaterialTheme.typography.headlineMedium,
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * The two weighted lines split the space left after the label equally, keeping the label centred
 * between them.
 */
@Composable
private fun UpdateDividerLabel(
    text: String,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(ImisDimens.borderThin)
                .background(ImisColors.surfaceOutline.copy(alpha = 0.5f)),
        )
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
            color = ImisColors.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = ImisDimens.spacingMd),
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .height(ImisDimens.borderThin)
                .background(ImisColors.surfaceOutline.copy(alpha = 0.5f)),
        )
    }
}

/**
 * One tappable row per store link. A blank logo URL leaves an empty white circle, and a null or
 * blank title falls back to the generic "open store" text on a single line with ellipsis.
 */
@Composable
private fun MarketLinkRow(
    link: AppMarketLink,
    onClick: () -> Unit,
) {
    val shape = MaterialTheme.shapes.extraLarge
    val containerColor = ImisColors.surfaceLight
    val contentColor = ImisColors.textH1
    val borderColor = ImisColors.surfaceOutline.copy(alpha = 0.55f)

    // clip comes before background and border so both follow the rounded shape. clickable comes
    // before padding so the whole row, padding included, responds to taps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(containerColor)
                .border(ImisDimens.borderThin, borderColor, shape)
                .clickable(onClick = onClick)
                .padding(
                    horizontal = ImisDimens.spacingMd,
                    vertical = ImisDimens.spacingMd,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.iconButtonXl)
                .clip(CircleShape)
                .background(ImisColors.surfaceWhite),
            contentAlignment = Alignment.Center,
        ) {
            if (!link.marketLogoUrl.isNullOrBlank()) {
                ImisAsyncImage(
                    link.marketLogoUrl,
                    link.title,
                    Modifier
                        .size(ImisDimens.iconLg)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        Spacer(modifier = Modifier.width(ImisDimens.spacingMd))
        // The weighted column takes the width left after the logo, so long titles are cut with an
        // ellipsis instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = link.title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.update_open_store),
                style = MaterialTheme.typography.bodyMedium,
                color = contentColor,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Durations are in milliseconds. The logo fades in over 900 ms while scaling over 1100 ms.
 */
private const val LOGO_FADE_IN_MILLIS = 900
private const val LOGO_SCALE_MILLIS = 1100
/**
 * Starting scale of the splash logo, which then grows to 1.
 */
private const val LOGO_START_SCALE = 0.55f
/**
 * Fade-in time for Cover splash media; Gif media does not use it.
 */
private const val COVER_FADE_IN_MILLIS = 450
