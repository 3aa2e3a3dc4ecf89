/*
 * Wraps Material3's ModalBottomSheet with app defaults: rounded top corners, a white container,
 * theme colors and a default drag handle. On each composition it sends the screen name through
 * DeferredAction. It then draws the content inside ModalSheetContent, which adds the inset, tinted
 * column.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.ModalBottomSheet as Material3ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.belbetor.callbacks.DispatchFunction2
import app.theme.SheetContentBackground
import app.theme.SheetOuterBackground
import androidx.compose.runtime.SideEffect

/**
 * Default for sheetContent, which becomes the drag handle; it calls DispatchFunction2 with id 15
 * and the current composer.
 */
internal val defaultContent: @Composable () -> Unit = {
    DispatchFunction2(15).invoke(currentComposer, 0)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    shape: Shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    sheetContent: (@Composable () -> Unit)? = defaultContent,
    containerColor: Color = Color.White,
    contentColor: Color = SheetContentBackground,
    scrimColor: Color = SheetOuterBackground,
    cornerRadius: Dp = 12.dp,
    topInset: Dp = 1.dp,
    screenName: String,
    content: @Composable ColumnScope.() -> Unit
) {
    // The action is remembered without keys, so only the first screenName is kept; SideEffect
    // reruns it after every successful recomposition.
    remember { DeferredAction(screenName, 0) }.let { report -> SideEffect { report() } }

    Material3ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        dragHandle = sheetContent
    ) {
        // Mind the argument order: scrimColor becomes the outer background and contentColor the
        // inner tint.
        ModalSheetContent(
            modifier,
            cornerRadius,
            scrimColor,
            topInset,
            contentColor,
            content
        )(this)
    }
}
