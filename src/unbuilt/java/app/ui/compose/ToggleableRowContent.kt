/*
 * Emits one column layout node that is selectable as a tab, fills the full width and centers its
 * content both ways, then runs content inside it with the column scope. The node is created on
 * first insert and reused afterwards, and its measure policy, locals, key hash and modifier are
 * updated in place before content runs.
 */
package app.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role

/** Selectable full-width column centering custom content. */
class ToggleableRowContent(
    val modifier: Modifier,
    val selected: Boolean,
    interactionSource: RippleIndication,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    /**
     * The constructor's RippleIndication is stored under the Indication type.
     */
    val interactionSource: Indication = interactionSource

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val role = Role.Tab
            // null fills the interaction-source argument of selectable, while the field named
            // interactionSource fills the indication argument; role Tab reports the node to
            // accessibility as a tab.
            val columnModifier = modifier
                .selectable(selected, null, interactionSource, enabled, role, onClick)
                .fillMaxWidth(1.0f)
            val measurePolicy = ColumnMeasureFactory.create(RowArrangement.Center, Alignment.CenterHorizontally, composer, 54)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insert or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // content must run before endNode so that the children it emits attach to this column.
            content.invoke(ColumnScopeInstance, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
