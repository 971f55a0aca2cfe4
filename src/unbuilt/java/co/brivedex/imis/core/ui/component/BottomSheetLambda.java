/*
 * Keeps one value and a selector, then forwards the three invoke arguments to a static function
 * picked by switchCase. The stored value is cast to String for cases 0 and 1 and to o2.c_2 for any
 * other value.
 */
package co.brivedex.imis.core.ui.component;

import bf.f_2;

import g2.n_2;

// Content slot lambda with a layout scope; switchCase selects the composable to render.
public final class BottomSheetLambda implements f_2 {

    public final int switchCase;
    public final Object title;

    public BottomSheetLambda(int switchCase, Object title) {
        this.switchCase = switchCase;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchCase) {
            case 0:
                // Unlike the sibling lambdas, the third argument is passed on as a boxed Integer
                // rather than unboxed.
                return ImisBottomSheetKt.renderButtonText((String) this.title, (e1.u0_2) obj, (n_2) obj2, (Integer) obj3);
            case 1:
                return ImisBottomSheetKt.renderConfirmTitle((String) this.title, (e1.s_2) obj, (n_2) obj2, (Integer) obj3);
            default:
                return ImisProductCardKt.invokeRowCardContent((o2.c_2) this.title, (e1.s_2) obj, (n_2) obj2, (Integer) obj3);
        }
    }
}
