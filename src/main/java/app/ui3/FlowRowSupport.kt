/*
 * Provides a dialog wrapper that caps its content's size, and a flow-row composable that builds a
 * FlowRowMeasurePolicy and hands it to Layout.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object FlowRowSupport {
    /**
     * These are upper bounds for the dialog's content Box. They cap its size but set no minimum.
     */
    val dialogWidth = 280.dp
    val dialogMaxHeight = 560.dp

    init {
        PaddingValues(24.dp)
        PaddingValues(bottom = 16.dp)
        PaddingValues(bottom = 16.dp)
        PaddingValues(bottom = 24.dp)
    }

    @Composable
    fun ComposeDialog(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        properties: DialogProperties,
        content: @Composable () -> Unit,
    ) {
        // Dismissal goes through onDismissRequest and properties. The caller's modifier is applied
        // first, then the width and height caps.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties,
            content = {
                Box(
                    modifier = modifier
                        .widthIn(max = dialogWidth)
                        .heightIn(max = dialogMaxHeight),
                ) {
                    content()
                }
            },
        )
    }

    @Composable
    fun FlowRow(
        horizontalSpacing: Dp,
        verticalSpacing: Dp,
        content: @Composable () -> Unit,
    ) {
        // remember is keyed on the spacings, so the policy is rebuilt when either of them
        // changes.
        val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
            FlowRowMeasurePolicy(
                horizontalSpacing = horizontalSpacing,
                verticalSpacing = verticalSpacing,
            )
        }
        // The children emitted by content are measured and placed only by measurePolicy. Layout
        // gets a bare Modifier, so the row takes no outside modifier.
        Layout(
            content = content,
            modifier = Modifier,
            measurePolicy = measurePolicy,
        )
    }
}
