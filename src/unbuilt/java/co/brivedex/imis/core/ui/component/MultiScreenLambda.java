/*
 * Wraps one stored object and an int of flags into a Compose callback shared by unrelated screens.
 * These are product card content, a MapLibre map lifecycle effect, a club section, a market detail
 * list, a theme body and one modifier-based call. The object is stored untyped and cast at invoke
 * time to whatever the chosen branch expects, so caseIndex and content must be chosen together.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import co.brivedex.imis.core.designsystem.theme.ImisThemeKt;
import co.brivedex.imis.feature.home.ui.club.ClubSectionKt;
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;

import f3.f_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import org.maplibre.android.maps.MapView;

import androidx.compose.ui.Modifier;

public final class MultiScreenLambda implements Function2 {

    /**
     * Its real type depends on caseIndex. A mismatch shows up as a ClassCastException when invoke
     * runs, not when the object is built.
     */
    public final Object content;
    public final int flags;
    public final int caseIndex;

    public MultiScreenLambda(int flags, int caseIndex, Object content) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.flags = flags;
    }

    // The second argument is not kept; only the last one is passed on as flags.
    public MultiScreenLambda(Modifier modifier, int ignored, int changedFlags) {
        // Index 4 is the only branch that reads content as a Modifier, so this constructor pins
        // it.
        this.caseIndex = 4;
        this.content = modifier;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                return ImisProductCardKt.productCardContent((ImisProductCardModel) this.content, this.flags, (Composer) composer, (Integer) changed);
            case 1:
                return MapLibreMapLifecycleKt.mapLifecycleEffect((MapView) this.content, this.flags, (Composer) composer, (Integer) changed);
            case 2:
                return ClubSectionKt.clubSectionContent((f_2) this.content, this.flags, (Composer) composer, (Integer) changed);
            case 3:
                return MarketDetailRouteKt.marketDetailListContent((List) this.content, this.flags, (Composer) composer, (Integer) changed);
            case 4:
                Modifier modifierValue = (Modifier) this.content;
                Composer composerInstance = (Composer) composer;
                ((Integer) changed).getClass();
                // Recomposes with the changed flags fixed to 1, the stored flags go in as the last argument.
                n1.c_2.b(modifierValue, composerInstance, g2.b_2.E(1), this.flags);
                return Unit.INSTANCE;
            default:
                // Index 5, or any value outside 0 to 4, treats content as the Function2 theme
                // body.
                return ImisThemeKt.imisThemeContent((Function2) this.content, this.flags, (Composer) composer, (Integer) changed);
        }
    }
}
