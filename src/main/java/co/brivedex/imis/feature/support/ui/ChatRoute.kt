/*
 * Connects the support chat screen to its view model. The view model's state is collected into
 * Compose state, and picked attachments are forwarded as AttachmentSelected events. One-off
 * effects either show a snackbar or scroll the message list. The list state is created here so
 * that effect handling can scroll the same list that ChatScreen renders.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.support.presentation.ChatUiEffect
import co.brivedex.imis.feature.support.presentation.ChatUiEvent
import co.brivedex.imis.feature.support.presentation.ChatViewModel
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ChatRoute(
    onNavigateBack: () -> Unit,
    viewModel: ChatViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // The first callback receives an accepted attachment. The second runs when the picker rejects
    // a pick, and it shows a localized snackbar instead of sending an event.
    val pickerActions = rememberChatAttachmentPicker(
        { attachment -> viewModel.onEvent(ChatUiEvent.AttachmentSelected(attachment)) },
        {
            snackbar.showLong(context.getString(R.string.chat_attachment_invalid))
        },
    )

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is ChatUiEffect.ShowError -> snackbar.showLong(effect.message)
            is ChatUiEffect.ScrollToBottom -> {
                // This reads the view model's current state value, not the collected `state`, so
                // the index reflects the messages present when the effect is handled.
                val lastIndex = viewModel.state.value.messages.lastIndex
                // An empty list gives a lastIndex of -1, so no scroll happens. With five messages,
                // the list scrolls to index 4.
                if (lastIndex >= 0) {
                    if (effect.animated) {
                        listState.animateScrollToItem(lastIndex)
                    } else {
                        listState.scrollToItem(lastIndex)
                    }
                }
            }
        }
    }

    ChatScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        listState = listState,
        onCameraSelected = pickerActions.launchCamera,
        onGallerySelected = pickerActions.launchGallery,
        onFileSelected = pickerActions.launchFile,
    )
}
