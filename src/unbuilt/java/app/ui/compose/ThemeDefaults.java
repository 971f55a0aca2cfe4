/*
 * Holds one shared composable lambda, built once from SlotContentLambda.Slot6 with a fixed key and
 * the argument false.
 */
package app.ui.compose;

public abstract class ThemeDefaults {

    public static final composables.ComposableLambdaImpl defaultSpec;

    static {
        composables.ComposableLambdaImpl e =
                new composables.ComposableLambdaImpl(SlotContentLambda.Slot6, false, -91331245);
        defaultSpec = e;
    }
}
