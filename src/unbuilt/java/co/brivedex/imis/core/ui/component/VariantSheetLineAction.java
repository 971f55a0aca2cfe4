/*
 * Binds a state callback and one variant sheet line into a no-argument action. A row control can
 * then call back with the line it belongs to, to select, increment, decrement or remove it.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VariantSheetLineAction implements Function0 {

    public final Function1 state;
    public final VariantSheetLine line;
    public final int caseIndex;

    public VariantSheetLineAction(Function1 state, VariantSheetLine line, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.line = line;
    }

    @Override
    public final Object invoke() {
        // 0 selects and 1 increments. 2 decrements, and 3 or any other value removes the line,
        // always passing the same stored state and line.
        switch (this.caseIndex) {
            case 0:
                return ImisVariantSelectionSheetKt.onLineSelected(this.state, this.line);
            case 1:
                return ImisVariantSelectionSheetKt.onLineIncrement(this.state, this.line);
            case 2:
                return ImisVariantSelectionSheetKt.onLineDecrement(this.state, this.line);
            default:
                return ImisVariantSelectionSheetKt.onLineRemoved(this.state, this.line);
        }
    }
}
