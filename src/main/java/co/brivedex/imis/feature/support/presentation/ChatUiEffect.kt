package co.brivedex.imis.feature.support.presentation

/** UI side effects of the chat screen. */
sealed interface ChatUiEffect {
    /**
     * Scrolling is animated unless the sender asks otherwise.
     */
    data class ScrollToBottom(val animated: Boolean = true) : ChatUiEffect
    data class ShowError(val message: String) : ChatUiEffect
}
