/*
 * Single-argument lambda with three behaviours picked by index. Index 0 adds sheet accessibility
 * actions to a semantics builder. Index 1 builds a web view for a given context. Index 2 emits
 * product list content into a lazy scope. Constructors store their arguments in the slots first to
 * sixth plus flag, and each branch of invoke reads the slots back in the order it needs.
 */
package app.ui.compose;

import android.app.Activity;
import android.content.Context;

import app.dispatch.ZeroArgDispatcher;
import app.dispatch2.DragAnchorState;
import co.brivedex.imis.core.ui.component.HtmlWebViewScrollMode;
import co.brivedex.imis.core.ui.component.ImisHtmlWebViewKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import lazy.LazyScope;
import paging.ProductPagingState;
import runtime.ContextMenuState;
import runtime.DelegateState;
import runtime.MapLayerState;
import semantics.SemanticsActions;
import semantics.SemanticsBuilder;
import semantics.SemanticsDelegates;
import semantics.SemanticsEntry;

public final class SheetContentLambda implements Function1 {
    /**
     * Only the constructors set it, to 0, 1 or 2; the value 2 goes to the default branch.
     */
    public final int index;
    public final Object first;
    public final Object second;
    /**
     * Meaning depends on the branch. In case 0 it enables the semantics actions; in cases 1 and 2
     * it is passed on to the web view factory or the product content.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Index 0: the sheet controller and the dismiss, expand and collapse descriptions. It also
     * takes the dismiss callback and the coroutine scope given to the expand and collapse actions.
     */
    public SheetContentLambda(boolean z, SheetController sheetController, String str, String str2, String str3, Function0 function0, CoroutineScope coroutineScope) {
        this.index = 0;
        this.flag = z;
        this.first = sheetController;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.fifth = function0;
        this.sixth = coroutineScope;
    }

    /**
     * Index 1: upload callback holder, activity, flag, context, scroll mode, height state and web
     * view reference, passed to createWebView in that order.
     */
    public SheetContentLambda(ContextMenuState contextMenuState, Activity activity, boolean z, Context context, HtmlWebViewScrollMode htmlWebViewScrollMode, MapLayerState mapLayerState, ContextMenuState contextMenuState2) {
        this.index = 1;
        this.first = contextMenuState;
        this.second = activity;
        this.flag = z;
        this.third = context;
        this.fourth = htmlWebViewScrollMode;
        this.fifth = mapLayerState;
        this.sixth = contextMenuState2;
    }

    /**
     * Index 2: the one-argument callback goes in sixth and the zero-argument callback in fifth,
     * the reverse of the parameter order. invoke reads them back in that reversed order to match.
     */
    public SheetContentLambda(boolean z, ProductPagingState productPagingState, ContextMenuState contextMenuState, DelegateState delegateState, DelegateState delegateState2, Function1 oneArgFunction, Function0 function0) {
        this.index = 2;
        this.flag = z;
        this.first = productPagingState;
        this.second = contextMenuState;
        this.third = delegateState;
        this.fourth = delegateState2;
        this.sixth = oneArgFunction;
        this.fifth = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // All slots are copied to locals once, and each branch casts only the ones it uses.
        Object obj2 = this.fifth;
        Object obj3 = this.sixth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (i) {
            case 0:
                SheetController this_sheetInteroperability = (SheetController) obj7;
                DragAnchorState anchoredState = this_sheetInteroperability.dragState;
                String $dismissDescription = (String) obj6;
                String $expandDescription = (String) obj5;
                String $collapseDescription = (String) obj4;
                Function0 $onDismiss = (Function0) obj2;
                CoroutineScope $scope = (CoroutineScope) obj3;
                SemanticsBuilder semantics = (SemanticsBuilder) obj;
                // When flag is false, no action is added and the builder stays unchanged.
                if (this.flag) {
                    // The dismiss action wraps the callback through SheetThunk variant 1 and
                    // carries the dismiss description as its label.
                    SheetThunk dismissAction = new SheetThunk(1, $onDismiss);
                    KProperty[] properties = SemanticsDelegates.delegatedProperties;
                    semantics.set(SemanticsActions.Dismiss, new SemanticsEntry($dismissDescription, dismissAction));
                    SheetValue currentValue = (SheetValue) anchoredState.currentValue.getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // Offer expanding while partially expanded, otherwise collapsing when a partial state exists
                    if (currentValue == partiallyExpanded) {
                        // The expand action is a ZeroArgDispatcher variant 1 that receives the
                        // controller twice and the captured scope.
                        ZeroArgDispatcher expandAction = new ZeroArgDispatcher(this_sheetInteroperability, $scope, this_sheetInteroperability, 1);
                        semantics.set(SemanticsActions.Expand, new SemanticsEntry($expandDescription, expandAction));
                    } else if (anchoredState.anchors().anchorMap.containsKey(partiallyExpanded)) {
                        SheetDispatcher collapseAction = new SheetDispatcher(0, this_sheetInteroperability, $scope);
                        semantics.set(SemanticsActions.Collapse, new SemanticsEntry($collapseDescription, collapseAction));
                    }
                }
                return unit;
            case 1:
                ContextMenuState $fileUploadCallback = (ContextMenuState) obj7;
                Activity $activity = (Activity) obj6;
                Context $context = (Context) obj5;
                HtmlWebViewScrollMode $scrollMode = (HtmlWebViewScrollMode) obj4;
                MapLayerState $htmlHeight = (MapLayerState) obj2;
                ContextMenuState $webViewRef = (ContextMenuState) obj3;
                // The lambda's argument is the context handed in by the caller, separate from the
                // captured $context. Both are passed to createWebView.
                Context it = (Context) obj;
                return ImisHtmlWebViewKt.createWebView($fileUploadCallback, $activity, this.flag, $context, $scrollMode, $htmlHeight, $webViewRef, it);
            default:
                ProductPagingState $onUpdateShorts = (ProductPagingState) obj7;
                ContextMenuState $fileUploadCallback2 = (ContextMenuState) obj6;
                DelegateState $metaHeight = (DelegateState) obj5;
                DelegateState $brandHeight = (DelegateState) obj4;
                Function1 $onProductFavoriteToggle = (Function1) obj3;
                Function0 $onViewBuyLabelClick = (Function0) obj2;
                // The receiver is a lazy scope. The flag, paging state, upload holder, two height
                // states and both callbacks are forwarded to productsContent.
                LazyScope $this$productsContent = (LazyScope) obj;
                return CatalogScreenKt.productsContent(this.flag, $onUpdateShorts, $fileUploadCallback2, $metaHeight, $brandHeight, $onProductFavoriteToggle, $onViewBuyLabelClick, $this$productsContent);
        }
    }
}
