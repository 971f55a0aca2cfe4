/*
 * Edit command that ends any active composition by setting both buffer composition bounds to -1;
 * all instances compare equal.
 */
package ime.input

class FinishComposingTextCommand : EditCommand {
    override fun resetComposing(buffer: Buffer) {
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
