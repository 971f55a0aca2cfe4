/*
 * Stores the arguments of one of four composable calls in shared fields and replays that call when
 * invoked. Each constructor fixes S: the first sets 0 for h8.p, the route one sets 3, the one with
 * confirm and cancel texts sets 1, and the one with label and value sets 2. invoke casts X, Y, Z,
 * a0 and b0 back per branch, while T, U, V and W keep fixed types. Reading the fields under a
 * different S than the constructor set fails with a ClassCastException.
 */
package c2;

import co.brivedex.imis.core.ui.component.ImisBottomSheetKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.navigation.ImisNavHostKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class n0_2 implements Function2 {
    public final int S;
    public final Function0 T;
    public final Object X;
    public final boolean U;
    public final Object Y;
    public final Object Z;
    public final Object a0;
    public final Function b0;
    public final int V;
    public final int W;

    /**
     * V keeps the change value and W the last int, which branch 0 passes to h8.p after the flags.
     */
    public n0_2(Function0 onClick, s2.r_2 modifier, boolean enabled, z2.k0_2 shape, f0_2 colors, e1.n0_2 contentPadding, Function3 content, int changed, int defaultsMask) {
        S = 0;
        T = onClick;
        X = modifier;
        U = enabled;
        Y = shape;
        Z = colors;
        this.a0 = contentPadding;
        this.b0 = content;
        V = changed;
        W = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // S selects which captured lambda body runs
        switch (S) {
            case 0:
                {
                    s2.r_2 modifier = (s2.r_2) X;
                    z2.k0_2 shape = (z2.k0_2) Y;
                    f0_2 colors = (f0_2) Z;
                    e1.n0_2 contentPadding = (e1.n0_2) this.a0;
                    Function3 content = (Function3) this.b0;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    // Branch 0 ignores changedObject; the flags are g2.b_2.E applied to V with bit
                    // 1 set, e.g. V = 4 gives E(5).
                    int flags = g2.b_2.E(V | 1);
                    h8.p(T, modifier, U, shape, colors, contentPadding, content, composer, flags, W);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) X;
                    String message = (String) Y;
                    String confirmText = (String) Z;
                    String cancelText = (String) this.a0;
                    Function0 onCancel = (Function0) this.b0;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    // Unboxing throws if changedObject is null or not an Integer, and branches 2
                    // and 3 do the same.
                    int changed = (Integer) changedObject;
                    // T holds onConfirm here and is passed between cancelText and onCancel,
                    // followed by the flag in U.
                    return ImisBottomSheetKt.recomposeImisBottomSheet(title, message, confirmText, cancelText, T, onCancel, U, V, W, composer, changed);
                }
            case 2:
                {
                    s2.r_2 modifier = (s2.r_2) X;
                    String label = (String) Y;
                    String title = (String) Z;
                    String value = (String) this.a0;
                    Function2 supportingText = (Function2) this.b0;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    int changed = (Integer) changedObject;
                    // T holds onClick and U the error flag, both placed before supportingText in
                    // the call.
                    return EditProfileScreenKt.recomposeProfileField(modifier, label, title, value, T, U, supportingText, V, W, composer, changed);
                }
            default:
                {
                    // Y and Z are read before X so that the arguments match the parameter order of
                    // recomposeNavScreen.
                    j6.b0_2 navGraph = (j6.b0_2) Y;
                    String route = (String) Z;
                    s2.r_2 modifier = (s2.r_2) X;
                    String title = (String) this.a0;
                    Function1 onSubscribeClick = (Function1) this.b0;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    int changed = (Integer) changedObject;
                    return ImisNavHostKt.recomposeNavScreen(navGraph, route, modifier, title, U, T, onSubscribeClick, V, W, composer, changed);
                }
        }
    }

    /**
     * Serves the default branch, which is also taken for any S outside 0 to 2; canGoBack goes into
     * U and onNavigateBack into T.
     */
    public n0_2(j6.b0_2 $this$MainNavConfig, String $route, s2.r_2 $this$MainScaffold, String title, boolean canGoBack, Function0 onNavigateBack, Function1 onSubscribeClick, int $changed, int i) {
        S = 3;
        Y = $this$MainNavConfig;
        Z = $route;
        X = $this$MainScaffold;
        this.a0 = title;
        U = canGoBack;
        T = onNavigateBack;
        this.b0 = onSubscribeClick;
        V = $changed;
        W = i;
    }

    /**
     * Serves branch 1; onConfirm shares field T with the other variants' callbacks.
     */
    public n0_2(String title, String message, String confirmText, String cancelText, Function0 onConfirm, Function0 onCancel, boolean isDestructive, int $changed, int i) {
        S = 1;
        X = title;
        Y = message;
        Z = confirmText;
        this.a0 = cancelText;
        T = onConfirm;
        this.b0 = onCancel;
        U = isDestructive;
        V = $changed;
        W = i;
    }

    /**
     * Serves branch 2; onClick goes into T and error into U.
     */
    public n0_2(s2.r_2 modifier, String label, String title, String value, Function0 onClick, boolean error, Function2 supportingText, int changed, int i) {
        S = 2;
        X = modifier;
        Y = label;
        Z = title;
        this.a0 = value;
        T = onClick;
        U = error;
        this.b0 = supportingText;
        V = changed;
        W = i;
    }
}
