/*
 * Composable lambda that, when invoked with a non-null composer, lays out content through
 * FlowRowSupport.FlowRow with its two stored spacings. The constructor's changed argument is not
 * kept.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.Unit

class FlowRowContentLambda(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
    val content: @Composable () -> Unit,
    changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        app.util.withComposer(composer!!) { FlowRowSupport.FlowRow(
            horizontalSpacing = horizontalSpacing,
            verticalSpacing = verticalSpacing,
            content = content,
        ) }
    }
}
