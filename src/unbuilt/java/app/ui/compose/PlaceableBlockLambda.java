/*
 * Places a single placeable at the origin of the given placement scope, with kind selecting the
 * call. Some kinds use placeRelative, others use place, and kind 6 computes its own offset. Kinds
 * that share a call behave identically, so the number only chooses among these three behaviours.
 */
package app.ui.compose;

public final class PlaceableBlockLambda implements functions.OneArgFunction {

    public final int kind;
    public final layout.Placeable layoutItem;

    public PlaceableBlockLambda(layout.Placeable layoutItem, int kind) {
        this.kind = kind;
        this.layoutItem = layoutItem;
    }

    @Override
    public final Object invoke(Object arg) {
        layout.PlacementScope scope = (layout.PlacementScope) arg;
        // placeRelative is used for 0 to 3, 9, 10, 12, 14 and any other value not listed,
        // including negatives. place is used for 4, 5, 7, 8, 11 and 13.
        switch (kind) {
            case 0:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            case 1:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            case 2:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            case 3:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            case 4:
                layout.PlacementScope.place(scope, layoutItem, 0, 0);
                break;
            case 5:
                layout.PlacementScope.place(scope, layoutItem, 0, 0);
                break;
            case 6: {
                unit.LayoutDirection direction = scope.layoutDirection();
                layout.Placeable item = layoutItem;
                // Right-to-left: mirror the x position against the parent width
                if (direction != unit.LayoutDirection.Ltr && scope.parentWidth() != 0) {
                    // Example: a parent 400 wide and an item 100 wide put the item's left edge at
                    // x = 300.
                    int mirroredX = scope.parentWidth() - item.width;
                    // origin is always 0, so the packed offset holds mirroredX in the upper 32
                    // bits and 0 in the lower 32 bits before realOffset is added.
                    int origin = (int) 0L;
                    // prepare runs before placeAt on both paths.
                    layout.PlacementScope.prepare(scope, item);
                    item.placeAt(unit.IntOffsets.plus(
                            origin & 0xffffffffL | (long) (mirroredX - origin) << 32, item.realOffset), 0.0F, null);
                } else {
                    layout.PlacementScope.prepare(scope, item);
                    item.placeAt(unit.IntOffsets.plus(0L, item.realOffset), 0.0F, null);
                }
                // Returns directly instead of breaking, which gives the same Unit result as the
                // shared return.
                return lang.Unit.INSTANCE;
            }
            case 7:
                layout.PlacementScope.place(scope, layoutItem, 0, 0);
                break;
            case 8:
                layout.PlacementScope.place(scope, layoutItem, 0, 0);
                break;
            case 9:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            case 10:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            case 11:
                layout.PlacementScope.place(scope, layoutItem, 0, 0);
                break;
            case 12:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            case 13:
                layout.PlacementScope.place(scope, layoutItem, 0, 0);
                break;
            case 14:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
            default:
                layout.PlacementScope.placeRelative(scope, layoutItem, 0, 0);
                break;
        }
        return lang.Unit.INSTANCE;
    }
}
