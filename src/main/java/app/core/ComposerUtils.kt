@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.ComposeUiNode
import app.util.withComposer

/**
 * The Compose runtime steps that the compiled-form screens call by name: changed-flag updates,
 * layout-node setters (through Compose's Updater), state holders and effects.
 */
object ComposerUtils {
    /** The changed flags handed to a recomposed function: Compose's own updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** The same flag update, under the name some callers use. */
    @JvmStatic
    fun resolve(flags: Int): Int = updateChangedFlags(flags)

    /** Sets [value] on the node being composed through [setter], when it changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> set(composer: Composer, value: T, setter: Any) {
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(T) -> Unit)
    }

    /** Updates [value] on the node being composed through [setter], when it changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> updateNode(composer: Composer, value: T, setter: Any) {
        Updater<ComposeUiNode>(composer).update(value, setter as ComposeUiNode.(T) -> Unit)
    }

    /** Runs [block] once on a node when it is created. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun init(composer: Composer, block: Any) {
        Updater<ComposeUiNode>(composer).init(block as ComposeUiNode.() -> Unit)
    }

    /** Runs [block] on the node on every composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runUpdate(composer: Composer, block: Any) {
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)
    }

    @JvmStatic
    fun currentCompositeKeyHash(composer: Composer): Int =
        withComposer(composer) { androidx.compose.runtime.currentCompositeKeyHash }

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> createMutableState(value: T): MutableState<T> = mutableStateOf(value)

    /**
     * A disposable effect keyed on [key]: [effect] runs with the effect scope when the key enters
     * the composition and returns the result that disposes it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        withComposer(composer) {
            DisposableEffect(key) { effect(this) as DisposableEffectResult }
        }
    }
}
