package app.promos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.terms.TermsRowUiModel
import app.util.withComposer

/** Rows of the terms lists, in the compiled-form call (composer and changed flags passed in). */
object PromosScreen {

    /** One terms document's row: its title across the row; a tap runs [onClick]. */
    @JvmStatic
    fun termsRow(ui: TermsRowUiModel, onClick: () -> Unit, composer: Composer, changed: Int) {
        withComposer(composer) {
            Text(ui.title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
        }
    }
}
