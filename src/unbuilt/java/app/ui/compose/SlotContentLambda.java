/*
 * Provides thirteen composable slot bodies in one class, with the branch chosen by the slot index
 * given at construction; the singletons Slot0 to Slot12 are the shared instances. Each invoke
 * expects a ComposeHostImpl and an integer change mask. Slots 0–3 and 6–10 emit nothing, slots 4
 * and 5 render DefaultContent, slot 11 draws a line, and the default branch, reached by 12,
 * returns a LimitedInsets value instead of unit.
 */
package app.ui.compose;

import base.UnitValue;
import composition.ComposeHostImpl;
import functions.TwoArgFunction;
import layout.HolderAccess;
import layout.HolderCache;
import layout.InsetsSource;
import layout.LimitedInsets;

import java.util.WeakHashMap;

public final class SlotContentLambda implements TwoArgFunction {
    public static final SlotContentLambda Slot0 = new SlotContentLambda(0);
    public static final SlotContentLambda Slot1 = new SlotContentLambda(1);
    public static final SlotContentLambda Slot2 = new SlotContentLambda(2);
    public static final SlotContentLambda Slot3 = new SlotContentLambda(3);
    public static final SlotContentLambda Slot4 = new SlotContentLambda(4);
    public static final SlotContentLambda Slot5 = new SlotContentLambda(5);
    public static final SlotContentLambda Slot6 = new SlotContentLambda(6);
    public static final SlotContentLambda Slot7 = new SlotContentLambda(7);
    public static final SlotContentLambda Slot8 = new SlotContentLambda(8);
    public static final SlotContentLambda Slot9 = new SlotContentLambda(9);
    public static final SlotContentLambda Slot10 = new SlotContentLambda(10);
    public static final SlotContentLambda Slot11 = new SlotContentLambda(11);
    public static final SlotContentLambda Slot12 = new SlotContentLambda(12);
    /**
     * Any slot value outside 0–11 takes the default branch, exactly as 12 does.
     */
    public final int slot;

    public SlotContentLambda(int i) {
        this.slot = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.slot) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                ComposeHostImpl composer = (ComposeHostImpl) obj;
                int changed = ((Number) obj2).intValue();
                // empty slot: nothing is emitted, the group is only skipped when not needed
                if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    composer.skipContent();
                }
                return unit;
            }
            case 4:
            case 5: {
                ComposeHostImpl composer = (ComposeHostImpl) obj;
                int changed = ((Number) obj2).intValue();
                // Slots 4 and 5 use the same mask test as the empty slots, but they render only
                // when shouldCompose returns true.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // DefaultContent is rendered with two zero floats, the constant 196608, a zero
                    // long, the composer, and null for both trailing arguments.
                    DefaultContent.INSTANCE.render(0.0f, 0.0f, 196608, 0L, composer, null, null);
                } else {
                    composer.skipContent();
                }
                return unit;
            }
            case 11: {
                ComposeHostImpl composer = (ComposeHostImpl) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The line is drawn with a null first argument, zero float and long values, 0
                    // as its flags and 7 as the last argument.
                    LineComponents.line(null, 0.0f, 0L, composer, 0, 7);
                } else {
                    composer.skipContent();
                }
                return unit;
            }
            default: {
                ComposeHostImpl composer = (ComposeHostImpl) obj;
                ((Number) obj2).intValue();
                // This branch does not check the mask: it always opens a group with a fixed key,
                // reads the current holder's insets and wraps them with 48.
                composer.startGroup(-511854661);
                DefaultContent defaults = DefaultContent.INSTANCE;
                WeakHashMap cache = HolderCache.cache;
                InsetsSource insets = HolderAccess.current(composer).insets;
                LimitedInsets limited = new LimitedInsets(insets, 48);
                // The group is closed before returning so that it stays paired with the startGroup
                // above.
                composer.endGroup(false);
                return limited;
            }
        }
    }
}
