/*
 * Lets code that holds only a raw Composer get Material ButtonColors by running
 * ButtonDefaults.buttonColors inside withComposer.
 */
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.util.withComposer

/** Material's button colours, built with the explicit composer of the compiled-form screens. */
object ButtonColorDefaults {
    @JvmStatic
    fun colors(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Color,
        disabledContentColor: Color,
        composer: Composer,
    ): ButtonColors = withComposer(composer) {
        // The arguments follow buttonColors' positional order: container, content, disabled
        // container, disabled content. Reordering them would swap those colour roles.
        ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    }
}
