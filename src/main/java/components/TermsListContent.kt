/*
 * Draws a terms list screen as a column filling the screen: a toolbar row with a back button and
 * the title on top, and a lazily built list of term rows below it. Taps leave only through the two
 * callbacks, and no state is kept here.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.terms.TermsRowUiModel
import theme.AppColors
import theme.AppTypography

/**
 * A terms list page: a toolbar with a back button and [toolbarTitle], then one row per term; a
 * tap hands the term's id to [onTermClick].
 */
@Composable
fun Content(
    toolbarTitle: String,
    terms: List<TermsRowUiModel>,
    onTermClick: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // The background is set on the outer column, so it covers both the toolbar and the list.
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBackClick) { Icon(Icons.Filled.ArrowBack, null, tint = AppColors.textPrimary) }
            Text(toolbarTitle, color = AppColors.textPrimary, style = AppTypography.title)
        }
        // Placed after the toolbar row in the Column, fillMaxSize takes only the height left below
        // it, and LazyColumn composes just the rows in view.
        LazyColumn(Modifier.fillMaxSize()) {
            // clickable comes before padding, so the whole 16 dp padded row is the tap target, and
            // a tap passes the term's id, not its position in the list.
            items(terms) { term ->
                Text(
                    term.title,
                    Modifier.fillMaxWidth().clickable { onTermClick(term.id) }.padding(16.dp),
                    color = AppColors.textPrimary,
                    style = AppTypography.titleMedium,
                )
            }
        }
    }
}
