/*
 * Holds four shared composable lambda instances, built once when the class is initialized. Each
 * one wraps a different SlotContentLambda slot with its own fixed key and the boolean argument
 * false.
 */
package app.ui.compose;

public abstract class ButtonDefaults {

    public static final composables.ComposableLambdaImpl filledSpec;
    public static final composables.ComposableLambdaImpl outlinedSpec;
    public static final composables.ComposableLambdaImpl textSpec;
    public static final composables.ComposableLambdaImpl tonalSpec;

    static {
        // Each spec pairs a slot with a distinct key: filled uses Slot8, outlined Slot9, text
        // Slot10 and tonal Slot7. The field order and the slot numbers therefore do not follow the
        // same sequence.
        composables.ComposableLambdaImpl spec_Filled =
                new composables.ComposableLambdaImpl(SlotContentLambda.Slot8, false, -39202156);
        filledSpec = spec_Filled;
        composables.ComposableLambdaImpl spec_Outlined =
                new composables.ComposableLambdaImpl(SlotContentLambda.Slot9, false, 1582488484);
        outlinedSpec = spec_Outlined;
        composables.ComposableLambdaImpl spec_Text =
                new composables.ComposableLambdaImpl(SlotContentLambda.Slot10, false, 414328099);
        textSpec = spec_Text;
        composables.ComposableLambdaImpl spec_Tonal =
                new composables.ComposableLambdaImpl(SlotContentLambda.Slot7, false, -1514016380);
        tonalSpec = spec_Tonal;
    }
}
