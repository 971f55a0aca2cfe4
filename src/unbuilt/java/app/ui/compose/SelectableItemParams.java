/*
 * Immutable holder for the parameters of a selectable item: style, selection flag, two
 * context-menu states, three texts, a shape, a callback and two map layer states. It extends a_2
 * and only stores what its constructor receives.
 */
package app.ui.compose;

import androidx.compose.material3.a_2;
import functions.Function1;
import platform.Shape;
import runtime.ContextMenuState;
import runtime.MapLayerState;
import styles.ItemStyle;

public final class SelectableItemParams extends a_2 {
    public final ItemStyle itemStyle;
    public final boolean selected;
    public final ContextMenuState primaryState;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Shape shape;
    public final ContextMenuState secondaryState;
    public final Function1 callback;
    public final MapLayerState firstLayer;
    public final MapLayerState secondLayer;

    /**
     * Arguments are stored without checks, so null texts or states are kept as given.
     */
    public SelectableItemParams(ItemStyle itemStyle, boolean selected, ContextMenuState primaryState, String str, String str2, String str3, Shape shape, ContextMenuState secondaryState, Function1 callback, MapLayerState firstLayer, MapLayerState secondLayer) {
        this.itemStyle = itemStyle;
        this.selected = selected;
        this.primaryState = primaryState;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.shape = shape;
        this.secondaryState = secondaryState;
        this.callback = callback;
        this.firstLayer = firstLayer;
        this.secondLayer = secondLayer;
    }
}
