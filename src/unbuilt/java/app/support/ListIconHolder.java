/*
 * Has two unrelated helpers. executeInTransaction passes a name and an IndexedBlock(4) to
 * database.b together with a continuation. getList builds, once, a 24 by 24 vector icon of three
 * small squares on the left and three long bars on the right, all filled in one path.
 */
package app.support;

import androidx.room.y_2;
import continuation.ResumeHandle;
import core.NoValue;
import functions.IndexedBlock;
import graphics.ColorAlpha;
import graphics.SolidBrush;
import suspension.SuspensionState;
import vector.PathCommands;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public abstract class ListIconHolder {
    /**
     * Null until the first getList call, then it holds the icon that later calls return.
     */
    public static VectorIcon cachedIcon;

    public static final Object executeInTransaction(y_2 database, String name, ResumeHandle continuation) {
        Object result = database.b(name, new IndexedBlock(4), continuation);
        // Any result other than the suspension marker becomes NoValue.INSTANCE, so callers either
        // suspend or get a unit value.
        return result == SuspensionState.COROUTINE_SUSPENDED ? result : NoValue.INSTANCE;
    }

    public static final VectorIcon getList() {
        VectorIcon icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush fill = new SolidBrush(ColorAlpha.defaultColor);
        PathCommands path = new PathCommands(0);
        // First square: from (3,13), right 2 and up 2 to (5,11), across to (3,11), then down 2
        // back to the start.
        path.moveTo(3.0f, 13.0f);
        path.horizontalLineBy(2.0f);
        path.verticalLineBy(-2.0f);
        path.lineTo(3.0f, 11.0f);
        path.verticalLineBy(2.0f);
        path.close();
        path.moveTo(3.0f, 17.0f);
        path.horizontalLineBy(2.0f);
        path.verticalLineBy(-2.0f);
        path.lineTo(3.0f, 15.0f);
        path.verticalLineBy(2.0f);
        path.close();
        path.moveTo(3.0f, 9.0f);
        path.horizontalLineBy(2.0f);
        path.lineTo(5.0f, 7.0f);
        path.lineTo(3.0f, 7.0f);
        path.verticalLineBy(2.0f);
        path.close();
        // Bar: from (7,13) right 14 to (21,13), up to (21,11), back to (7,11), then closed.
        path.moveTo(7.0f, 13.0f);
        path.horizontalLineBy(14.0f);
        path.verticalLineBy(-2.0f);
        path.lineTo(7.0f, 11.0f);
        path.verticalLineBy(2.0f);
        path.close();
        path.moveTo(7.0f, 17.0f);
        path.horizontalLineBy(14.0f);
        path.verticalLineBy(-2.0f);
        path.lineTo(7.0f, 15.0f);
        path.verticalLineBy(2.0f);
        path.close();
        // The top bar is traced in the other direction: down to (7,9), right to (21,9), up to
        // (21,7), then back to (7,7).
        path.moveTo(7.0f, 7.0f);
        path.verticalLineBy(2.0f);
        path.horizontalLineBy(14.0f);
        path.lineTo(21.0f, 7.0f);
        path.lineTo(7.0f, 7.0f);
        path.close();
        // All six subpaths share one node list and one solid fill.
        VectorIconBuilder.addPath(builder, path.nodes, fill);
        VectorIcon built = builder.build();
        // Cached before returning, so later calls skip the rebuild.
        cachedIcon = built;
        return built;
    }
}
