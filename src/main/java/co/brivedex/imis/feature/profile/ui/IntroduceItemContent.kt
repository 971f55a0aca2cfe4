/*
 * Adapts a list of referrals into the per-index content a lazy list calls, fetching the Referral
 * at that index and rendering it with ReferralItem.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.brivedex.imis.feature.profile.presentation.Referral

class IntroduceItemContent(
    private val items: List<Referral>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        ReferralItem(item)
    }
}
