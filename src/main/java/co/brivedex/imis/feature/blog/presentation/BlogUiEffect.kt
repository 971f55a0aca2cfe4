package co.brivedex.imis.feature.blog.presentation

// ── Effects (one-time side effects) ───────────────────────────────────────────

/** One-time UI side effects emitted by the ViewModel. */
sealed interface BlogUiEffect {
    /** Navigate to the detail screen for the given [postId]. */
    data class NavigateToPostDetail(val postId: Int) : BlogUiEffect
}
