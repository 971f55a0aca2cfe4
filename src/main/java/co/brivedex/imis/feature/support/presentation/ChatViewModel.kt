/*
 * Runs a support chat screen: it loads the conversation when created, keeps all screen data in one
 * state flow and sends one-off effects such as scrolls and error messages through a buffered
 * channel. The UI reports actions through onEvent, which routes them to loading, sending, retrying
 * or simple state edits. Sending first appends a local message, then calls the send use case. On
 * success the whole list is reloaded; on failure that message is marked failed so it can be
 * retried. The isSending flag stops a new send or retry until the current one has finished.
 */
package co.brivedex.imis.feature.support.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.domain.usecase.GetChatMessagesUseCase
import co.brivedex.imis.feature.support.domain.usecase.SendChatMessageUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class ChatViewModel(
    private val context: Context,
    private val getChatMessages: GetChatMessagesUseCase,
    private val sendChatMessage: SendChatMessageUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ChatUiState())
    val state = _state.asStateFlow()

    /**
     * The buffered channel queues effects while nobody is collecting, so senders do not wait.
     * Because it is exposed with receiveAsFlow, each effect reaches only one collector.
     */
    private val _effect = Channel<ChatUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Loading starts as soon as the view model is built, so no Load event is needed for the first
     * fetch.
     */
    init {
        load()
    }

    fun onEvent(event: ChatUiEvent) {
        when (event) {
            ChatUiEvent.Load -> load()
            is ChatUiEvent.InputChanged ->
                _state.update { it.copy(inputText = event.text) }

            ChatUiEvent.Send -> send()
            is ChatUiEvent.RetrySend -> retrySend(event.messageId)
            ChatUiEvent.DismissError -> _state.update { it.copy(error = null) }
            is ChatUiEvent.AttachmentSelected -> {
                // Choosing a file also closes the sheet, so the UI needs no separate
                // HideAttachmentSheet event.
                _state.update { it.copy(pendingAttachment = event.attachment, showAttachmentSheet = false) }
            }
            ChatUiEvent.ClearAttachment -> _state.update { it.copy(pendingAttachment = null) }
            ChatUiEvent.ShowAttachmentSheet -> _state.update { it.copy(showAttachmentSheet = true) }
            ChatUiEvent.HideAttachmentSheet -> _state.update { it.copy(showAttachmentSheet = false) }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // An empty list means a first load: the full loading state is shown and any error is
            // cleared. Otherwise only the refresh indicator is shown and the current error is
            // kept.
            val wasEmpty = _state.value.messages.isEmpty()
            _state.update {
                it.copy(
                    isLoading = wasEmpty,
                    isRefreshing = !wasEmpty,
                    error = if (wasEmpty) null else it.error,
                )
            }
            when (val result = getChatMessages()) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            messages = result.data.messages.toImmutableList(),
                            isLoading = false,
                            isRefreshing = false,
                            error = null,
                            conversationTitle = result.data.conversation?.title,
                            conversationAvatar = result.data.conversation?.avatar,
                        )
                    }
                    // Scrolls without animation, and only when there is something to scroll to.
                    if (result.data.messages.isNotEmpty()) {
                        _effect.send(ChatUiEffect.ScrollToBottom(animated = false))
                    }
                }
                is AppResult.Failure -> {
                    val message = result.error.message ?: context.getString(R.string.chat_load_error)
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            error = if (it.messages.isEmpty()) message else it.error,
                        )
                    }
                }
            }
        }
    }

    private fun send() {
        val text = _state.value.inputText.trim()
        val attachment = _state.value.pendingAttachment
        // && binds tighter than ||, so this returns when there is neither text nor an attachment,
        // or when a send is already running.
        if (text.isBlank() && attachment == null || _state.value.isSending) return

        // The file part is built before any state changes. If it cannot be built, the input and
        // the attachment stay in place and only an error effect is sent.
        val filePart = attachment?.let { buildFilePart(it) }
        if (attachment != null && filePart == null) {
            viewModelScope.launch {
                _effect.send(ChatUiEffect.ShowError(context.getString(R.string.chat_attachment_error)))
            }
            return
        }

        dispatchSend(text = text, localId = nextLocalId(), configuredAttachment = attachment, filePart = filePart)
    }

    private fun retrySend(messageId: Int) {
        // Only messages marked failed can be retried. The failed entry is removed and its text is
        // sent again as a new local message, with no file part.
        val message = _state.value.messages.firstOrNull { it.id == messageId && it.isFailed } ?: return
        if (_state.value.isSending) return
        _state.update {
            it.copy(messages = it.messages.filter { existing -> existing.id != messageId }.toImmutableList())
        }
        dispatchSend(text = message.message, localId = nextLocalId())
    }

    private fun dispatchSend(
        text: String,
        localId: Int,
        configuredAttachment: ChatPendingAttachment? = null,
        filePart: MultipartBody.Part? = null,
    ) {
        // The same URI string fills messageFile and localPreviewUri, so the local bubble can show
        // the file before the upload finishes.
        val attachmentUri = configuredAttachment?.uri?.toString()
        val localMessage = ChatMessage(
            id = localId,
            message = text,
            messageFile = attachmentUri,
            messageFileType = configuredAttachment?.mimeType,
            side = "me",
            isLocal = true,
            localPreviewUri = attachmentUri,
        )
        // This update runs synchronously before the coroutine starts, so a second send in the same
        // frame already sees isSending set to true.
        _state.update {
            it.copy(
                isSending = true,
                inputText = "",
                pendingAttachment = null,
                messages = (it.messages + localMessage).toImmutableList(),
            )
        }

        viewModelScope.launch {
            _effect.send(ChatUiEffect.ScrollToBottom(animated = true))
            when (val result = sendChatMessage(text, filePart)) {
                is AppResult.Success -> {
                    // isSending is cleared before the reload, so the local message shows until
                    // refreshAfterSend replaces the list.
                    _state.update { state -> state.copy(isSending = false) }
                    refreshAfterSend()
                }
                is AppResult.Failure -> {
                    // Only the message with this localId is marked failed. Its isLocal flag is
                    // cleared so it no longer counts as pending.
                    _state.update { state ->
                        state.copy(
                            isSending = false,
                            messages = state.messages.map { message ->
                                if (message.id == localId) message.copy(isLocal = false, isFailed = true) else message
                            }.toImmutableList(),
                        )
                    }
                    _effect.send(
                        ChatUiEffect.ShowError(
                            result.error.message ?: context.getString(R.string.chat_send_error),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Uses the app's content resolver. A null result is what send treats as an attachment it
     * cannot read.
     */
    fun buildFilePart(attachment: ChatPendingAttachment): MultipartBody.Part? {
        return buildChatMessageFilePart(context.contentResolver, attachment)
    }

    // Locally added messages get ids counting down from the lowest existing id.
    private fun nextLocalId(): Int {
        // With ids 12 and 15 the next local id is 11, and the one after that is 10; an empty list
        // gives -1. On retry the failed entry is removed first, so with 12, 15 and failed 11 the
        // new id is 11 again.
        return (_state.value.messages.minOfOrNull { it.id } ?: 0) - 1
    }

    /**
     * Unlike load, this never touches isLoading or error. When the server leaves out conversation
     * details, the previous title and avatar are kept.
     */
    private fun refreshAfterSend() {
        viewModelScope.launch {
            when (val result = getChatMessages()) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            messages = result.data.messages.toImmutableList(),
                            conversationTitle = result.data.conversation?.title ?: it.conversationTitle,
                            conversationAvatar = result.data.conversation?.avatar ?: it.conversationAvatar,
                        )
                    }
                    _effect.send(ChatUiEffect.ScrollToBottom(animated = true))
                }
                is AppResult.Failure -> {
                    // If the reload fails, local messages stay in the list but lose their pending
                    // mark; failed messages are left as they are.
                    _state.update { state ->
                        state.copy(
                            messages = state.messages.map { message ->
                                if (message.isLocal) message.copy(isLocal = false) else message
                            }.toImmutableList(),
                        )
                    }
                }
            }
        }
    }
}
