/*
 * One restart lambda class covers seven screen-level composables. Each constructor fixes an index
 * from 0 to 6 and stores its arguments in shared generic slots. invoke switches on that index,
 * casts the slots back and reruns the matching screen with the stored flags and the composer it
 * receives. Which slot holds which value differs per constructor. Any change to one constructor's
 * assignments must be matched in the same case of invoke.
 */
package app.ui.compose;

import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost;
import co.brivedex.imis.core.model.user.User;
import co.brivedex.imis.core.ui.component.HtmlWebViewScrollMode;
import co.brivedex.imis.core.ui.component.ImisHtmlWebViewKt;
import co.brivedex.imis.feature.auth.presentation.AuthUiState;
import co.brivedex.imis.feature.auth.ui.AuthScreenKt;
import co.brivedex.imis.feature.orders.domain.model.Order;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.navigation.MainShellKt;
import co.brivedex.imis.navigation.MainShellViewModel;
import graphics.AsyncImageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.Modifier;
import nav.NavGraphBuilder;
import runtime.Composer;
import runtime.ComposerHelpers;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the screen in invoke: 0 screen host, 1 HTML web view, 2 auth screen, 3 order detail,
     * 4 user banner, 5 blocking message. The default branch serves 6, the main shell.
     */
    public final int index;
    /**
     * The type of each generic slot depends on index. For example, firstArg is the HTML string for
     * index 1 but the NavGraphBuilder for index 6.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Both flag words are replayed on each rerun. Case 0 adds bit 1 to changed and runs it through
     * updateChangedFlags. The other cases hand both words unchanged to the screen's own entry
     * point.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Index 0: a callback, modifier, flag, screen state, image model and content function for the
     * screen host.
     */
    public ScreenContentLambda(Function0 function0, Modifier modifier2, boolean z, ScreenState screenState, AsyncImageModel asyncImageModel, Function2 function2, int i, int i2) {
        this.index = 0;
        this.firstArg = function0;
        this.modifier = modifier2;
        this.flag = z;
        this.secondArg = screenState;
        this.thirdArg = asyncImageModel;
        this.fourthArg = function2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Index 5: the three strings land in secondArg, thirdArg and fourthArg, and the callback in
     * firstArg. The blocking-message screen reads them back in that order.
     */
    public ScreenContentLambda(String str, String str2, String str3, Function0 function0, Modifier modifier2, boolean z, int i, int i2) {
        this.index = 5;
        this.secondArg = str;
        this.thirdArg = str2;
        this.fourthArg = str3;
        this.firstArg = function0;
        this.modifier = modifier2;
        this.flag = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Index 1: the HTML together with its cookie domain, cookie name and scroll mode, all for the
     * web view.
     */
    public ScreenContentLambda(String html, Modifier modifier2, String cookieDomain, String cookieName, HtmlWebViewScrollMode scrollMode, boolean z, int i, int i2) {
        this.index = 1;
        this.firstArg = html;
        this.modifier = modifier2;
        this.secondArg = cookieDomain;
        this.thirdArg = cookieName;
        this.fourthArg = scrollMode;
        this.flag = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Index 2: the auth state goes in secondArg, the one-argument callback in thirdArg, and the
     * two zero-argument callbacks in firstArg and then fourthArg. invoke hands them back in the
     * order modifier, state, thirdArg, firstArg, fourthArg.
     */
    public ScreenContentLambda(Modifier modifier2, AuthUiState authUiState, Function1 oneArgFunction, Function0 function0, Function0 function02, boolean z, int i, int i2) {
        this.index = 2;
        this.modifier = modifier2;
        this.secondArg = authUiState;
        this.thirdArg = oneArgFunction;
        this.firstArg = function0;
        this.fourthArg = function02;
        this.flag = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Index 3: the order and its additional invoice cost, with one callback in firstArg and the
     * other in fourthArg.
     */
    public ScreenContentLambda(Order order, AdditionalInvoiceCost additionalInvoiceCost, boolean z, Function0 function0, Function0 function02, Modifier modifier2, int i, int i2) {
        this.index = 3;
        this.secondArg = order;
        this.thirdArg = additionalInvoiceCost;
        this.flag = z;
        this.firstArg = function0;
        this.fourthArg = function02;
        this.modifier = modifier2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Index 4: the user, with its three callbacks spread over firstArg, thirdArg and fourthArg.
     */
    public ScreenContentLambda(User user, boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier modifier2, int i, int i2) {
        this.index = 4;
        this.secondArg = user;
        this.flag = z;
        this.firstArg = function0;
        this.thirdArg = function02;
        this.fourthArg = function03;
        this.modifier = modifier2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Index 6: the nav graph builder, two strings and the shell view model.
     */
    public ScreenContentLambda(NavGraphBuilder navGraphBuilder, String str, Modifier modifier2, String str2, boolean z, MainShellViewModel mainShellViewModel, int i, int i2) {
        this.index = 6;
        this.firstArg = navGraphBuilder;
        this.secondArg = str;
        this.modifier = modifier2;
        this.thirdArg = str2;
        this.flag = z;
        this.fourthArg = mainShellViewModel;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Function0 firstArg2 = (Function0) this.firstArg;
                ScreenState secondArg2 = (ScreenState) this.secondArg;
                AsyncImageModel thirdArg2 = (AsyncImageModel) this.thirdArg;
                Function2 fourthArg2 = (Function2) this.fourthArg;
                ((Integer) obj2).intValue();
                ScreenHost.content(firstArg2, this.modifier, this.flag, secondArg2, thirdArg2, fourthArg2, (Composer) obj, ComposerHelpers.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 6 forward the stored flags, the composer and the incoming int to each
                // screen's own entry point, and return what that entry point returns.
                return ImisHtmlWebViewKt.recomposeImisHtmlWebView((String) this.firstArg, this.modifier, (String) this.secondArg, (String) this.thirdArg, (HtmlWebViewScrollMode) this.fourthArg, this.flag, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AuthScreenKt.invokeAuthScreen(this.modifier, (AuthUiState) this.secondArg, (Function1) this.thirdArg, (Function0) this.firstArg, (Function0) this.fourthArg, this.flag, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return OrderDetailScreenKt.orderDetailContentEntry((Order) this.secondArg, (AdditionalInvoiceCost) this.thirdArg, this.flag, (Function0) this.firstArg, (Function0) this.fourthArg, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ProfileScreenKt.callUserBanner((User) this.secondArg, this.flag, (Function0) this.firstArg, (Function0) this.thirdArg, (Function0) this.fourthArg, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return StartupScreenKt.showBlockingMessage((String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (Function0) this.firstArg, this.modifier, this.flag, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for index 6, the only value left that a constructor sets.
                return MainShellKt.updateMainShell((NavGraphBuilder) this.firstArg, (String) this.secondArg, this.modifier, (String) this.thirdArg, this.flag, (MainShellViewModel) this.fourthArg, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
