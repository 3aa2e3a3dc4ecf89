package app.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.util.withComposer
import com.belbetor.R
import emptystate.EmptyStateView
import theme.AppColors
import theme.AppTypography

/**
 * A list item's content in the compiled form (item scope, composer, change flags), by [kind]:
 * 4 the bonuses list's empty state, 5 the header over the finished bonuses.
 */
class ContentLambda(private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            4 -> EmptyStateView.showEmptyState(composer, 0)
            else -> withComposer(composer) {
                Text(stringResource(R.string.bonuses_finished_header), color = AppColors.primaryText, style = AppTypography.title)
            }
        }
    }
}
