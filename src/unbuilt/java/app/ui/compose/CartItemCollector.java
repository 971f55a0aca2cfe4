/*
 * Applies a stream of cart actions to an item list, with the variant fixed at construction
 * deciding which action types are accepted. Each emitted value is cast to CartAction and tested
 * against a chain of instanceof checks. The first match either adds the whole action to the list
 * or removes the action's target from it. Variants 0 to 3 cover item, favourite and compare
 * actions, and variants 1 to 3 also cover recent actions; any other variant handles only compare,
 * clear and recent actions. Unmatched actions leave the list untouched.
 */
package app.ui.compose;

import actions.AddCompareAction;
import actions.AddFavoriteAction;
import actions.AddItemAction;
import actions.AddRecentAction;
import actions.CartAction;
import actions.ClearSelectionAction;
import actions.RemoveAllRecentAction;
import actions.RemoveCompareAction;
import actions.RemoveFavoriteAction;
import actions.RemoveItemAction;
import actions.RemoveRecentAction;
import coroutines.Continuation;
import flow.FlowCollector;
import lang.Unit;
import lists.ItemList;

public final class CartItemCollector implements FlowCollector {
    // Selects which set of actions this collector tracks
    public final int variant;
    /**
     * The list every variant mutates; only the reference is stored, so changes are visible to
     * whoever passed it in.
     */
    public final ItemList store;

