/*
 * Bundles three stored objects, a flags int and a case number into one function of (Composer,
 * Integer), so a composable call can be run again later with the same arguments. invoke switches
 * on caseId, casts primary, secondary and tertiary to the types that case expects and forwards
 * them to one render or recompose entry point. Most cases pass
 * ComposerHelpers.updateChangedFlags(changedFlags | 1) and return Unit.INSTANCE; cases 2 to 12
 * instead hand the raw changedFlags and the incoming Integer to a recompose helper and return
 * whatever it returns. The constructor used decides which slot holds which object, so a slot that
 * does not match its case's cast fails with a ClassCastException only when invoke runs.
 */
package app.ui.compose;

import android.view.View;

import bars.TopBarLayout;
import base.ActionLambda;
import base.Unit;
import boxes.BoxLayout;
import boxes.BoxState;
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay;
import co.brivedex.imis.core.ui.component.ImisProductCardKt;
import co.brivedex.imis.core.ui.component.ImisProductCardModel;
import co.brivedex.imis.core.ui.component.ImisRelatedProductCardKt;
import co.brivedex.imis.core.ui.component.ImisRelatedProductCardModel;
import co.brivedex.imis.feature.home.presentation.HomeClubStats;
import co.brivedex.imis.feature.home.ui.club.ClubSectionKt;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;
import co.brivedex.imis.feature.markets.ui.MarketSendCommentRouteKt;
import co.brivedex.imis.feature.notifications.domain.model.AppNotification;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel;
import co.brivedex.imis.feature.productdetail.ui.SendCommentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.SendQuestionScreenKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import co.brivedex.imis.navigation.AuthRequiredRouteKt;
import common.FieldContainer;
import fields.FieldDefaults;
import fields.FieldLayout;
import functions.Function0;
import functions.OneArgFunction;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;
import icons.IconSource;
import inputs.InputDecoration;
import lambdas.ComposableLambdaImpl;
import layouts.LayoutScope;
import lists.ItemLayout;
import lists.ItemProvider;
import lists.ItemScope;
import menus.ContextMenuLayout;
import navigation.NavGraphBuilder;
import pickers.PickerScope;
import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.ContextMenuState;
import runtime.DelegateState;
import runtime.ValueHolder;
import text.TextFieldState;
import ui.AlignmentSpec;
import ui.Modifier;
import units.DensityScope;

public final class ComposableScreenWrapper implements TwoArgFunction {

    /**
     * Selects the branch in invoke; values 0 to 22 have their own case, and every other value,
     * negatives included, falls to the default branch, which expects a BoxState, a Modifier and a
     * ComposableLambdaImpl.
     */
    public final int caseId;

    /**
     * The meaning of each slot depends on caseId; in cases 5, 7, 8 and 11 the tertiary value is
     * passed ahead of the primary one.
     */
    public final Object tertiary;

    public final Object primary;

    public final Object secondary;

