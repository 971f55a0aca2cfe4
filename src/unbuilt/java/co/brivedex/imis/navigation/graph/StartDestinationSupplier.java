/*
 * Returns the result of one of three parameterless functions picked by startRouteIndex: 0 selects
 * emptyAction, 1 returnUnit, and any other value noOpAction.
 */
package co.brivedex.imis.navigation.graph;

import kotlin.jvm.functions.Function0;

public final class StartDestinationSupplier implements Function0 {
    public final int startRouteIndex;

    public StartDestinationSupplier(int startRouteIndex) {
        this.startRouteIndex = startRouteIndex;
    }

    @Override
    public final Object invoke() {
        switch (startRouteIndex) {
            case 0:
                return AccountNavGraphKt.emptyAction();
            case 1:
                return CommerceNavGraphKt.returnUnit();
        }

        return ContentNavGraphKt.noOpAction();
    }
}
