/*
 * Shows a paged notification list in a full-screen Compose layout, with a confirmation sheet for
 * marking all as read and a detail sheet for a chosen notification. NotificationsScreen picks a
 * loading, error, empty or list view from the Paging load state and item count, and draws each row
 * with NotificationItem. Whether a notification counts as read is looked up through
 * uiState.isNotificationRead rather than taken from the item, so read styling follows the state
 * holder. User actions go out as NotificationsUiEvent through onEvent; only back navigation and
 * paging retry skip it. The only local UI state is whether the mark-all confirmation sheet is
 * open.
 */
package co.brivedex.imis.feature.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.HtmlText
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiEvent
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState

@Composable
fun NotificationsScreen(
    notifications: LazyPagingItems<AppNotification>,
    uiState: NotificationsUiState,
    onEvent: (NotificationsUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the confirmation sheet open when the activity is recreated, for
    // example on rotation, instead of closing it silently.
    var showMarkAllConfirm by rememberSaveable { mutableStateOf(false) }
    // True when at least one loaded notification is still unread
    val hasUnread = (0 until notifications.itemCount).any { index ->
        val notification = notifications[index]
        // Slots that are not loaded yet come back as null and are skipped, so they never make the
        // button appear; only loaded items are checked.
        notification != null && !uiState.isNotificationRead(notification)
    }

    // The page color sits behind every state below, including the empty and error views, which
    // fill the rest of the column under the top bar.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ImisColors.surfacePage,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.notifications_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_back),
                            contentDescription = stringResource(R.string.notifications_back),
                        )
                    }
                },
                actions = {
                    if (notifications.itemCount > 0 && hasUnread && !uiState.isMarkingAllRead) {
                        // Tapping only opens the confirmation sheet; ConfirmMarkAllRead is sent
                        // later from its onConfirm, so nothing is marked until the user confirms.
                        TextButton(onClick = { showMarkAllConfirm = true }) {
                            Text(stringResource(R.string.notifications_mark_all_read))
                        }
                    }
                    if (uiState.isMarkingAllRead) {
                        // The button condition excludes isMarkingAllRead, so this spinner takes
                        // its place while the request runs, and the two never show together.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = ImisDimens.spacingLg)
                                .size(ImisDimens.spacingXl),
                            strokeWidth = ImisDimens.spacingXxs,
                        )
                    }
                },
            )

            // Branch order matters: the full-screen loading and error views show only while no
            // items are loaded. For example, a refresh that fails while 20 items are cached falls
            // through to the list, which stays on screen.
            when {
                notifications.loadState.refresh is LoadState.Loading && notifications.itemCount == 0 -> {
                    LoadingBox(modifier = Modifier.fillMaxSize())
                }

                notifications.loadState.refresh is LoadState.Error && notifications.itemCount == 0 -> {
                    // The property is read again and cast, because the is check in the branch
                    // condition does not smart-cast a property of another object.
                    val error = notifications.loadState.refresh as LoadState.Error
                    // If the throwable has no message, the localized load error string is shown.
                    // Retry calls refresh, which reloads the paged data from its first page.
                    ErrorView(
                        message = error.error.message ?: stringResource(R.string.notifications_load_error),
                        onRetry = { notifications.refresh() },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                // Reached when the refresh is neither loading nor failed and returned no items,
                // for example a finished load with an empty result.
                notifications.itemCount == 0 -> {
                    NotificationsEmptyState(modifier = Modifier.fillMaxSize())
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = ImisDimens.spacingXs),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingNone),
                    ) {
                        // Keys come from each notification's id. LazyColumn throws on duplicate
                        // keys, so ids must be unique across all loaded pages.
                        items(
                            count = notifications.itemCount,
                            key = notifications.itemKey { it.id },
                        ) { index ->
                            val item = notifications[index] ?: return@items
                            // A null placeholder returns early and leaves its slot empty. Read
                            // state is looked up per item, so a change in uiState restyles rows
                            // without reloading the pages.
                            NotificationItem(
                                notification = item,
                                isRead = uiState.isNotificationRead(item),
                                onClick = { onEvent(NotificationsUiEvent.NotificationClicked(item)) },
                            )
                        }
                        // While the next page loads, a loading row is added after the last
                        // notification as an extra item outside the counted range.
                        if (notifications.loadState.append is LoadState.Loading) {
                            item {
                                LoadingBox(modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }
            }
        }
    }

    // Both confirm and dismiss clear the flag. On confirm it is cleared before the event is sent,
    // so the sheet closes no matter how the event is handled.
    if (showMarkAllConfirm) {
        ImisConfirmBottomSheet(
            title = stringResource(R.string.notifications_mark_all_confirm_title),
            message = stringResource(R.string.notifications_mark_all_confirm_message),
            confirmText = stringResource(R.string.notifications_mark_all_confirm_yes),
            cancelText = stringResource(R.string.notifications_mark_all_confirm_cancel),
            onConfirm = {
                showMarkAllConfirm = false
                onEvent(NotificationsUiEvent.ConfirmMarkAllRead)
            },
            onDismiss = { showMarkAllConfirm = false },
        )
    }

    // The detail sheet is shown only by uiState.selectedNotification. Its dismiss only sends an
    // event, so the sheet stays open until the state holder clears the selection.
    uiState.selectedNotification?.let { notification ->
        NotificationDetailSheet(
            notification = notification,
            onDismiss = { onEvent(NotificationsUiEvent.DismissNotificationDetail) },
            onOpenLink = { onEvent(NotificationsUiEvent.OpenSelectedNotificationLink) },
        )
    }
}