    /**
     * The variant is not range-checked: 0 to 3 select explicit cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public CartItemCollector(ItemList comparedItemsStore, int variant) {
        this.variant = variant;
        this.store = comparedItemsStore;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                CartAction action = (CartAction) obj;
                // Variant 0 accepts item, favourite, compare and clear-selection actions only; a
                // recent action reaches no branch and is dropped.
                boolean z = action instanceof AddItemAction;
                ItemList comparedItemsStore = this.store;
                if (z) {
                    // Add branches store the action object itself, while every remove branch
                    // passes only its target, so the list holds actions but removes by target.
                    comparedItemsStore.add(action);
                } else if (action instanceof RemoveItemAction) {
                    comparedItemsStore.remove(((RemoveItemAction) action).target);
                } else if (action instanceof AddFavoriteAction) {
                    comparedItemsStore.add(action);
                } else if (action instanceof RemoveFavoriteAction) {
                    comparedItemsStore.remove(((RemoveFavoriteAction) action).target);
                } else if (action instanceof AddCompareAction) {
                    comparedItemsStore.add(action);
                } else if (action instanceof RemoveCompareAction) {
                    comparedItemsStore.remove(((RemoveCompareAction) action).target);
                } else if (action instanceof ClearSelectionAction) {
                    // Clearing the selection removes the single target carried by the action, like
                    // the other remove branches; it does not empty the list.
                    comparedItemsStore.remove(((ClearSelectionAction) action).target);
                }
                return Unit.INSTANCE;
            // Variants 1, 2 and 3 run the same ten checks and so behave identically; they differ
            // from variant 0 only by the three recent-action branches at the end.
            case 1:
                CartAction action2 = (CartAction) obj;
                boolean z2 = action2 instanceof AddItemAction;
                ItemList comparedItemsStore2 = this.store;
                if (z2) {
                    comparedItemsStore2.add(action2);
                } else if (action2 instanceof RemoveItemAction) {
                    comparedItemsStore2.remove(((RemoveItemAction) action2).target);
                } else if (action2 instanceof AddFavoriteAction) {
                    comparedItemsStore2.add(action2);
                } else if (action2 instanceof RemoveFavoriteAction) {
                    comparedItemsStore2.remove(((RemoveFavoriteAction) action2).target);
                } else if (action2 instanceof AddCompareAction) {
                    comparedItemsStore2.add(action2);
                } else if (action2 instanceof RemoveCompareAction) {
                    comparedItemsStore2.remove(((RemoveCompareAction) action2).target);
                } else if (action2 instanceof ClearSelectionAction) {
                    comparedItemsStore2.remove(((ClearSelectionAction) action2).target);
                } else if (action2 instanceof AddRecentAction) {
                    // Recent additions go into the same list as items, favourites and compares,
                    // with nothing to tell them apart once stored.
                    comparedItemsStore2.add(action2);
                } else if (action2 instanceof RemoveRecentAction) {
                    comparedItemsStore2.remove(((RemoveRecentAction) action2).target);
                } else if (action2 instanceof RemoveAllRecentAction) {
                    // Removing all recents still removes a single target taken from the action.
                    comparedItemsStore2.remove(((RemoveAllRecentAction) action2).target);
                }
                return Unit.INSTANCE;
            case 2:
                CartAction action3 = (CartAction) obj;
                boolean z3 = action3 instanceof AddItemAction;
                ItemList comparedItemsStore3 = this.store;
                if (z3) {
                    comparedItemsStore3.add(action3);
                } else if (action3 instanceof RemoveItemAction) {
                    comparedItemsStore3.remove(((RemoveItemAction) action3).target);
                } else if (action3 instanceof AddFavoriteAction) {
                    comparedItemsStore3.add(action3);
                } else if (action3 instanceof RemoveFavoriteAction) {
                    comparedItemsStore3.remove(((RemoveFavoriteAction) action3).target);
                } else if (action3 instanceof AddCompareAction) {
                    comparedItemsStore3.add(action3);
                } else if (action3 instanceof RemoveCompareAction) {
                    comparedItemsStore3.remove(((RemoveCompareAction) action3).target);
                } else if (action3 instanceof ClearSelectionAction) {
                    comparedItemsStore3.remove(((ClearSelectionAction) action3).target);
                } else if (action3 instanceof AddRecentAction) {
                    comparedItemsStore3.add(action3);
                } else if (action3 instanceof RemoveRecentAction) {
                    comparedItemsStore3.remove(((RemoveRecentAction) action3).target);
                } else if (action3 instanceof RemoveAllRecentAction) {
                    comparedItemsStore3.remove(((RemoveAllRecentAction) action3).target);
                }
                return Unit.INSTANCE;
            // Same chain as variants 1 and 2.
            case 3:
                CartAction action4 = (CartAction) obj;
                boolean z4 = action4 instanceof AddItemAction;
                ItemList comparedItemsStore4 = this.store;
                if (z4) {
                    comparedItemsStore4.add(action4);
                } else if (action4 instanceof RemoveItemAction) {
                    comparedItemsStore4.remove(((RemoveItemAction) action4).target);
                } else if (action4 instanceof AddFavoriteAction) {
                    comparedItemsStore4.add(action4);
                } else if (action4 instanceof RemoveFavoriteAction) {
                    comparedItemsStore4.remove(((RemoveFavoriteAction) action4).target);
                } else if (action4 instanceof AddCompareAction) {
                    comparedItemsStore4.add(action4);
                } else if (action4 instanceof RemoveCompareAction) {
                    comparedItemsStore4.remove(((RemoveCompareAction) action4).target);
                } else if (action4 instanceof ClearSelectionAction) {
                    comparedItemsStore4.remove(((ClearSelectionAction) action4).target);
                } else if (action4 instanceof AddRecentAction) {
                    comparedItemsStore4.add(action4);
                } else if (action4 instanceof RemoveRecentAction) {
                    comparedItemsStore4.remove(((RemoveRecentAction) action4).target);
                } else if (action4 instanceof RemoveAllRecentAction) {
                    comparedItemsStore4.remove(((RemoveAllRecentAction) action4).target);
                }
                return Unit.INSTANCE;
            // The default variant ignores item and favourite actions entirely, so an AddItemAction
            // emitted here changes nothing.
            default:
                CartAction action5 = (CartAction) obj;
                // The first matching check wins, so the order only matters for an action that is
                // an instance of more than one checked class.
                boolean z5 = action5 instanceof AddCompareAction;
                ItemList comparedItemsStore5 = this.store;
                if (z5) {
                    comparedItemsStore5.add(action5);
                } else if (action5 instanceof RemoveCompareAction) {
                    comparedItemsStore5.remove(((RemoveCompareAction) action5).target);
                } else if (action5 instanceof ClearSelectionAction) {
                    comparedItemsStore5.remove(((ClearSelectionAction) action5).target);
                } else if (action5 instanceof AddRecentAction) {
                    comparedItemsStore5.add(action5);
                } else if (action5 instanceof RemoveRecentAction) {
                    comparedItemsStore5.remove(((RemoveRecentAction) action5).target);
                } else if (action5 instanceof RemoveAllRecentAction) {
                    comparedItemsStore5.remove(((RemoveAllRecentAction) action5).target);
                }
                // Every path returns Unit, so emit never suspends and sends nothing back to the
                // flow.
                return Unit.INSTANCE;
        }
    }
}
