package app.belvalix.viewmodel

import app.model.promotion.PromotionItem
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import kotlinx.coroutines.CoroutineScope

// ---- ObservePromotionsCoroutine ----
class ObservePromotionsCoroutine(
    val design: BelvaLixViewModel,
    val onItem: (PromotionItem) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    // The event flow is a shared flow, so collecting it never completes.
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the caller's coroutine is cancelled; onItem goes to the collector with
        // selector 0.
        design.events.collect(PromotionCollector(0, onItem))
    }
}
