package text

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a keyed side effect hands back to be run when its key changes or it leaves the
 * composition; [kind] tells which effect made it and [target] what it was keyed on. The effects of
 * these kinds register nothing outside the composition, so leaving it has nothing to undo.
 */
class DisposeHandler(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {}
}
