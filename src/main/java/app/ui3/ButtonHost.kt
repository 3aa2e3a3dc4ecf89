package app.ui3

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.util.withComposer
import composable.SlotContent
import layout.AlignmentHolder
import modifier.UiModifier

/** material3's button colours, as the compiled-form lambdas name them. */
typealias ButtonColors = androidx.compose.material3.ButtonColors

/** material3's buttons in the compiled call form (the arguments, then composer and changed flags). */
object ButtonHost {
    /** A filled button with [colors] and [contentPadding] that runs [onClick]; [content] draws its row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        content: SlotContent, onClick: () -> Unit, modifier: UiModifier, enabled: Boolean, colors: ButtonColors,
        contentPadding: AlignmentHolder, composer: Composer, changed: Int,
    ) {
        withComposer(composer) {
            Button(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding) {
                content(this, currentComposer, 0)
            }
        }
    }
}
