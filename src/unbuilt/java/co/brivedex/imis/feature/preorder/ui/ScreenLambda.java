/*
 * Packs many no-argument callbacks into one class. Each instance stores a callback and an integer
 * kind, and invoke picks the target function by kind, passing the stored callback through
 * unchanged. Kind 0 targets the preorder screen, kinds 1 to 28 target the product detail, search,
 * startup and chat screens, and any other value falls through to the FAQ screen. Whatever the
 * chosen function returns is handed back as is.
 */
package co.brivedex.imis.feature.preorder.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.FaqsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function0 {
    /**
     * Fixed at construction. Values outside 0 to 28, including negatives, reach the default branch
     * rather than raising an error.
     */
    public final int kind;
    /**
     * Passed as the sole argument to whichever function kind selects; invoke never calls it
     * directly.
     */
    public final Function1 callback;

    /**
     * The constructor takes the callback first and the kind second, which is the reverse of the
     * field declaration order.
     */
    public ScreenLambda(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    // Runs the lambda body selected by kind with the captured callback.
    @Override
    public final Object invoke() {
        // Example: new ScreenLambda(cb, 14).invoke() hits case 14 and returns
        // SearchScreen$lambda$37$lambda$36(cb). With kind 99 it falls to the default and returns
        // FaqsScreen$lambda$3$lambda$2(cb).
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case that reaches a function in this package.
                return PreorderScreenKt.access$PreorderScreen$lambda$3$lambda$2(this.callback);
            // Cases 1 to 10 all call PreorderCountBottomSheetHost helpers. The numbers in the
            // helper names do not follow the case order, so when editing, match each case by its
            // full name rather than by position.
            case 1:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$10$lambda$9(this.callback);
            case 2:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$13$lambda$12(this.callback);
            case 3:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$19$lambda$18(this.callback);
            case 4:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$14$lambda$13(this.callback);
            case 5:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$7$lambda$6(this.callback);
            case 6:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$11$lambda$10(this.callback);
            case 7:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$23$lambda$22(this.callback);
            case 8:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$15$lambda$14(this.callback);
            case 9:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$21$lambda$20(this.callback);
            case 10:
                return ProductDetailScreenKt.PreorderCountBottomSheetHost$lambda$17$lambda$16(this.callback);
            // Cases 11 and 12 reach the dimension variant sheet host, and 13 and 14 reach the
            // search screen itself.
            case 11:
                return SearchScreenKt.DimensionVariantSheetHost$lambda$32$lambda$31(this.callback);
            case 12:
                return SearchScreenKt.DimensionVariantSheetHost$lambda$18$lambda$17(this.callback);
            case 13:
                return SearchScreenKt.SearchScreen$lambda$30$lambda$23(this.callback);
            case 14:
                return SearchScreenKt.SearchScreen$lambda$37$lambda$36(this.callback);
            // Cases 15, 16, 21 and 22 go to the optional update dialog host, and 17 to 20 go to
            // the full blocker host, so the two hosts' kind values interleave.
            case 15:
                return StartupScreenKt.StartupOptionalUpdateDialogHost$lambda$26$lambda$25(this.callback);
            case 16:
                return StartupScreenKt.StartupOptionalUpdateDialogHost$lambda$29$lambda$28(this.callback);
            case 17:
                return StartupScreenKt.StartupFullBlockerHost$lambda$8$lambda$7(this.callback);
            case 18:
                return StartupScreenKt.StartupFullBlockerHost$lambda$14$lambda$13(this.callback);
            case 19:
                return StartupScreenKt.StartupFullBlockerHost$lambda$12$lambda$11(this.callback);
            case 20:
                return StartupScreenKt.StartupFullBlockerHost$lambda$11$lambda$10(this.callback);
            case 21:
                return StartupScreenKt.StartupOptionalUpdateDialogHost$lambda$33$lambda$32(this.callback);
            case 22:
                return StartupScreenKt.StartupOptionalUpdateDialogHost$lambda$31$lambda$30(this.callback);
            // Cases 23 to 26 reach the chat screen, and 27 and 28 reach its attachment sheet
            // content.
            case 23:
                return ChatScreenKt.ChatScreen$lambda$3$lambda$2(this.callback);
            case 24:
                return ChatScreenKt.ChatScreen$lambda$6$lambda$5(this.callback);
            case 25:
                return ChatScreenKt.ChatScreen$lambda$15$lambda$14(this.callback);
            case 26:
                return ChatScreenKt.ChatScreen$lambda$12$lambda$11(this.callback);
            case 27:
                return ChatScreenKt.ChatAttachmentSheetContent$lambda$7$lambda$6(this.callback);
            case 28:
                return ChatScreenKt.ChatAttachmentSheetContent$lambda$9$lambda$8(this.callback);
            // Catches kind 29 and every other unmatched value, including negatives. Renumbering or
            // adding cases therefore changes which kinds end up at the FAQ screen.
            default:
                return FaqsScreenKt.FaqsScreen$lambda$3$lambda$2(this.callback);
        }
    }
}
