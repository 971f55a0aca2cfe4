/*
 * Passes tab index S, with the positions and state held in an ob_2 scope, to m2_2.b.a, or calls V
 * on the composer when S(...) reports the call can be skipped.
 */
package c2;

import androidx.compose.material3.TabIndicatorModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class mb_2 implements Function3 {
    public final int S;

    public mb_2(int tabIndex) {
        S = tabIndex;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ob_2 scope = (ob_2) scopeObject;
        g2.n_2 composer = (g2.n_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When bits 2 and 4 are clear, g or i is asked about the scope depending on bit 8; true
        // adds 4 and false adds 2, so changed 0 with g true becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((g2.s_2) composer).g(scope) : ((g2.s_2) composer).i(scope)) ? 4 : 2;
        }
        // Only 18 in the 0x13 bits counts as unchanged: 4 masks to 0, so parentChanged is true.
        boolean parentChanged = (changed & 0x13) != 18;
        int skipFlag = changed & 1;
        g2.s_2 composerImpl = (g2.s_2) composer;
        if (composerImpl.S(skipFlag, parentChanged)) {
            m2_2 defaults = m2_2.b;
            g2.n1_2 tabPositions = scope.a;
            w0.b1_2 indicatorState = scope.b;
            int selectedIndex = S;
            defaults.a(Float.NaN, 0.0F, 196656, 0L, composerImpl, new TabIndicatorModifier(tabPositions, selectedIndex, indicatorState), null);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
