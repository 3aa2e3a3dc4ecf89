/*
 * Adapts a compiled-form Compose call, whose arguments may be null or coded as 0, onto Material
 * 3's ModalBottomSheet. Each missing value is replaced by a BottomSheetDefaults value before the
 * sheet is shown. The test tag is appended to the modifier given, or to an empty Modifier when
 * none is given.
 */
package bottomsheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.util.withComposer

/** The app's modal bottom sheets: Material's modal sheet, tagged with the sheet's name. */
@OptIn(ExperimentalMaterial3Api::class)
object ModalSheets {

    /**
     * Shows [content] in a modal bottom sheet. A null modifier or shape and a colour of 0 (no
     * colour given) take Material's defaults; [tag] names the sheet for tests.
     */
    @JvmStatic
    fun ModalSheet(
        modifier: Modifier?,
        sheetState: SheetState,
        onDismissRequest: Function0<*>,
        shape: Shape?,
        dragHandle: Any?,
        containerColor: Long,
        contentColor: Long,
        scrimColor: Long,
        tonalElevation: Float,
        topPadding: Float,
        tag: String,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        withComposer(composer) {
            // Colours arrive as packed Long values, and 0 means no colour was given. A
            // containerColor of 0 becomes BottomSheetDefaults.ContainerColor. A contentColor of 0
            // becomes contentColorFor the resolved container, so a custom container still gets a
            // matching content colour. The content block must be a ComposableLambda: it runs with
            // the sheet's column scope as receiver and changed 0, and any other type fails the
            // cast with ClassCastException.
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = (modifier ?: Modifier).testTag(tag),
                sheetState = sheetState,
                shape = shape ?: BottomSheetDefaults.ExpandedShape,
                containerColor = if (containerColor != 0L) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(if (containerColor != 0L) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor),
                tonalElevation = tonalElevation.dp,
                scrimColor = if (scrimColor != 0L) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
            ) {
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

}
