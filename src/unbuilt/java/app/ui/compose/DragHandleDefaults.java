/*
 * Holds one shared static g2.c0_2 built from DragHandleStyle.DefaultStyle.
 */
package app.ui.compose;

public abstract class DragHandleDefaults {

    public static final g2.c0_2 LocalDragHandleStyle = new g2.c0_2(DragHandleStyle.DefaultStyle);
}
