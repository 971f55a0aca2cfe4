/*
 * Renders one of three composable bodies, picked by an integer kind, from five captured values
 * kept in untyped fields and cast back when invoked. Kind 0 passes its values straight to
 * DialogLayouts.content. Kind 1 remembers a LambdaDispatcher keyed on the Entry and
 * EntryNavigator, hands it to ComposerHelpers.disposableEffect, then calls OwnersProvider.provide
 * around a remembered DestinationContent lambda. Any other kind emits one reusable layout node
 * whose children are a menu list followed by a ContentBlock. The first constructor fixes kind 1,
 * while the second takes kind from the caller, so its arguments must have the types that invoke
 * casts for that kind.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Which field holds which captured value, and its real type, depends on kind; a value of the
     * wrong type fails with ClassCastException only when invoke runs.
     */
    private val holder: Any?
    private val dependency: Any?
    private val slot: Any?
    private val builder: Any?
    private val content: Any?
    private val kind: Int

    constructor(
        viewModel: Entry,
        selectedKeys: EntryNavigator,
        state: DateCalendarState,
        resetSelection: EntryStateList,
        selectDate: EntryDestination
    ) {
        // Kind 1 reads each value back from the same field it is stored in here, for example
        // viewModel from holder and selectDate from content.
        kind = 1
        holder = viewModel
        dependency = selectedKeys
        slot = state
        builder = resetSelection
        content = selectDate
    }

    constructor(
        holder: Any?,
        dependency: Any?,
        content: ComposableLambda,
        slot: Any?,
        builder: Function<*>,
        kind: Int
    ) {
        // Kind 0 and the default branch both cast content to ComposableLambda, which is why this
        // parameter is typed that way; builder is cast to Function2 for kind 0 and to Function0
        // otherwise.
        this.kind = kind
        this.holder = holder
        this.dependency = dependency
        this.content = content
        this.slot = slot
        this.builder = builder
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The low two bits of changed equal 2 only when the caller reports the parameters
                // as unchanged. For example, changed = 2 passes false, so the body runs only if
                // the composer does not skip it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val dialogState = holder as Function2<Composer, Int, Unit>
                    val onDismiss = dependency as Function2<Composer, Int, Unit>
                    val onConfirm = content as ComposableLambda
                    val labelContent = slot as Function2<Composer, Int, Unit>
                    val contentSlot = builder as Function2<Composer, Int, Unit>
                    DialogLayouts.content(dialogState, onDismiss, onConfirm, labelContent, contentSlot, composer, 384)
                } else {
                    // Skipping must still move the composer past this group so that its slot table
                    // stays aligned.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val selectedKeys = dependency as EntryNavigator
                val viewModel = holder as Entry
                // This is the same skip rule as kind 0, written out with composer.skipping.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The non-short-circuit or makes both changed calls run; each one reads and
                    // writes a slot, so skipping the second would shift the slots after it.
                    val invalid = composer.changed(viewModel) or composer.changed(selectedKeys)
                    val resetSelection = builder as EntryStateList
                    var currentValue = composer.rememberedValue()
                    // The dispatcher is rebuilt on first composition (Empty) or when either key
                    // changed; otherwise the remembered instance is reused across recompositions.
                    if (invalid || currentValue == Composer.Empty) {
                        currentValue = LambdaDispatcher(resetSelection, viewModel, selectedKeys, 17)
                        composer.updateRememberedValue(currentValue)
                    }
                    ComposerHelpers.disposableEffect(viewModel, currentValue as Function1<*, *>, composer)
                    val state = slot as DateCalendarState
                    val selectDate = content as EntryDestination
                    OwnersProvider.provide(
                        viewModel,
                        state,
                        ComposableLambdas.rememberLambda(-497631156, DestinationContent(11, selectDate, viewModel), composer),
                        composer,
                        384
                    )
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onDismiss = holder as Modifier
                    val menuState = dependency as MutableState<*>
                    var menuItems = composer.rememberedValue()
                    // This is remembered without keys, so it is built on first composition only
                    // and the same instance is reused afterwards.
                    if (menuItems == Composer.Empty) {
                        menuItems = MenuPositionProvider(menuState, 9)
                        composer.updateRememberedValue(menuItems)
                    }
                    val itemsContent = androidx.compose.ui.layout.a_2.d(onDismiss, menuItems as Function1<Any?, Unit>)
                    val menuList = content as ComposableLambda
                    val content = slot as ContentBlock
                    val surfaceShape = builder as Function0<Unit>
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, true)
                    val repeatItem = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val density = composer.currentCompositionLocalMap
                    val node = ModifierLayout.materialize(composer, itemsContent)
                    val factory = ComposeNodeFactories.constructor
                    // The node calls must run in this order: start the reusable node, create or
                    // reuse it, set its values, emit the children, and then end the node.
                    composer.startReusableNode()
                    // The node is created only while inserting, which is on first composition; on
                    // later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.setNodeValue(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy)
                    ComposerHelpers.setNodeValue(ComposeNodeFactories.setLocalMap, composer, density)
                    val setValue = ComposeNodeFactories.setKeyHash
                    // The key hash is written on insert or when it differs from the remembered
                    // value, so an unchanged hash is not reapplied.
                    if (composer.inserting || composer.rememberedValue() != repeatItem) {
                        KeyHashUpdater.update(repeatItem, composer, repeatItem, setValue)
                    }
                    ComposerHelpers.setNodeValue(ComposeNodeFactories.setModifier, composer, node)
                    // Both children are emitted before endNode, so they become children of this
                    // node, with menuList first.
                    menuList(composer, 0)
                    content.Content(surfaceShape, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
