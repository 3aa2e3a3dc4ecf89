package app.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.withComposer
import com.belbetor.R

/** The promotion pages' parts in the compiled call form (composer and changed flags passed in). */
object AppUtils {
    /** A promotion's "only in the app" badge (as the home list's promotion row shows it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SectionTitle(modifier: Modifier, composer: Composer, changed: Int) {
        withComposer(composer) {
            Text(
                stringResource(R.string.home_section_only_app),
                modifier.background(MaterialTheme.colorScheme.primary).padding(horizontal = 6.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
