/*
 * Two composable wrappers share this class and are told apart by kind, which the chosen
 * constructor sets. Kind 0 holds a modifier, an item style, two shapes and three composable
 * blocks, and renders them through ListItemLayout. Kind 1 holds a sheet line, an index, a text and
 * four callbacks, and hands them to the variant-selection sheet helper. Both kinds reuse the
 * generic Object and FunctionType fields, and invoke casts them back according to kind.
 */
package app.ui.compose;

import base.FunctionType;
import base.UnitValue;
import co.brivedex.imis.core.ui.component.ImisVariantSelectionSheetKt;
import co.brivedex.imis.core.ui.component.VariantSheetLine;
import composition.ComposeHost;
import composition.ComposerHelpers;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import lambdas.ComposableBlock;
import modifiers.ModifierChain;
import shaping.ShapeSpec;

public final class VariantSheetContentLambda implements TwoArgFunction {
    /**
     * Only the two constructors set this field, to 0 or 1, and invoke treats any value other than
     * 0 as the sheet-line form.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final FunctionType fifth;
    public final FunctionType sixth;
    public final FunctionType seventh;
    public final int changed;

    /**
     * In this constructor the four no-arg functions fill fourth through seventh, matching the
     * casts in invoke's default branch.
     */
    public VariantSheetContentLambda(VariantSheetLine line, Integer integer, String s, boolean z, NoArgFunction function0, NoArgFunction function02, NoArgFunction function03, NoArgFunction function04, int i) {
        this.kind = 1;
        this.first = line;
        this.second = integer;
        this.third = s;
        this.flag = z;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function03;
        this.seventh = function04;
        this.changed = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ModifierChain modifier = (ModifierChain) this.first;
                ItemStyle itemStyle = (ItemStyle) this.second;
                ShapeSpec shapeSpec = (ShapeSpec) this.third;
                ShapeSpec shapeSpec2 = (ShapeSpec) this.fourth;
                ComposableBlock composableBlock = (ComposableBlock) this.fifth;
                ComposableBlock composableBlock2 = (ComposableBlock) this.sixth;
                ComposableBlock composableBlock3 = (ComposableBlock) this.seventh;
                ComposeHost composer = (ComposeHost) obj;
                ((Number) obj2).intValue();
                // Kind 0 ignores the incoming mask and instead ORs bit 0 into the stored mask; for
                // example, a stored 4 is sent as 5.
                ListItemLayout.render(modifier, itemStyle, this.flag, shapeSpec, shapeSpec2, composableBlock, composableBlock2, composableBlock3, composer, ComposerHelpers.changedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                VariantSheetLine line = (VariantSheetLine) this.first;
                Integer integer = (Integer) this.second;
                String s = (String) this.third;
                NoArgFunction function0 = (NoArgFunction) this.fourth;
                NoArgFunction function02 = (NoArgFunction) this.fifth;
                NoArgFunction function03 = (NoArgFunction) this.sixth;
                NoArgFunction function04 = (NoArgFunction) this.seventh;
                ComposeHost composer = (ComposeHost) obj;
                // Kind 1 casts the incoming mask to Integer, which fails for other Number types,
                // and passes both masks on; it returns whatever the helper returns rather than
                // unit.
                int intValue = (Integer) obj2;
                return ImisVariantSelectionSheetKt.sheetLineContent(line, integer, s, this.flag, function0, function02, function03, function04, this.changed, composer, intValue);
            }
        }
    }

    /**
     * In this constructor the flag goes to the boolean field, the shapes to third and fourth, and
     * the blocks to fifth through seventh, matching the casts in invoke's case 0.
     */
    public VariantSheetContentLambda(ModifierChain modifier, ItemStyle itemStyle, boolean z, ShapeSpec shapeSpec, ShapeSpec shapeSpec2, ComposableBlock composableBlock, ComposableBlock composableBlock2, ComposableBlock composableBlock3, int i) {
        this.kind = 0;
        this.first = modifier;
        this.second = itemStyle;
        this.flag = z;
        this.third = shapeSpec;
        this.fourth = shapeSpec2;
        this.fifth = composableBlock;
        this.sixth = composableBlock2;
        this.seventh = composableBlock3;
        this.changed = i;
    }
}
