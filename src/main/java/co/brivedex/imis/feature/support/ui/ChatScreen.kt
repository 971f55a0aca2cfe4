/*
 * Renders a support chat screen in Jetpack Compose from a ChatUiState and passes most user actions
 * up as ChatUiEvent values; back navigation and the camera, gallery and file picks also go to
 * their own callbacks. ChatScreen stacks a top bar, ChatMessagesContent and ChatInputBar.
 * ChatMessagesContent picks a loading, error, empty or pull-to-refresh list view, and the list
 * draws each message with ChatBubbleRow. Attachments take a round trip through state: the attach
 * button raises ShowAttachmentSheet, the showAttachmentSheet flag then shows ChatAttachmentSheet,
 * and a pick hides the sheet before calling the caller's callback. The chosen item comes back as
 * pendingAttachment and is previewed above the input row. The small public composables at the end
 * each wrap one icon or text with fixed resources and take no parameters.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.support.domain.model.ChatAttachmentKind
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.domain.model.attachmentFileLabel
import co.brivedex.imis.feature.support.domain.model.attachmentImageUrl
import co.brivedex.imis.feature.support.domain.model.attachmentKind
import co.brivedex.imis.feature.support.presentation.ChatPendingAttachment
import co.brivedex.imis.feature.support.presentation.ChatUiEvent
import co.brivedex.imis.feature.support.presentation.ChatUiState
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Draws the attachment part of a bubble, with the branch chosen by message.attachmentKind(); the
 * None branch draws nothing. Each visible branch adds a gap below itself only when the message
 * also has text, so an attachment-only bubble ends without empty space.
 */
