/*
 * Packs the arguments of one of four composable calls into generic fields and replays that call
 * when invoked with a composer and an integer. Each constructor fixes caseIndex (0 to 3) and
 * decides which field holds which argument. invoke casts the fields back in the matching layout,
 * so a field's type depends on the constructor that built the object. Cases 0, 1 and 3 discard the
 * incoming integer and pass updateChangedFlags(flags | 1). Case 2 forwards flags and the integer
 * unchanged and returns the callee's result.
 */
package app.ui.compose;

import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

import java.util.List;

public final class MultiActionLambda implements functions.TwoArgFunction {

    /**
     * Set only by the constructors: 0 is the selectable field, 1 the outlined field, 2 the region
     * picker sheet and 3 the indicator layout, which the default branch handles.
     */
    public final int caseIndex;
    /**
     * first through fourth and last are reused slots whose contents differ per caseIndex, as each
     * constructor assigns them.
     */
    public final Object first;
    public final functions.Function0 action;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final Object last;
    /**
     * Changed flags captured at construction. Every case except 2 ORs them with 1 before calling
     * updateChangedFlags.
     */
    public final int flags;

    public MultiActionLambda(selection.SelectionState selectionState, functions.Function0 action,
            drawing.Position start, drawing.Position end, ui.Modifier modifier, boolean enabled,
            FieldState fieldState, int mode) {
        this.caseIndex = 0;
        this.first = selectionState;
        this.action = action;
        this.second = start;
        this.third = end;
        this.fourth = modifier;
        this.enabled = enabled;
        this.last = fieldState;
        this.flags = mode;
    }

    public MultiActionLambda(composables.ComposableLambdaImpl firstSlot,
            composables.ComposableLambdaImpl secondSlot, composables.ComposableLambdaImpl thirdSlot,
            functions.TwoArgFunction slotContent,
            boolean enabled, functions.Function0 action, functions.Function0 secondAction, int mode) {
            
        this.caseIndex = 1;
        this.first = firstSlot;
        this.second = secondSlot;
        this.third = thirdSlot;
        this.fourth = slotContent;
        this.enabled = enabled;
        this.action = action;
        this.last = secondAction;
        this.flags = mode;
    }

    
    /**
     * Here third holds the selected string and last holds the query callback, which does not match
     * the order of the parameter list.
     */
    public MultiActionLambda(String title, List list,
            boolean enabled, String selected, functions.OneArgFunction onSelect,
            functions.OneArgFunction onQuery, functions.Function0 action, int mode) {
        this.caseIndex = 2;
        this.first = title;
        this.second = list;
        this.enabled = enabled;
        this.third = selected;
        this.fourth = onSelect;
        this.last = onQuery;
        this.action = action;
        this.flags = mode;
    }

    /**
     * This layout stores the model in first and the modifier in fourth, and the default branch of
     * invoke reads them back the same way.
     */
    public MultiActionLambda(boolean enabled, functions.Function0 action,
            ui.Modifier modifier, indicator.IndicatorModel model, ui.ContentPadding padding,
            functions.ComposableContentWithScope content,
            composables.ComposableLambdaImpl lambda, int mode) {
        this.caseIndex = 3;
        this.enabled = enabled;
        this.action = action;
        this.fourth = modifier;
        this.first = model;
        this.second = padding;
        this.third = content;
        this.last = lambda;
        this.flags = mode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0:
                selection.SelectionState selectionState = (selection.SelectionState) first;
                drawing.Position startPos = (drawing.Position) second;
                drawing.Position endPos = (drawing.Position) third;
                ui.Modifier fieldModifier = (ui.Modifier) fourth;
                FieldState fieldState = (FieldState) last;
                runtime.Composer c = (runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int ch = runtime.ComposerHelpers.updateChangedFlags(flags | 1);
                SelectableContent.selectableField(
                selectionState, action, startPos, endPos, fieldModifier, enabled, fieldState, c, ch);
                return lang.Unit.INSTANCE;
        
           case 1:
                composables.ComposableLambdaImpl firstSlot = (composables.ComposableLambdaImpl) first;
                composables.ComposableLambdaImpl secondSlot = (composables.ComposableLambdaImpl) second;
                composables.ComposableLambdaImpl thirdSlot = (composables.ComposableLambdaImpl) third;
                functions.TwoArgFunction slotContent = (functions.TwoArgFunction) fourth;
                functions.Function0 secondAction = (functions.Function0) last;
                runtime.Composer c2 = (runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int ch2 = runtime.ComposerHelpers.updateChangedFlags(flags | 1);
                OutlinedFieldContent.outlinedField(
                firstSlot, secondSlot, thirdSlot, slotContent, enabled, action, secondAction, c2, ch2);
                return lang.Unit.INSTANCE;
        
           case 2:
                String s = (String) first;
                List list = (List) second;
                String sel = (String) third;
                functions.OneArgFunction onSelect = (functions.OneArgFunction) fourth;
                functions.OneArgFunction onQuery = (functions.OneArgFunction) last;
                runtime.Composer c3 = (runtime.Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                // Unlike the other cases, this returns the callee's result rather than Unit and
                // passes arg1 on exactly as read.
                return EditProfileScreenKt.renderRegionPickerSheet(
                s, list, enabled, sel, onSelect, onQuery, action, flags, c3, intValue);
        

           // Reached for caseIndex 3 and for any other value not matched above.
           default:
                ui.Modifier layoutModifier = (ui.Modifier) fourth;
                indicator.IndicatorModel ind = (indicator.IndicatorModel) first;
                ui.ContentPadding padding = (ui.ContentPadding) second;
                functions.ComposableContentWithScope content = (functions.ComposableContentWithScope) third;
                composables.ComposableLambdaImpl lambda = (composables.ComposableLambdaImpl) last;
                runtime.Composer c4 = (runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int ch4 = runtime.ComposerHelpers.updateChangedFlags(flags | 1);
                indicator.IndicatorLayout.indicatorLayout(
                enabled, action, layoutModifier, ind, padding, content, lambda, c4, ch4);
                return lang.Unit.INSTANCE;
        
            }
    }
}
