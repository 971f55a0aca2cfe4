/*
 * Caches a draw result on the positioned node and replays it on each draw, rebuilding it only
 * after a lifecycle event clears it. Construction links the node back to this instance. Detach,
 * reset, remeasure, placement and clearing all call resetDrawing, while attach does nothing.
 * Density and layout direction come from the coordinator.
 */
package drawing

import errors.ErrorFactory
import lambdas.IndexedLambda
import modifier.NodeMeasure
import node.ContentDrawScope
import node.DensityAwareNode
import node.DrawModifierNode
import node.NodeUtils
import units.DensityScope
import units.LayoutDirection
import util.PackedSize

class DrawingNode(val node: PositionedNode, var onDraw: (Any?) -> Any?) :
    NodeMeasure(), DrawModifierNode, ConnectionSource, DensityAwareNode {

    var drawn = false

    init {
        node.drawingNode = this
    }

    override fun onDetach() = resetDrawing()

    override fun onAttach() = Unit
    override fun onReset() = resetDrawing()
    override fun onRemeasured() = resetDrawing()
    override fun onPlaced() = resetDrawing()
    override fun onCleared() = resetDrawing()

    fun resetDrawing() {
        drawn = false
        // Clearing the result and invalidating together force the next draw to rebuild it.
        node.drawResult = null
        NodeUtils.invalidateDraw(this)
    }

    override fun draw(scope: ContentDrawScope) {
        // The draw result is rebuilt only after a reset and then replayed on every draw.
        if (!drawn) {
            node.drawResult = null
            // The update is expected to fill node.drawResult, which was nulled just before, so a
            // stale result cannot pass the check below.
            NodeUtils.updateDrawing(this, IndexedLambda(7, this, node))
            if (node.drawResult == null) {
                throw ErrorFactory.create("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        node.drawResult!!.block.invoke(scope)
    }

    override fun density(): DensityScope =
        NodeUtils.requireCoordinator(this).density

    override fun measuredSize(): Long =
        PackedSize.toPacked(NodeUtils.findNode(this, 128).size)

    override fun getLayoutDirection(): LayoutDirection =
        NodeUtils.requireCoordinator(this).layoutDirection
}
