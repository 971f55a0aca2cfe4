/*
 * Holds four shared composable blocks, each built once when the class loads from one
 * SlotContentLambda singleton with its own integer key and a false flag.
 */
package app.ui.compose;

import lambdas.ComposableBlock;

public abstract class ButtonColorDefaults {
    public static final ComposableBlock primaryColors;
    public static final ComposableBlock tertiaryColors;
    public static final ComposableBlock secondaryColors;
    public static final ComposableBlock errorColors;

    static {
        // Slots 0 to 3 all land in SlotContentLambda's branch that emits nothing, so each of these
        // blocks only decides whether to skip its group.
        SlotContentLambda slotContentLambda = SlotContentLambda.Slot0;
        primaryColors = new ComposableBlock(slotContentLambda, false, -489887388);
        SlotContentLambda slotContentLambda2 = SlotContentLambda.Slot3;
        tertiaryColors = new ComposableBlock(slotContentLambda2, false, 1629163587);
        SlotContentLambda slotContentLambda3 = SlotContentLambda.Slot1;
        secondaryColors = new ComposableBlock(slotContentLambda3, false, -546752734);
        SlotContentLambda slotContentLambda4 = SlotContentLambda.Slot2;
        errorColors = new ComposableBlock(slotContentLambda4, false, 1572298241);
    }
}
