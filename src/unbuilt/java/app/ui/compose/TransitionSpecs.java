/*
 * Builds composable lambdas for two slot contents when the class loads, keeping only the first in
 * slotContent.
 */
package app.ui.compose;

public abstract class TransitionSpecs {
    public static final o2.ComposableLambdaImpl slotContent;

    static {
        SlotContentLambda firstSlot = SlotContentLambda.Slot4;
        slotContent = new o2.ComposableLambdaImpl(firstSlot, false, 1121996006);
        new o2.ComposableLambdaImpl(SlotContentLambda.Slot5, false, 1716959002);
    }
}
