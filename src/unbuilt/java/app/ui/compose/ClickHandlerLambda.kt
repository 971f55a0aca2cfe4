/*
 * Wraps one of about thirty click handlers as a zero-argument function, so a caller can hold a
 * single object type that carries an integer kind plus two captured values and fire it later with
 * no arguments. Calling invoke picks the branch for kind, casts the two captured values to the
 * types that branch needs, and either runs a short inline step or forwards both values to a named
 * handler function. The instance holds no state beyond its three constructor values, so it can be
 * invoked repeatedly with the same inputs.
 */
package app.ui.compose

import android.content.Context
import app.dispatch.CallbackSwitch
import co.brivedex.imis.MainActivity
import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController
import co.brivedex.imis.feature.blog.domain.model.BlogCategory
import co.brivedex.imis.feature.blog.ui.forwardCategorySelect
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import co.brivedex.imis.feature.catalog.ui.onAttributeSelected
import co.brivedex.imis.feature.catalog.ui.onPriceRangeChange
import co.brivedex.imis.feature.catalog.ui.onSortOptionSelected2
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.ui.onAddressPicked
import co.brivedex.imis.feature.checkout.ui.onDeliveryIntervalPicked
import co.brivedex.imis.feature.gifts.domain.model.Gift
import co.brivedex.imis.feature.gifts.domain.model.GiftGroup
import co.brivedex.imis.feature.gifts.ui.onGiftClick
import co.brivedex.imis.feature.gifts.ui.onGroupChipClick
import co.brivedex.imis.feature.home.domain.model.HomeBlogPost
import co.brivedex.imis.feature.home.domain.model.HomeBrand
import co.brivedex.imis.feature.home.domain.model.HomeGift
import co.brivedex.imis.feature.home.domain.model.HomeMarket
import co.brivedex.imis.feature.home.domain.model.HomeQuickItem
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeClubProfile
import co.brivedex.imis.feature.home.ui.blogPostItem
import co.brivedex.imis.feature.home.ui.brandClick
import co.brivedex.imis.feature.home.ui.giftItemAction
import co.brivedex.imis.feature.home.ui.giftRowAction
import co.brivedex.imis.feature.home.ui.marketRowItemAction
import co.brivedex.imis.feature.home.ui.quickAccessItemAction
import co.brivedex.imis.feature.home.ui.showBlogRow
import co.brivedex.imis.feature.home.ui.club.onProfileActionClicked
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel
import co.brivedex.imis.feature.markets.ui.dismissSheetAndOpenLocationSettings
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.ui.confirmMarkAllRead
import co.brivedex.imis.feature.notifications.ui.notificationClickEvent
import co.brivedex.imis.feature.productdetail.ui.selectVariety
import co.brivedex.imis.feature.profile.presentation.ProfileUiState
import co.brivedex.imis.feature.profile.ui.invokeEnableMenuIfUser
import co.brivedex.imis.feature.startup.ui.openMarketLink
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel
import co.brivedex.imis.feature.support.ui.showAttachmentInvalid
import co.brivedex.imis.feature.support.ui.submitWithAttachment
import co.brivedex.imis.feature.survey.presentation.SurveyUiState
import co.brivedex.imis.feature.survey.ui.advanceOrSubmit
import co.brivedex.imis.navigation.MainShellViewModel
import co.brivedex.imis.navigation.navigateToLoginRoute
import co.brivedex.imis.navigation.onLoginConfirmed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.collections.ListJoiner

