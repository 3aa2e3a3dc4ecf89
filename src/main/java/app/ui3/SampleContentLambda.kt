/*
 * Shows index + 1, formatted by formatNumber, as centered LabelText, so index 0 shows as 1.
 * clearAndSetSemantics with an empty block hides its semantics from accessibility services.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import app.util.withComposer
import kotlin.Unit

class SampleContentLambda(
    val index: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        withComposer(composer!!) { LabelText(
            text = formatNumber(index + 1),
            modifier = Modifier.clearAndSetSemantics { },
            textAlign = TextAlign.Center,
        ) }
    }
}
