package bonuses.screen

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.bonus.BonusGameType
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each layout of the bonuses list: an active cashback bonus that the list shows is marked as
 * seen on the server, once per bonus ([viewModel]'s processedIds keeps the ids already sent).
 * The active items are the list's first items.
 */
class SeenBonusesCollector(private val viewModel: BonusesViewModel) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(value: LazyListLayoutInfo) {
        val items = viewModel.uiState.value.activeBonusItems ?: return
        for (info in value.visibleItemsInfo) {
            val item = items.getOrNull(info.index) ?: continue
            if (item.bonusGameType == BonusGameType.CASHBACK && viewModel.processedIds.add(item.id.toInt())) {
                val repository = RepositoryHolder.apiService.mobileApiService as MobileApiRepository
                viewModel.addDisposable(repository.markNotificationRead(item.id).subscribeOn(Schedulers.io()).subscribe({}, {}))
            }
        }
    }
}