/**
 * Draws one notification as a card. A read notification gets a half-transparent white background
 * and normal weight, and an unread one full white and semibold, so unread rows stand out.
 */
@Composable
private fun NotificationItem(
    notification: AppNotification,
    isRead: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clickable in the chain, so the touch area covers only the card itself
    // and not the spacing between rows.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = ImisDimens.spacingLg,
                vertical = ImisDimens.spacing10,
            )
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusLg),
        colors = CardDefaults.cardColors(
            containerColor = if (isRead) {
                ImisColors.surfaceWhite.copy(alpha = 0.5f)
            } else {
                ImisColors.surfaceWhite
            },
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = ImisDimens.spacingMd,
                vertical = ImisDimens.spacing10,
            ),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            // Long titles are cut to two lines with an ellipsis; the detail sheet uses the
            // separate title field for its header.
            Text(
                text = notification.listTitle,
                color = ImisColors.textH1,
                fontWeight = if (isRead) FontWeight.Normal else FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The date row shows only for a non-null, non-blank createdAt. The string is passed
            // through toPersianDigits as given and is not parsed as a date.
            notification.createdAt?.takeIf { it.isNotBlank() }?.let { date ->
                Text(
                    text = date.toPersianDigits(),
                    modifier = Modifier.fillMaxWidth(),
                    color = ImisColors.onSurfaceVariant,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Shows the full notification in a bottom sheet. Blank or missing fields are left out one by one,
 * and the header falls back to a generic title when title is null or blank.
 */
@Composable
private fun NotificationDetailSheet(
    notification: AppNotification,
    onDismiss: () -> Unit,
    onOpenLink: () -> Unit,
) {
    ImisBottomSheet(
        title = notification.title?.takeIf { it.isNotBlank() }
            ?: stringResource(R.string.notifications_detail_title),
        onDismiss = onDismiss,
        actions = if (!notification.route.isNullOrBlank()) {
            {
                // The button sends OpenSelectedNotificationLink without the route, so the state
                // holder has to read the route from its own selected notification.
                PrimaryButton(
                    text = stringResource(R.string.notifications_open_link),
                    onClick = onOpenLink,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else {
            // Null is passed for actions when route is null or blank, so the sheet gets no
            // open-link button.
            null
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
            ) {
                // The image shows only for a non-blank URL. It is cropped into a fixed height with
                // rounded corners, and listTitle serves as its accessibility description.
                notification.imageUrl?.takeIf { it.isNotBlank() }?.let { imageUrl ->
                    ImisAsyncImage(
                        url = imageUrl,
                        contentDescription = notification.listTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(ImisDimens.size160)
                            .clip(RoundedCornerShape(ImisDimens.radiusMd)),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The brief comes before the description, and both have their digits passed
                // through toPersianDigits like every other text shown here.
                notification.brief?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it.toPersianDigits(),
                        color = ImisColors.textH2,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                notification.description?.takeIf { it.isNotBlank() }?.let { description ->
                    // Descriptions containing markup are rendered as HTML
                    if (description.contains('<')) {
                        // A single '<' anywhere picks the HTML path, so plain text such as "a < b"
                        // is also handed to HtmlText.
                        HtmlText(
                            html = description.toPersianDigits(),
                            color = ImisColors.onSurfaceVariant,
                            textStyle = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        Text(
                            text = description.toPersianDigits(),
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // Repeats the list card's date footer at the end of the scrollable content,
                // aligned to the end edge.
                notification.createdAt?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it.toPersianDigits(),
                        modifier = Modifier.fillMaxWidth(),
                        color = ImisColors.onSurfaceVariant,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        },
    )
}

/**
 * Shown when loading finished with no notifications: a bell icon in a tinted circle above a
 * centered title and subtitle. Padding is added inside whatever modifier the caller passes.
 */
@Composable
private fun NotificationsEmptyState(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the two texts below.
            Icon(
                painter = painterResource(R.drawable.ic_notifications),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
                tint = ImisColors.brand,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.notifications_empty_title),
            color = ImisColors.textH1,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
        Text(
            text = stringResource(R.string.notifications_empty_subtitle),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
