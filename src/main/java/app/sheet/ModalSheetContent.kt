/*
 * Draws the body of a modal sheet. An outer box with rounded top corners has one color, and below
 * its top edge sits an inset column in a second color that holds the caller's content. Each
 * composition also runs a DispatchingThunk bound to the current view. An instance is built once
 * with its settings and then invoked with the sheet's ColumnScope.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import app.deferred.DispatchingThunk

class ModalSheetContent(
    private val modifier: Modifier,
    private val cornerRadius: Dp,
    private val containerColor: Color,
    private val topInset: Dp,
    private val tintColor: Color,
    private val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val view = LocalView.current
        // The thunk is rebuilt only when LocalView changes, and SideEffect runs it after every
        // successful composition of this call.
        remember(view) { DispatchingThunk(7, view) }.let { action -> SideEffect { action() } }

        // The inner column is inset from the top, so the outer background shows as a strip above it
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .background(containerColor)
        ) {
            // With a topInset of 1.dp, a 1 dp band of containerColor shows above the tint; the
            // inner clip keeps the tinted column's own top corners rounded.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = topInset)
                    .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .background(tintColor)
            ) {
                content()
            }
        }
    }
}
