/*
 * Implements one two-argument function whose kind selects between two unrelated jobs, reading its
 * five fields as different types in each. Kind 0 is a composable body: it remembers a selection
 * callback, attaches it to the modifier, emits a layout node with a policy from BoxPolicies, sets
 * the node's locals, key hash and modifier, then renders the content and menu content inside it.
 * Any other kind takes a game item and a nullable Boolean, notifies the controller's listener and
 * refreshes the shared item and pending lists.
 */
package app.ui.events

import androidx.recyclerview.widget.P_2
import app.boxes.BoxPolicies
import app.composable.ContentLambda
import app.games.GameListAdapter
import app.games.GameListController
import app.games.GamePredicate
import app.games.model.GameItem
import app.games.model.GameSection
import app.lambdas.SwitchCallback
import app.layout.LayoutModifiers
import app.modifier.Alignments
import app.modifier.ModifierMaterializer
import app.modifier.UiModifier
import app.node.NodeSetters
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposeSentinels
import app.runtime.MutableValue
import app.runtime.NodeUpdater
import app.selection.MenuContent
import kotlin.collections.G_2
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda: kind 0 emits the layout node holding the menu content, any other kind
 * handles the result for the last played game item.
 */
class ComposableContentLambda(
    @JvmField val lambdaContents: Any?, @JvmField val modifier: Any?, @JvmField val pinnedItems: Any?,
    @JvmField val joinNodes: Any?, @JvmField val isComposing: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val modifierChain = lambdaContents as UiModifier
                val selectionValue = modifier as MutableValue
                val content = pinnedItems as ContentLambda
                val menuContent = joinNodes as MenuContent
                val onDismiss = isComposing as () -> Any?
                val composer = first as ComposeContext
                val changed = second as Int
                // For example changed = 6 gives 6 and 3 = 2, so shouldCompose is false and the
                // first argument is 0; changed = 1 gives shouldCompose true and first argument 1.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as ComposeContextImpl
                if (composerImpl.shouldRun(changed and 1, shouldCompose)) {
                    var callback = composerImpl.rememberedValue()
                    // The callback is created once and stored in the composer's slot, so later
                    // passes reuse it instead of allocating a new SwitchCallback.
                    if (callback === ComposeSentinels.EMPTY) {
                        callback = SwitchCallback(selectionValue, 5)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val layoutModifier = LayoutModifiers.withCallback(modifierChain, callback as (Any?) -> Any?)
                    val policy = BoxPolicies.create(Alignments.DEFAULT, true)
                    val keyHash = composerImpl.keyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(layoutModifier, composer)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Between startNode and endNode(true) the setters and both content calls apply
                    // to this node; inserting chooses creating a new node over reusing the current
                    // one.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.reuseNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.SET_POLICY)
                    NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS)
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    NodeUpdater.update(composer, NodeSetters.UPDATE)
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                    content.invoke(composer, 0)
                    menuContent.render(onDismiss, composer, 6)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }

            else -> {
                val controller = lambdaContents as GameListController
                val section = modifier as GameSection
                val pending = pinnedItems as Ref.ObjectRef<Any?>
                val adapter: P_2 = joinNodes as GameListAdapter
                val items = isComposing as Ref.ObjectRef<Any?>
                val lastPlayedItem = first as GameItem
                val result = second as Boolean?
                if (result == null) {
                    controller.listener?.onItemChanged(section, null, null, lastPlayedItem, null, null, null)
                } else {
                    if (result == false) {
                        // On false, a copy of pending goes to G_2.v with a predicate built from
                        // this item, the matching item by id is marked inactive, and the copy
                        // replaces pending after the listener call.
                        val remaining = (pending.element as Collection<*>).toMutableList()
                        G_2.v(remaining, GamePredicate(lastPlayedItem, 1))
                        items.element = (items.element as Iterable<GameItem>).map { item ->
                            if (item.id == lastPlayedItem.id) item.copy(isActive = false) else item
                        }
                        controller.listener?.onItemChanged(section, null, null, lastPlayedItem, result, null, null)
                        pending.element = remaining
                    }
                    // Both true and false reach the refresh and adapter call; true only skips the
                    // list edits and listener call above.
                    GameListController.refresh(items, controller, pending, 1)
                    adapter.b(items.element as List<*>)
                }
                return Unit
            }
        }
    }
}
