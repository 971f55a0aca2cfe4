/*
 * Two sheet actions, chosen by variant. Variant 0 asks the sheet's confirmValueChange about Hidden
 * and, if allowed, launches SheetTransitionBlock kind 3 in the scope, then attaches a
 * SheetCompletionHandler that carries onDone. Variant 1 reads the sheet's current SheetValue and
 * either calls onDone directly or launches a transition block of kind 4 or 5.
 */
package app.ui.compose;

import bf.Function0;
import tf.CoroutineScope;
import me.Unit;

public final class SyncStateAction implements Function0 {
    public final int variant;
    public final SheetState viewModel;
    public final Function0 onDone;
    public final CoroutineScope scope;

    /**
     * The constructor, and so the variant, is chosen by argument order: (sheet, onDone, scope)
     * gives 1 and (sheet, scope, onDone) gives 0.
     */
    public SyncStateAction(SheetState sheet, Function0 onDone, CoroutineScope scope) {
        this.variant = 1;
        this.viewModel = sheet;
        this.onDone = onDone;
        this.scope = scope;
    }

    public SyncStateAction(SheetState sheet, CoroutineScope scope, Function0 onDone) {
        this.variant = 0;
        this.viewModel = sheet;
        this.scope = scope;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SheetState sheetState = this.viewModel;
                // If confirmValueChange returns false for Hidden, nothing is launched and onDone
                // is not called.
                if (((Boolean) sheetState.state.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
                    SheetTransitionBlock transitionBlock = new SheetTransitionBlock(sheetState, null, 3);
                    // The handler, built from the sheet and onDone, is passed to i0 on the value
                    // that tf.x.y returns.
                    tf.x.y(this.scope, null, null, transitionBlock, 3).i0(new SheetCompletionHandler(sheetState, this.onDone, 0));
                }
                return Unit.INSTANCE;
            }

            default: {
                SheetState sheetState2 = this.viewModel;
                // Ordinal 1 calls onDone at once. Ordinal 2 launches block kind 4, and any other
                // ordinal launches kind 5.
                int ordinal = ((SheetValue) sheetState2.state.currentValue.getValue()).ordinal();
                if (ordinal != 1) {
                    CoroutineScope coroutineScope = this.scope;
                    if (ordinal != 2) {
                        tf.x.y(coroutineScope, null, null, new SheetTransitionBlock(sheetState2, null, 5), 3);
                    } else {
                        tf.x.y(coroutineScope, null, null, new SheetTransitionBlock(sheetState2, null, 4), 3);
                    }
                } else {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
