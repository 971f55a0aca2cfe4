/*
 * Holds two shared composable lambdas for the preorder screen. One shows the preorder title text
 * and the other shows an arrow icon button. The static block wraps each one in a
 * ComposableLambdaImpl around an OrdersComposableDispatcher, and the getters return those same
 * objects. The public iconContent and titleContent methods forward to the private bodies, which
 * draw only when the composer reports that the group must run.
 */
package co.brivedex.imis.feature.preorder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui.compose.IconButtonComponent;
import app.ui.compose.TextComponent;

import co.brivedex.imis.core.designsystem.R;
import co.brivedex.imis.feature.orders.ui.OrdersComposableDispatcher;

import app.support.ArrowIcons;
import app.support.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PreorderScreenKt {
    private static Function2 lambda$302165838;
    public static final ComposableSingletons$PreorderScreenKt INSTANCE = new ComposableSingletons$PreorderScreenKt();
    private static Function2 lambda$944273390;

    static {
        // Built once during class initialization, so every getter call returns the same lambda
        // object rather than a new one.
        lambda$302165838 = new ComposableLambdaImpl(new OrdersComposableDispatcher(10), false, 302165838);
        lambda$944273390 = new ComposableLambdaImpl(new OrdersComposableDispatcher(11), false, 944273390);
    }

    // Entry points invoked by the dispatcher lambdas above.
    public static Unit iconContent(Composer composer, int changed) {
        return lambda_944273390$lambda$0(composer, changed);
    }

    public static Unit titleContent(Composer composer, int changed) {
        return lambda_302165838$lambda$0(composer, changed);
    }

    private static final Unit lambda_302165838$lambda$0(Composer composer, int changed) {
        // Only the low two bits of changed matter here. With changed = 2 (binary 10), shouldRun is
        // false, while 0, 1 or 3 make it true. force takes bit 0 alone, so changed = 3 gives force
        // 1 and changed = 2 gives force 0.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            TextComponent.text(StringResources.stringResource(composerImpl, R.string.preorder_title), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            // When the composer declines to run the body, skipping to the group end keeps the
            // earlier output instead of drawing the title again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_944273390$lambda$0(Composer composer, int changed) {
        // Uses the same bit test as the title body: a changed value whose low two bits are 2 makes
        // shouldRun false.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            IconButtonComponent.icon(ArrowIcons.getArrow(), null, null, 0L, composerImpl, 48, 12);
        } else {
            // When skipped, the arrow icon button is left as previously composed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$302165838$preorder_release() {
        return lambda$302165838;
    }

    public final Function2 getLambda$944273390$preorder_release() {
        return lambda$944273390;
    }
}
