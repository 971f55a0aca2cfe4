/*
 * Immutable bundle of what a slot-based layout needs: modifier, header and footer content, two
 * text styles, an arrangement block, spacing, padding and scroll state. FloatSupplier's variant 0
 * takes an instance of it as its target.
 */
package app.ui.compose;

import functions.ComposableContentWithScope;
import functions.Function2;
import layout.PaddingValues;
import modifiers.Modifier;
import text.TextStyle;

public final class SlotLayoutParams {
    public final Modifier modifier;
    public final Function2 header;
    public final TextStyle leading;
    public final TextStyle trailing;
    public final Function2 footer;
    public final ComposableContentWithScope arrangement;
    public final float spacing;
    public final PaddingValues padding;
    public final ScrollState scrollState;

    /**
     * Every argument is stored as given, with no validation.
     */
    public SlotLayoutParams(Modifier modifier, Function2 header, TextStyle leading, TextStyle trailing,
                            Function2 footer, ComposableContentWithScope arrangement,
                            float spacing, PaddingValues padding, ScrollState scrollState) {
        this.modifier = modifier;
        this.header = header;
        this.leading = leading;
        this.trailing = trailing;
        this.footer = footer;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.padding = padding;
        this.scrollState = scrollState;
    }
}
