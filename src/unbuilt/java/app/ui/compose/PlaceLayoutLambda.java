/*
 * Places three child placeables inside a placement scope, with the mode fixed by the constructor.
 * Mode 0 optionally centers first within the width-by-height box before placing second and third
 * at their offsets. Mode 1 places all three at stored coordinates. The two constructors take the
 * same types in different orders, so the argument order alone selects the mode.
 */
package app.ui.compose;

public final class PlaceLayoutLambda implements functions.OneArgFunction {

    public final int mode;
    public final layout.Placeable first;
    public final int firstX;
    public final int firstY;
    public final layout.Placeable second;
    public final int secondX;
    public final int secondY;
    public final layout.Placeable third;
    /**
     * In mode 0, width and height form the box used for centering. In mode 1 they are the x and y
     * of third.
     */
    public final int width;
    public final int height;

    public PlaceLayoutLambda(layout.Placeable first, layout.Placeable second, int firstX, int firstY,
            layout.Placeable third, int secondX, int secondY, int width, int height) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.firstX = firstX;
        this.firstY = firstY;
        this.third = third;
        this.secondX = secondX;
        this.secondY = secondY;
        this.width = width;
        this.height = height;
    }

    public PlaceLayoutLambda(layout.Placeable first, int firstX, int firstY, layout.Placeable second,
            int secondX, int secondY, layout.Placeable third, int width, int height) {
        this.mode = 1;
        this.first = first;
        this.firstX = firstX;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: { 
                layout.PlacementScope s = (layout.PlacementScope) arg;
                layout.Placeable wrapper = first;
                // first may be null in mode 0, in which case only second and third are placed.
                if (wrapper != null) {
                    // Integer division truncates toward zero. Width 200 and a child 50 wide give
                    // left 75, while a child one pixel wider than the box gives 0, not -1.
                    int left = (width - wrapper.width) / 2;
                    int top = (height - wrapper.height) / 2;
                    layout.PlacementScope.place(s, wrapper, left, top);
                }
                layout.PlacementScope.place(s, second, firstX, firstY);
                layout.PlacementScope.place(s, third, secondX, secondY);
                return lang.Unit.INSTANCE;
            }
            default: { 
                layout.PlacementScope s2 = (layout.PlacementScope) arg;
                layout.PlacementScope.place(s2, first, firstX, firstY);
                layout.PlacementScope.place(s2, second, secondX, secondY);
                // width and height serve as third's position here, not as a size.
                layout.PlacementScope.place(s2, third, width, height);
                return lang.Unit.INSTANCE;
            }
        }
    }
}
