/*
 * Defers one TimedContent.animatedContent call. The constructor stores fifteen inputs, and invoke
 * forwards them unchanged, in constructor order, together with the composer it receives. The first
 * argument must be a ComposeHost; the second must be a Number, though its value is ignored.
 */
package app.ui.compose;

import animation.AnimationHandle;
import base.UnitValue;
import composition.ComposeHost;
import composition.ComposerHelpers;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import graphics.AsyncImageModel;
import lambdas.ComposableBlock;
import modifiers.ModifierChain;
import tasks.ScopeHandle;

public final class ContentLambda2 implements TwoArgFunction {
    public final AnimationHandle $tvOffsetPixels;
    public final ScopeHandle $rimHeight;
    public final NoArgFunction $onClick;
    public final OneArgFunction $width;
    public final ModifierChain $value;
    public final PanelState $valueRange;
    public final float $border;
    public final boolean $enabled;
    public final AsyncImageModel $padding;
    public final long $startTime;
    public final long $endTime;
    public final float $progress;
    public final TwoArgFunction $content;
    public final TwoArgFunction $trailing;
    public final ComposableBlock $colors;

    /**
     * The final int is not kept, and invoke always sends changedFlags(71) no matter what was
     * passed here.
     */
    public ContentLambda2(AnimationHandle animationHandle, ScopeHandle scopeHandle, NoArgFunction function0, OneArgFunction oneArgFunction, ModifierChain modifier, PanelState panelState, float f, boolean z, AsyncImageModel asyncImageModel, long j, long j2, float f2, TwoArgFunction twoArgFunction, TwoArgFunction twoArgFunction2, ComposableBlock composableBlock, int i) {
        this.$tvOffsetPixels = animationHandle;
        this.$rimHeight = scopeHandle;
        this.$onClick = function0;
        this.$width = oneArgFunction;
        this.$value = modifier;
        this.$valueRange = panelState;
        this.$border = f;
        this.$enabled = z;
        this.$padding = asyncImageModel;
        this.$startTime = j;
        this.$endTime = j2;
        this.$progress = f2;
        this.$content = twoArgFunction;
        this.$trailing = twoArgFunction2;
        this.$colors = composableBlock;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Number) obj2).intValue();
        // Fields are passed in declaration order, so reordering either the fields or the
        // constructor parameters changes which value lands in each animatedContent argument.
        TimedContent.animatedContent(this.$tvOffsetPixels, this.$rimHeight, this.$onClick, this.$width, this.$value, this.$valueRange, this.$border, this.$enabled, this.$padding, this.$startTime, this.$endTime, this.$progress, this.$content, this.$trailing, this.$colors, composer, ComposerHelpers.changedFlags(71));
        return UnitValue.INSTANCE;
    }
}
