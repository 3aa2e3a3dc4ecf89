/*
 * Bridges a compiled-form button call to Material 3's Button. The opaque content is cast back to a
 * RowScope function, then Button runs inside withComposer with null arguments replaced by
 * Material's defaults.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.util.withComposer

/** Material buttons, called in the compiled form (composer, changed flags, defaults). */
object Buttons {
    /**
     * A filled button; [content] is the compiled form of a `RowScope` content lambda. Null
     * elevation, border and padding take Material's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Throws ClassCastException at once if content is not a three-parameter function. The type
        // arguments are erased, so wrong parameter types fail only when Button invokes the
        // content.
        val body = content as Function3<RowScope, Composer, Int, Unit>
        withComposer(composer) {
            // The content gets Button's RowScope as its receiver, the current composer and 0 as
            // its changed flags. onClick is wrapped so Button receives a Unit lambda.
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = shape,
                colors = colors,
                elevation = elevation ?: ButtonDefaults.buttonElevation(),
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) { body(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}