@Composable
private fun ChatAttachment(
    message: ChatMessage,
) {
    // Computed once so that all three attachment branches apply the same rule for the gap before
    // the text.
    val hasText = message.message.isNotBlank()
    when (message.attachmentKind()) {
        ChatAttachmentKind.Image -> {
            // An Image message with no URL returns from the composable early, so neither the image
            // nor its spacer is drawn and the bubble shows only its text.
            val url = message.attachmentImageUrl() ?: return
            ImisAsyncImage(
                url = url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.size160),
                shape = RoundedCornerShape(ImisDimens.spacingMd),
                contentScale = ContentScale.Crop,
            )
            if (hasText) Spacer(Modifier.height(ImisDimens.spacing6))
        }
        ChatAttachmentKind.Audio -> {
            Text(
                text = stringResource(R.string.chat_audio_attachment),
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
            if (hasText) Spacer(Modifier.height(ImisDimens.spacing6))
        }
        ChatAttachmentKind.File -> {
            // When attachmentFileLabel() gives null, the generic file string from resources is
            // shown instead.
            val label = message.attachmentFileLabel()
                ?: stringResource(R.string.chat_file_attachment)
            Text(
                text = label,
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
            if (hasText) Spacer(Modifier.height(ImisDimens.spacing6))
        }
        ChatAttachmentKind.None -> Unit
    }
}

/**
 * A bottom sheet with three rows, where the whole of each row is clickable and wired to its own
 * callback. The sheet does not close itself on a pick; ChatScreen's lambdas send
 * HideAttachmentSheet before each callback.
 */
@Composable
private fun ChatAttachmentSheet(
    onDismiss: () -> Unit,
    onCameraSelected: () -> Unit,
    onGallerySelected: () -> Unit,
    onFileSelected: () -> Unit,
) {
    ImisBottomSheet(
        title = stringResource(R.string.chat_attachment_sheet_title),
        onDismiss = onDismiss,
    ) {
        ListItem(
            headlineContent = {
                Text(
                    text = stringResource(R.string.chat_attachment_camera),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            },
            modifier = Modifier.clickable(onClick = onCameraSelected),
            leadingContent = {
                Icon(
                    imageVector = Icons.Filled.PhotoCamera,
                    contentDescription = null,
                    tint = ImisColors.brand,
                    modifier = Modifier.size(ImisDimens.iconMd),
                )
            },
        )
        ListItem(
            headlineContent = {
                Text(
                    text = stringResource(R.string.chat_attachment_gallery),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            },
            modifier = Modifier.clickable(onClick = onGallerySelected),
            leadingContent = {
                Icon(
                    imageVector = Icons.Filled.Image,
                    contentDescription = null,
                    tint = ImisColors.brand,
                    modifier = Modifier.size(ImisDimens.iconMd),
                )
            },
        )
        ListItem(
            headlineContent = {
                Text(
                    text = stringResource(R.string.chat_attachment_file),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            },
            modifier = Modifier.clickable(onClick = onFileSelected),
            leadingContent = {
                Icon(
                    imageVector = Icons.Filled.AttachFile,
                    contentDescription = null,
                    tint = ImisColors.brand,
                    modifier = Modifier.size(ImisDimens.iconMd),
                )
            },
        )
    }
}

/**
 * Lays out one message as an optional avatar, a bubble and an optional timestamp. Colours come
 * from three parallel when blocks in which the failed state is checked before ownership, so a
 * failed message of the user's own still gets the error colours.
 */
@Composable
private fun ChatBubbleRow(
    message: ChatMessage,
    avatar: String?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A message counts as the user's own only when side equals exactly "me"; any other value,
    // including null or a different case, is drawn as the other party's. Own messages sit at the
    // start edge and others at the end edge, and the inner column aligns its children to the same
    // side.
    val isMine = message.side == "me"
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = if (isMine) Arrangement.Start else Arrangement.End,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The avatar is shown only on the other party's messages and only for a non-blank URL.
        // Otherwise neither the avatar nor its spacer is drawn, and the bubble sits flush against
        // its edge.
        if (!isMine && !avatar.isNullOrBlank()) {
            ImisAsyncImage(
                url = avatar,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.icon2xl),
                shape = CircleShape,
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(ImisDimens.spacing6))
        }
        // The width cap makes long messages wrap instead of spanning the row. The column's
        // alignment keeps the timestamp under the bubble's side.
        Column(
            modifier = Modifier.widthIn(max = ImisDimens.size280),
            horizontalAlignment = if (isMine) Alignment.Start else Alignment.End,
        ) {
            // Example: a failed message from "me" gets the error colour at 8% alpha as background,
            // the error colour at 40% alpha as border, and the full error colour as text.
            val containerColor = when {
                message.isFailed -> ImisColors.stateError.copy(alpha = 0.08f)
                isMine -> ImisColors.statePrimaryContainer
                else -> ImisColors.surfaceWhite
            }
            val borderColor = when {
                message.isFailed -> ImisColors.stateError.copy(alpha = 0.4f)
                isMine -> ImisColors.brand.copy(alpha = 0.2f)
                else -> ImisColors.surfaceOutlineVariant
            }
            val contentColor = when {
                message.isFailed -> ImisColors.stateError
                isMine -> ImisColors.brand
                else -> ImisColors.textBodyMuted
            }
            Surface(
                // The bottom corner on the sender's side stays small, like a speech bubble tail.
                shape = RoundedCornerShape(
                    topStart = ImisDimens.spacingLg,
                    topEnd = ImisDimens.spacingLg,
                    bottomStart = if (isMine) ImisDimens.spacingXs else ImisDimens.spacingLg,
                    bottomEnd = if (isMine) ImisDimens.spacingLg else ImisDimens.spacingXs,
                ),
                color = containerColor,
                border = BorderStroke(ImisDimens.borderThin, borderColor),
            ) {
                Column(
                    modifier = Modifier.padding(
                        horizontal = ImisDimens.spacingMd,
                        vertical = ImisDimens.spacingSm,
                    ),
                ) {
                    // The attachment comes before the text, and ChatAttachment adds the gap
                    // between the two itself.
                    ChatAttachment(message)
                    if (message.message.isNotBlank()) {
                        Text(
                            text = message.message,
                            color = contentColor,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // A local message shows a small spinner under its content. This check is
                    // independent of isFailed, so a message with both flags set shows both the
                    // spinner and the retry row.
                    if (message.isLocal) {
                        Spacer(Modifier.height(ImisDimens.spacingXxs))
                        CircularProgressIndicator(
                            modifier = Modifier.size(ImisDimens.spacingMd),
                            color = ImisColors.brand,
                            strokeWidth = ImisDimens.strokeThin,
                        )
                    }
                    // The retry row appears only on failed messages. Tapping it raises
                    // ChatUiEvent.RetrySend.
                    if (message.isFailed) {
                        Spacer(Modifier.height(ImisDimens.spacing6))
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(ImisDimens.spacingSm))
                                .clickable(onClick = onRetry)
                                .padding(vertical = ImisDimens.spacingXxs),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Refresh,
                                contentDescription = stringResource(R.string.chat_retry_send),
                                modifier = Modifier.size(ImisDimens.spacing14),
                                tint = ImisColors.stateError,
                            )
                            Spacer(Modifier.width(ImisDimens.spacingXs))
                            Text(
                                text = stringResource(R.string.chat_retry_send),
                                color = ImisColors.stateError,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
            // The timestamp string is shown exactly as given, with no formatting. When it is null
            // or blank, both the text and its spacer are left out.
            if (!message.createdAt.isNullOrBlank()) {
                Spacer(Modifier.height(ImisDimens.spacingXxs))
                Text(
                    text = message.createdAt,
                    color = ImisColors.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Shows a centred chat icon in a tinted circle with a title and subtitle below.
 * ChatMessagesContent uses it only when there are no messages and no error, and loading is over.
 */
@Composable
private fun ChatEmptyState(modifier: Modifier = Modifier) {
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
            Icon(
                painter = painterResource(R.drawable.ic_chat),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
                tint = ImisColors.brand,
            )
        }
        Spacer(Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.chat_empty_title),
            color = ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(ImisDimens.spacingMd))
        Text(
            text = stringResource(R.string.chat_empty_subtitle),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The bottom input area: an optional pending-attachment preview, then a row with the send button,
 * the text field and the attach button. The send button sits before the text field in the row.
 */
@Composable
private fun ChatInputBar(
    text: String,
    isSending: Boolean,
    attachment: ChatPendingAttachment?,
    onInputChanged: (String) -> Unit,
    onSendClick: () -> Unit,
    onShowAttachmentSheet: () -> Unit,
    onClearAttachment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Example: blank text with an attachment can be sent, while any text is blocked as long as
    // isSending is true. The same flag gates both the send button's click and the keyboard's Send
    // action, so both paths follow one rule.
    val canSend = (text.isNotBlank() || attachment != null) && !isSending

    // The outer column is padded by the union of the IME and navigation bar insets, which takes
    // the larger of the two on each side. The bar therefore sits above the keyboard when it is
    // open and above the navigation bar otherwise.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars)),
    ) {
        // The white background is applied inside the inset padding, so the inset area itself is
        // not painted by this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ImisColors.surfaceWhite),
        ) {
            HorizontalDivider()
            // The preview row exists only while an attachment is pending; clearing it removes the
            // row and the bar shrinks.
            if (attachment != null) {
                ChatPendingAttachmentPreview(
                    attachment = attachment,
                    onClear = onClearAttachment,
                    modifier = Modifier.padding(
                        horizontal = ImisDimens.spacingMd,
                        vertical = ImisDimens.spacingSm,
                    ),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.spacingSm,
                        vertical = ImisDimens.spacing6,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While a send is running, a spinner replaces the send button at the same size, so
                // the text field does not shift sideways.
                if (isSending) {
                    CircularProgressIndicator(modifier = Modifier.size(ImisDimens.iconButtonXl))
                } else {
                    Box(
                        modifier = Modifier
                            .size(ImisDimens.iconButtonXl)
                            .clip(CircleShape)
                            .background(if (canSend) ImisColors.brand else ImisColors.surfaceLight)
                            .clickable(enabled = canSend, onClick = onSendClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Send,
                            contentDescription = stringResource(R.string.chat_send),
                            // Turned around so the arrow points away from the text field.
                            modifier = Modifier
                                .size(ImisDimens.spacing22)
                                .rotate(180f),
                            tint = if (canSend) ImisColors.onBrand else ImisColors.onSurfaceVariant,
                        )
                    }
                }
                Spacer(Modifier.width(ImisDimens.spacing6))
                // The field is disabled during a send, so the text cannot change mid-send.
                // weight(1f) gives it all the width left between the two buttons, and maxLines
                // grows it up to four lines.
                TextField(
                    value = text,
                    onValueChange = onInputChanged,
                    modifier = Modifier.weight(1f),
                    enabled = !isSending,
                    placeholder = { Text(text = stringResource(R.string.chat_input_placeholder)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(
                        onSend = {
                            if (canSend) onSendClick()
                        },
                    ),
                    maxLines = 4,
                    shape = RoundedCornerShape(ImisDimens.spacingXl),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = ImisColors.surfaceLight,
                        unfocusedContainerColor = ImisColors.surfaceLight,
                        disabledContainerColor = ImisColors.surfaceLight,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                )
                Spacer(Modifier.width(ImisDimens.spacingXs))
                // The attach button is disabled during a send as well, so no sheet can open while
                // a message is going out.
                IconButton(
                    onClick = onShowAttachmentSheet,
                    modifier = Modifier.size(ImisDimens.iconButtonXl),
                    enabled = !isSending,
                ) {
                    Icon(
                        imageVector = Icons.Filled.AttachFile,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Picks one of four views, and the order of the when branches decides which one wins when several
 * conditions hold at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatMessagesContent(
    messages: List<ChatMessage>,
    isRefreshing: Boolean,
    error: String?,
    isLoading: Boolean,
    listState: LazyListState,
    avatar: String?,
    onEvent: (ChatUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Example: if isLoading is true, the loader shows even when there is an error. An error with
    // messages already present falls through to the list, so those messages stay visible and no
    // error view is drawn. An error with no messages shows ErrorView, whose retry sends Load.
    when {
        isLoading -> LoadingBox(modifier = modifier.fillMaxWidth())
        error != null && messages.isEmpty() -> {
            ErrorView(
                message = error,
                onRetry = { onEvent(ChatUiEvent.Load) },
                modifier = modifier.fillMaxWidth(),
            )
        }
        // Reached only when loading is over and there is no error, so an empty list here means the
        // conversation has no messages.
        messages.isEmpty() -> ChatEmptyState(modifier = modifier.fillMaxWidth())
        else -> {
            // Pull-to-refresh sends the same Load event as the error retry. The indicator follows
            // state.isRefreshing and stays visible for as long as that flag is true.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onEvent(ChatUiEvent.Load) },
                modifier = modifier.fillMaxWidth(),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = ImisDimens.spacingMd,
                            vertical = ImisDimens.spacingSm,
                        ),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    // Keying by id ties each bubble's composition and scroll anchor to its message
                    // when the list changes. Compose's lazy lists throw on duplicate keys, so ids
                    // must be unique within messages. contentType groups items by attachment kind
                    // name, so compositions are reused only between bubbles of the same kind.
                    items(
                        items = messages,
                        key = { it.id },
                        contentType = { message -> message.attachmentKind().name },
                    ) { message ->
                        ChatBubbleRow(
                            message = message,
                            avatar = avatar,
                            onRetry = { onEvent(ChatUiEvent.RetrySend(message.id)) },
                        )
                    }
                    // A trailing spacer item adds extra room below the last bubble, on top of the
                    // list's vertical padding.
                    item {
                        Spacer(Modifier.height(ImisDimens.spacingSm))
                    }
                }
            }
        }
    }
}

/**
 * For an image, shows a thumbnail loaded from the uri's string form plus a one-line file name. For
 * any other file, shows only the name, with no line limit. In both cases the name takes
 * weight(1f), which pushes the close button to the end.
 */
@Composable
private fun ChatPendingAttachmentPreview(
    attachment: ChatPendingAttachment,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ImisDimens.spacingMd))
            .background(ImisColors.surfaceLight)
            .padding(ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (attachment.isImage) {
            ImisAsyncImage(
                url = attachment.uri.toString(),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.spacing4xl),
                shape = RoundedCornerShape(ImisDimens.spacingSm),
                contentScale = ContentScale.Crop,
            )
        } else {
            Text(
                text = attachment.fileName,
                modifier = Modifier.weight(1f),
                color = ImisColors.textBodyMuted,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // This second isImage check places the one-line name after the thumbnail; the non-image
        // name was already drawn in the else branch above.
        if (attachment.isImage) {
            Spacer(Modifier.width(ImisDimens.spacingSm))
            Text(
                text = attachment.fileName,
                modifier = Modifier.weight(1f),
                color = ImisColors.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The close button calls onClear, which ChatScreen turns into ClearAttachment.
        IconButton(
            onClick = onClear,
            modifier = Modifier.size(ImisDimens.spacing3xl),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * Holds no state of its own: everything it draws comes from state, and every action goes out
 * through onEvent or a callback. listState is passed in, so the caller can read or drive the
 * list's scroll position.
 */
@Composable
fun ChatScreen(
    state: ChatUiState,
    onEvent: (ChatUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    listState: LazyListState,
    onCameraSelected: () -> Unit,
    onGallerySelected: () -> Unit,
    onFileSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The full-screen loader is used only for a first load. Example: with isLoading true and three
    // messages already present, isInitialLoading is false and the list stays on screen.
    val isInitialLoading = state.isLoading && state.messages.isEmpty()
    // A null or blank conversation title falls back to the generic chat title from resources.
    val title = state.conversationTitle?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.chat_title)

    Column(modifier = modifier.fillMaxSize()) {
        ImisTopAppBar(
            title = {
                Text(text = title)
            },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
        )

        // This column fills the space under the top bar. Inside it, the messages area takes the
        // weight, so the input bar keeps its natural height at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            ChatMessagesContent(
                messages = state.messages,
                isRefreshing = state.isRefreshing,
                error = state.error,
                isLoading = isInitialLoading,
                listState = listState,
                avatar = state.conversationAvatar,
                onEvent = onEvent,
                modifier = Modifier.weight(1f),
            )

            ChatInputBar(
                text = state.inputText,
                isSending = state.isSending,
                attachment = state.pendingAttachment,
                onInputChanged = { onEvent(ChatUiEvent.InputChanged(it)) },
                onSendClick = { onEvent(ChatUiEvent.Send) },
                onShowAttachmentSheet = { onEvent(ChatUiEvent.ShowAttachmentSheet) },
                onClearAttachment = { onEvent(ChatUiEvent.ClearAttachment) },
            )
        }
    }

    // The sheet is drawn outside the main column as a sibling, and only the showAttachmentSheet
    // flag in state controls whether it is shown.
    if (state.showAttachmentSheet) {
        // Each pick sends HideAttachmentSheet first and then calls the caller's callback, so the
        // flag is cleared before the picker is launched.
        ChatAttachmentSheet(
            onDismiss = { onEvent(ChatUiEvent.HideAttachmentSheet) },
            onCameraSelected = {
                onEvent(ChatUiEvent.HideAttachmentSheet)
                onCameraSelected()
            },
            onGallerySelected = {
                onEvent(ChatUiEvent.HideAttachmentSheet)
                onGallerySelected()
            },
            onFileSelected = {
                onEvent(ChatUiEvent.HideAttachmentSheet)
                onFileSelected()
            },
        )
    }
}

/**
 * Draws the attach icon tinted with the brand colour and with no content description.
 */
@Composable
fun attachIcon() {
    Icon(
        imageVector = Icons.Filled.AttachFile,
        contentDescription = null,
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

/**
 * Draws the close icon at medium icon size, with the common close string as its content
 * description.
 */
@Composable
fun closeIcon() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.common_close),
        modifier = Modifier.size(ImisDimens.iconMd),
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.onSurfaceVariant
    )
}

/**
 * Shows the camera option label from resources.
 */
@Composable
fun cameraAttachment() {
    Text(text = stringResource(R.string.chat_attachment_camera))
}

/**
 * Shows the gallery option label from resources.
 */
@Composable
fun galleryAttachment() {
    Text(text = stringResource(R.string.chat_attachment_gallery))
}

/**
 * Shows the file option label from resources.
 */
@Composable
fun fileAttachment() {
    Text(text = stringResource(R.string.chat_attachment_file))
}

/**
 * Shows the input placeholder text in the muted surface colour.
 */
@Composable
fun inputPlaceholder() {
    Text(
        text = stringResource(R.string.chat_input_placeholder),
        color = co.brivedex.imis.core.designsystem.theme.ImisColors.onSurfaceVariant
    )
}

/**
 * Draws the attach icon in the brand colour, with the attach string as its content description.
 */
@Composable
fun attachButton() {
    Icon(
        imageVector = Icons.Filled.AttachFile,
        contentDescription = stringResource(R.string.chat_attach),
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

/**
 * Can be called only inside a lazy list item scope. It adds a gap of the same height as the
 * trailing spacer in ChatMessagesContent.
 */
@Composable
fun LazyItemScope.spacer() {
    Spacer(Modifier.height(ImisDimens.spacingSm))
}

/**
 * Draws the copy drawable tinted with the brand colour and with no content description.
 */
@Composable
fun copyIcon() {
    Icon(
        painterResource(R.drawable.ic_copy),
        contentDescription = null,
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

/**
 * Draws the chat drawable tinted with the brand colour; it is the same drawable ChatEmptyState
 * uses, but without that circle or size.
 */
@Composable
fun chatIcon() {
    Icon(
        painterResource(R.drawable.ic_chat),
        contentDescription = null,
        tint = co.brivedex.imis.core.designsystem.theme.ImisColors.brand
    )
}

/**
 * Draws the back arrow with the common back string as its content description. It has no click
 * handling and no tint.
 */
@Composable
fun chatBackButton() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}
