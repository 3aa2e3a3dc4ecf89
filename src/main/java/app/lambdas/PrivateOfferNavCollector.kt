package app.lambdas

import app.lambdas.OpenOffer as PrivateOfferNavEvent
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferViewModel
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.collectLatest

// The reference object is a two-argument function taking a continuation, which is
// the runtime form of a suspend (PrivateOfferNavEvent) -> Unit.
@Suppress("CAST_NEVER_SUCCEEDS")
suspend fun PrivateOfferNavCollector(
    viewModel: PrivateOfferViewModel,
    onNavAction: (PrivateOfferNavEvent) -> Unit
) = viewModel.events.collectLatest(
    NavActionsInvokeRef(2, onNavAction, Intrinsics.Kotlin::class.java, "suspendConversion0", "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/belbetor/features/bottomNavigation/home/privateOffers/PrivateOfferNavActions;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
        as suspend (Any) -> Unit
)