    /**
     * Changed bits captured from the original call; the render branches set bit 1 on them before
     * running them through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * When the first argument is statically a Function0, this overload can be chosen over the
     * all-Object one, and it stores that argument in tertiary, not primary, so the case picked
     * must read it from there.
     */
    public ComposableScreenWrapper(Function0 function0, Object obj, Object obj2, int flags, int id) {
        this.caseId = id;
        this.tertiary = function0;
        this.primary = obj;
        this.secondary = obj2;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.changedFlags;
        switch (this.caseId) {
            case 0: {
                View view = (View) this.primary;
                DensityScope density = (DensityScope) this.secondary;
                Function0 action = (Function0) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on come from the captured changedFlags with bit 1 set, not from
                // the Integer argument.
                ViewComposables.renderInView(view, density, action, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ItemState itemState = (ItemState) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                ThreeArgFunction content = (ThreeArgFunction) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ViewComposables.renderItem(itemState, modifier, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ImisProductCardModel model = (ImisProductCardModel) this.primary;
                String label = (String) this.secondary;
                ResolvedPriceDisplay display = (ResolvedPriceDisplay) this.tertiary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Unlike the render branches, the recompose helpers take the captured changedFlags
                // unchanged plus the caller's Integer, and their return value is passed back
                // instead of Unit.INSTANCE.
                return ImisProductCardKt.imisProductCardRecompose(model, label, display, this.changedFlags, composer, changed);
            }
            case 3: {
                ImisRelatedProductCardModel model = (ImisRelatedProductCardModel) this.primary;
                // Same kinds of value as case 2, but the slots differ: the price display sits in
                // secondary and the label in tertiary, and the helper takes them in that order.
                ResolvedPriceDisplay display = (ResolvedPriceDisplay) this.secondary;
                String label = (String) this.tertiary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return ImisRelatedProductCardKt.imisRelatedProductCardRecompose(model, display, label, this.changedFlags, composer, changed);
            }
            case 4: {
                HomeClubStats stats = (HomeClubStats) this.primary;
                // tertiary supplies the first callback and secondary the second, the reverse of
                // the slot order; cases 6 and 10 read their callbacks the same way.
                Function0 firstAction = (Function0) this.tertiary;
                Function0 secondAction = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return ClubSectionKt.clubSectionRecompose(stats, firstAction, secondAction, this.changedFlags, composer, changed);
            }
            case 5: {
                // Cases 5, 7 and 8 share one shape: callback from tertiary, view model from
                // primary and a DelegateState from secondary, passed in that order.
                Function0 action = (Function0) this.tertiary;
                MarketSendCommentViewModel viewModel = (MarketSendCommentViewModel) this.primary;
                DelegateState stateFlow = (DelegateState) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return MarketSendCommentRouteKt.marketSendCommentRouteRecompose(action, viewModel, stateFlow, this.changedFlags, composer, changed);
            }
            case 6: {
                AppNotification appNotification = (AppNotification) this.primary;
                Function0 firstAction = (Function0) this.tertiary;
                Function0 secondAction = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return NotificationsScreenKt.notificationItemRecompose(appNotification, firstAction, secondAction, this.changedFlags, composer, changed);
            }
            case 7: {
                Function0 action = (Function0) this.tertiary;
                SendCommentViewModel viewModel = (SendCommentViewModel) this.primary;
                DelegateState stateFlow = (DelegateState) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return SendCommentScreenKt.sendCommentScreenRecompose(action, viewModel, stateFlow, this.changedFlags, composer, changed);
            }
            case 8: {
                Function0 action = (Function0) this.tertiary;
                SendQuestionViewModel viewModel = (SendQuestionViewModel) this.primary;
                DelegateState stateFlow = (DelegateState) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return SendQuestionScreenKt.sendQuestionScreenRecompose(action, viewModel, stateFlow, this.changedFlags, composer, changed);
            }
            case 9: {
                // primary must hold a String and secondary a OneArgFunction, so the constructor
                // used has to store them in exactly those slots.
                String value = (String) this.primary;
                OneArgFunction onChange = (OneArgFunction) this.secondary;
                Function0 action = (Function0) this.tertiary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return EditProfileScreenKt.editProfileFieldRecompose(value, onChange, action, this.changedFlags, composer, changed);
            }
            case 10: {
                String code = (String) this.primary;
                Function0 firstAction = (Function0) this.tertiary;
                Function0 secondAction = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return IntroduceRouteKt.introduceRouteRecompose(code, firstAction, secondAction, this.changedFlags, composer, changed);
            }
            case 11: {
                // All three slots hold Function0 values; the helper receives tertiary, primary and
                // secondary in that order.
                Function0 firstAction = (Function0) this.tertiary;
                Function0 secondAction = (Function0) this.primary;
                Function0 thirdAction = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return ProfileScreenKt.profileScreenRecompose(firstAction, secondAction, thirdAction, this.changedFlags, composer, changed);
            }
            case 12: {
                NavGraphBuilder builder = (NavGraphBuilder) this.primary;
                Function0 authContent = (Function0) this.tertiary;
                // secondary must be a TwoArgFunction; an instance of this class qualifies, since
                // it implements that interface.
                TwoArgFunction unauthContent = (TwoArgFunction) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return AuthRequiredRouteKt.authRequiredRouteRecompose(builder, authContent, unauthContent, this.changedFlags, composer, changed);
            }
            case 13: {
                PopupState popupState = (PopupState) this.primary;
                ContextMenuState contextMenuState = (ContextMenuState) this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Normally built by the constructor that fixes caseId 13, whose slot order matches
                // these casts.
                ContextMenuLayout.render(popupState, contextMenuState, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                ItemScope itemScope = (ItemScope) this.primary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only bit 1 goes through updateChangedFlags here; the captured changedFlags reach
                // ItemLayout.render as a separate argument between the secondary and tertiary
                // values.
                int updated = ComposerHelpers.updateChangedFlags(1);
                ItemLayout.render(itemScope, this.secondary, this.changedFlags, this.tertiary, composer, updated);
                return Unit.INSTANCE;
            }
            case 15: {
                ItemProvider provider = (ItemProvider) this.primary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // secondary is passed untyped as the first argument of provider.item.
                provider.item(this.secondary, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                PickerScope pickerScope = (PickerScope) this.primary;
                // secondary must be an Object array; it reaches the picker scope unchanged along
                // with the content function.
                Object[] keys = (Object[]) this.secondary;
                OneArgFunction content = (OneArgFunction) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                pickerScope.content(keys, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.primary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here bit 1 is ORed after updateChangedFlags rather than before, so the value
                // passed always has bit 1 set whatever the update returns.
                composableLambda.invoke(this.secondary, this.tertiary, composer, ComposerHelpers.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            }
            case 18: {
                LayoutScope layoutScope = (LayoutScope) this.primary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // secondary goes to the layout scope untyped, with the content lambda after it.
                layoutScope.content(this.secondary, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                TextFieldState state = (TextFieldState) this.primary;
                InputDecoration decoration = (InputDecoration) this.secondary;
                Function0 action = (Function0) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Requires a TextFieldState, an InputDecoration and a Function0 in the primary,
                // secondary and tertiary slots.
                FieldLayout.render(state, decoration, action, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Modifier modifier = (Modifier) this.primary;
                ValueHolder valueHolder = (ValueHolder) this.secondary;
                ComposableLambdaImpl defaultContent = FieldDefaults.defaultContent;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FieldContainer.render(modifier, valueHolder, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                IconSource icon = (IconSource) this.primary;
                AlignmentSpec alignment = (AlignmentSpec) this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Requires an IconSource, an AlignmentSpec and a ComposableLambdaImpl in the
                // primary, secondary and tertiary slots.
                TopBarLayout.render(icon, alignment, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Modifier modifier = (Modifier) this.primary;
                BoxState boxState = (BoxState) this.secondary;
                OneArgFunction content = (OneArgFunction) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 14, only bit 1 goes through updateChangedFlags and changedFlags
                // follows as a trailing argument.
                BoxLayout.layout(modifier, boxState, content, composer, ComposerHelpers.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                BoxState boxState = (BoxState) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Note the slot order differs from case 22: BoxState is in primary and Modifier in
                // secondary.
                BoxLayout.content(boxState, modifier, content, composer, ComposerHelpers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes caseId 13 with the slot order that case casts.
     */
    public ComposableScreenWrapper(PopupState popupState, ContextMenuState contextMenuState, ComposableLambdaImpl composableLambdaImpl, int flags) {
        this.caseId = 13;
        this.primary = popupState;
        this.secondary = contextMenuState;
        this.tertiary = composableLambdaImpl;
        this.changedFlags = flags;
    }

    /**
     * Fixes caseId 14; the trailing int is not stored, and changedFlags comes from the third
     * argument.
     */
    public ComposableScreenWrapper(ItemScope itemScope, Object obj, int flags, Object obj2, int unused) {
        this.caseId = 14;
        this.primary = itemScope;
        this.secondary = obj;
        this.changedFlags = flags;
        this.tertiary = obj2;
    }

    /**
     * Stores the Function0 in tertiary and the ActionLambda in secondary, the layout cases 4, 6
     * and 10 read as first and second callback.
     */
    public ComposableScreenWrapper(Object obj, Function0 consumer, ActionLambda sendingAssessment, int flags, int id) {
        this.caseId = id;
        this.primary = obj;
        this.tertiary = consumer;
        this.secondary = sendingAssessment;
        this.changedFlags = flags;
    }

    /**
     * General form: the objects go to primary, secondary and tertiary in order, and id selects the
     * case.
     */
    public ComposableScreenWrapper(Object obj, Object obj2, Object obj3, int flags, int id) {
        this.caseId = id;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.changedFlags = flags;
    }

    /**
     * Fixes caseId 20 with the slot order that case casts.
     */
    public ComposableScreenWrapper(Modifier modifier, ValueHolder valueHolder, ComposableLambdaImpl content, int flags) {
        this.caseId = 20;
        ComposableLambdaImpl defaultContent = FieldDefaults.defaultContent;
        this.primary = modifier;
        this.secondary = valueHolder;
        this.tertiary = content;
        this.changedFlags = flags;
    }

    /**
     * Fixes caseId 22; the fourth int is not stored and the fifth becomes changedFlags, which case
     * 22 passes to BoxLayout.layout after the updated bit.
     */
    public ComposableScreenWrapper(Modifier modifier, BoxState boxState, OneArgFunction content, int unused, int flags) {
        this.caseId = 22;
        this.primary = modifier;
        this.secondary = boxState;
        this.tertiary = content;
        this.changedFlags = flags;
    }
}
