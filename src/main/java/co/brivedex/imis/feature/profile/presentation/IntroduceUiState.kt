package co.brivedex.imis.feature.profile.presentation

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The referral code with its invite link, and the users invited with it, page by page.
 */
data class IntroduceUiState(
    val referralCode: String = "",
    val inviteLink: String = "",
    val isLinkLoading: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val referrals: ImmutableList<Referral> = persistentListOf(),
    val currentPage: Int = 0,
    val totalCount: Int = 0,
    val hasNextPage: Boolean = false,
    val reagentsCount: Int = 0,
)

/**
 * The sign-up page of the site behind [apiBaseUrl] (its "/api" suffix dropped) with the code
 * filled in; empty while there is no code.
 */
fun buildInviteLink(apiBaseUrl: String, referralCode: String): String {
    if (referralCode.isBlank()) return ""
    val siteBase = apiBaseUrl.trimEnd('/').removeSuffix("/api")
    return "$siteBase/register?reagent_code=${Uri.encode(referralCode)}"
}
