/*
 * Holds the arguments of a ButtonHost.button call so the button can be composed again later; each
 * invoke replays the stored values with the given composer.
 */
package app.ui3

import composable.SlotContent
import kotlin.jvm.internal.Lambda
import layout.AlignmentHolder
import modifier.UiModifier
import runtime.ComposerApi
import app.core.ComposerUtils

class ContentLambda(val contentPadding: SlotContent, val onClick: (() -> Unit), val modifier: UiModifier, val enabled: Boolean, val colors: ButtonColors, val state: AlignmentHolder, changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        // The second argument is ignored, and the flags come from the same constant on every call,
        // so each rerun passes identical flags.
        val flags = ComposerUtils.updateChangedFlags(12583303)
        ButtonHost.button(contentPadding, onClick, modifier, enabled, colors, state, composer, flags)
        return Unit
    }
}
