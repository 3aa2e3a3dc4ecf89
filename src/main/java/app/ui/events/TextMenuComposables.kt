package app.ui.events

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.util.withComposer
import contextmenu.ClassificationItem
import contextmenu.MenuItems
import contextmenu.MenuSeparator
import contextmenu.MenuState
import contextmenu.TextMenuItem

/** The open text context menu's rows, in the compiled-form call (composer and changed flags passed in). */
object EventRenderer {

    /**
     * One row per item of [model]: a text row runs its action and closes [host]; a classifier row
     * shows its label; a separator draws a line.
     */
    @JvmStatic
    fun render(host: MenuState, model: MenuItems, composer: Composer, changed: Int) {
        withComposer(composer) {
            Column {
                for (item in model.items) {
                    when (item) {
                        is TextMenuItem -> Text(
                            item.label,
                            Modifier.fillMaxWidth().clickable { item.onClick.invoke(); host.close() }.padding(12.dp),
                        )
                        is ClassificationItem -> Text(
                            (if (item.actionIndex < 0) item.classification.label else item.classification.actions[item.actionIndex].title).toString(),
                            Modifier.fillMaxWidth().padding(12.dp),
                        )
                        is MenuSeparator -> HorizontalDivider()
                    }
                }
            }
        }
    }
}

/** Draws a context-menu row's icon. */
class EventPainter {
    fun paint(drawable: Drawable, composer: Composer, changed: Int) {
        withComposer(composer) {
            Image(BitmapPainter(drawable.toBitmap().asImageBitmap()), null, Modifier.size(24.dp))
        }
    }
}
