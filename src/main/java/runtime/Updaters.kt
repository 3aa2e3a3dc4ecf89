@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.node.ComposeUiNode
import app.util.withComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/**
 * The runtime steps that the compiled-form screens (explicit composer and change flags) call,
 * handed on to the Compose runtime's own API.
 */
object Updaters {
    /** Runs [block] on the node just created, once, when the node is inserted. */
    @JvmStatic
    internal fun runOnAttach(composer: Composer, block: ComposeUiNode.() -> Unit) {
        Updater<ComposeUiNode>(composer).init(block)
    }

    /**
     * A coroutine scope bound to the composition: its jobs run on the composition's dispatcher and
     * are cancelled when the remembered value leaves the composition.
     */
    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        CompositionScope(createCompositionCoroutineScope(context, composer))

    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> =
        withComposer(composer) { flow.collectAsState() }

    /** LaunchedEffect keyed on [key]: [block] is a suspend CoroutineScope.() -> Unit. */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        withComposer(composer) { LaunchedEffect(key, effect) }
    }

    /** LaunchedEffect keyed on two keys. */
    @JvmStatic
    fun launchedEffectWithKeys(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        withComposer(composer) { LaunchedEffect(key1, key2, effect) }
    }

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    private class CompositionScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
        override fun onRemembered() {}

        override fun onForgotten() {
            scope.cancel()
        }

        override fun onAbandoned() {
            scope.cancel()
        }
    }
}
