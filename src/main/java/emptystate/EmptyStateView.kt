package emptystate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.withComposer
import com.belbetor.R

/** What a list shows when it has nothing to show, in the compiled-form call (composer, change flags). */
object EmptyStateView {
    @JvmStatic
    fun showEmptyState(composer: Composer, changed: Int) {
        withComposer(composer) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.empty_state_message))
            }
        }
    }
}
