package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.destinations.NavigationTarget
import app.util.withComposer

/** Rows of the app's navigation lists, in the compiled-form call (composer and changed flags passed in). */
object NavigationUtils {

    /** A navigation target's row: its title; a tap hands the target to [click]. */
    @JvmStatic
    fun navigationItem(target: NavigationTarget, click: (Any?) -> Unit, composer: Composer, changed: Int) {
        withComposer(composer) {
            Text(target.title, Modifier.fillMaxWidth().clickable { click(target) }.padding(16.dp))
        }
    }
}
