/*
 * Renders the captured text inside a composition with one of two styles, chosen by kind. Kind 0
 * builds its TextStyleImpl from ResourceValues.headingSemantics, and any other kind from
 * ResourceValues.textSemantics. Both branches otherwise make the same text call.
 */
package app.ui3

import kotlin.jvm.internal.Lambda
import runtime.ComposerApi
import runtime.ComposerCore
import semantics.SemanticsModifiers
import semantics.TextStyleImpl

class TextResourceLambda(val text: String, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as ComposerApi
                // The low two bits of the changed flags equal to 2 mean nothing changed. If the
                // composer is also skipping, the group is skipped and no text is drawn.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val t = ResourceValues.headingSemantics
                    val atomicInteger = SemanticsModifiers.idCounter
                    val style = TextStyleImpl(t)
                    // Only the text, the style and the composer differ from the constant
                    // arguments.
                    TextComposable.text(text, style, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
                }
            }
            else -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Any kind other than 0 reaches this branch, so a mistyped kind silently gets
                    // the body style instead of the heading style.
                    val t = ResourceValues.textSemantics
                    val atomicInteger = SemanticsModifiers.idCounter
                    val style = TextStyleImpl(t)
                    TextComposable.text(text, style, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
                }
            }
        }
        return Unit
    }
}
