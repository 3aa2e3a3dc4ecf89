package bonuses

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.bonus.BonusItemModel
import app.util.withComposer
import bonuses.screen.OnBonusItemClicked
import callbacks.CashbackCheckAction
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import theme.AppTypography

/** The row of an active bonus in the bonuses list: its card; a tap hands the bonus to the view model. */
class BonusItemContent(
    private val items: List<Any?>,
    private val viewModel: BonusesViewModel,
    private val context: Context,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index] as BonusItemModel
        withComposer(composer) { BonusCard(item) { CashbackCheckAction(item) { viewModel.handleEvent(OnBonusItemClicked(item)) }() } }
    }
}

/**
 * A bonus card in the bonus's colours: its title, its game, how many of it remain of the total and
 * when it ends; with [onClick] the card can be tapped.
 */
@Composable
fun BonusCard(item: BonusItemModel, onClick: (() -> Unit)?) {
    val colors = item.colorScheme
    val tap = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Brush.verticalGradient(listOf(colors.bgTop, colors.bgBottom)))
            .then(tap)
            .padding(16.dp)
    ) {
        Text(item.bonusTitle, color = colors.textPrimary, style = AppTypography.title)
        Text(item.bonusGameName, color = colors.textSecondary, style = AppTypography.body)
        val remaining = item.remainingBonuses
        val total = item.totalBonuses
        if (remaining != null && total != null) {
            Text("$remaining / $total", color = colors.textSecondary, style = AppTypography.bodySmall)
        }
        item.endDate?.let { Text(it, color = colors.textSecondary, style = AppTypography.bodySmall) }
    }
}