/** A no-argument callback that runs one of several handlers, chosen by [kind], with two captured values. */
class ClickHandlerLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function0<Any?> {
    /**
     * Each branch casts first and second to fixed types, so an instance built with a pair that
     * does not match its kind fails with ClassCastException only when invoked, not when
     * constructed. Any kind outside 0 to 28, negative values included, falls through to the last
     * branch. The result is true for kind 0, Unit for kind 1, and whatever the forwarded handler
     * returns for the rest.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val sheetState = first as SheetState
            val scope = second as CoroutineScope
            // The sheet is shown only when its confirmValueChange check accepts PartiallyExpanded;
            // show runs as a coroutine in the captured scope, so invoke returns before the sheet
            // has appeared, and it returns true whether or not the show was started.
            if (sheetState.dragState.confirmValueChange.invoke(ModalState.PartiallyExpanded)) {
                scope.launch { sheetState.show() }
            }
            true
        }
        1 -> {
            val value = first as ComparableValue
            val holder = second as ChangeHolder
            // Compares by equals against the holder's current value, so choosing the value that is
            // already current changes nothing and triggers no update.
            if (value != holder.current) {
                ListJoiner.update(holder.entries, CallbackSwitch(7, value))
                val scope = holder.scope
                // A holder without a scope still gets its entries updated; only this follow-up
                // call is skipped, and it is also skipped when scope.a is null.
                if (scope != null) scope.a?.s(scope, null)
            }
            Unit
        }
        2 -> MainActivity.releaseSplashHold(first as MainActivity, second as kotlin.jvm.internal.w_2)
        // Kinds 3 to 17 all pass a callback first and the selected item second, and the handler
        // receives both as they were captured.
        3 -> forwardCategorySelect(first as Function1<*, *>, second as BlogCategory)
        4 -> onSortOptionSelected2(first as Function1<*, *>, second as SortOption)
        5 -> onAttributeSelected(first as Function1<*, *>, second as ProductAttributeDef)
        6 -> onPriceRangeChange(first as Function2<*, *, *>, second as g2.d1_2)
        7 -> onDeliveryIntervalPicked(first as Function1<*, *>, second as DeliveryInterval)
        8 -> onAddressPicked(first as Function1<*, *>, second as Address)
        9 -> onGroupChipClick(first as Function1<*, *>, second as GiftGroup)
        10 -> onGiftClick(first as Function1<*, *>, second as Gift)
        11 -> brandClick(first as Function1<*, *>, second as HomeBrand)
        12 -> marketRowItemAction(first as Function1<*, *>, second as HomeMarket)
        13 -> blogPostItem(first as Function1<*, *>, second as HomeBlogPost)
        14 -> showBlogRow(first as Function1<*, *>, second as RichHomeSection.BlogRow)
        15 -> giftItemAction(first as Function1<*, *>, second as HomeGift)
        16 -> giftRowAction(first as Function1<*, *>, second as RichHomeSection.GiftRow)
        17 -> quickAccessItemAction(first as Function1<*, *>, second as HomeQuickItem)
        // Here the order flips so that the state object comes first and the callback second, as
        // also in kinds 23 and 27, where a UI state leads.
        18 -> onProfileActionClicked(first as HomeClubProfile, second as Function1<*, *>)
        19 -> dismissSheetAndOpenLocationSettings(first as MarketsLocationViewModel, second as Context)
        20 -> confirmMarkAllRead(first as Function1<*, *>, second as g2.d1_2)
        21 -> notificationClickEvent(first as Function1<*, *>, second as AppNotification)
        // Kinds 6 and 22 expect a two-argument function, so an instance of either kind that stores
        // a one-argument callback fails the cast.
        22 -> selectVariety(first as Function2<*, *, *>, second as ProductVariety)
        23 -> invokeEnableMenuIfUser(first as ProfileUiState, second as g2.d1_2)
        24 -> openMarketLink(first as Function1<*, *>, second as AppMarketLink)
        25 -> showAttachmentInvalid(first as ImisSnackbarController, second as Context)
        26 -> submitWithAttachment(first as ContactUsViewModel, second as Context)
        27 -> advanceOrSubmit(first as SurveyUiState, second as Function1<*, *>)
        // Kind 28 and the fallback branch both use a j6.b0_2 value but in opposite positions:
        // second here, first in the fallback, where second must be a String.
        28 -> onLoginConfirmed(first as MainShellViewModel, second as j6.b0_2)
        else -> navigateToLoginRoute(first as j6.b0_2, second as String)
    }
}
