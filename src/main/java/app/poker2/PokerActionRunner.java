/*
 * No-argument callback that runs one view-model action chosen by step. Step 0 rewrites the UI
 * state, steps 1 to 3 send the promo, bonuses and back events, 4 reloads, and any other step sends
 * a refresh event. Every branch returns Unit.
 */
package app.poker2;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PokerActionRunner implements Function0 {
    public final PokerViewModel viewModel;
    public final int step;

    public PokerActionRunner(PokerViewModel viewModel, int step) {
        this.step = step;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int step = this.step;
        PokerViewModel viewModel = this.viewModel;
        switch (step) {
            case 0:
                MutableStateFlow stateFlow = viewModel.getUiStateFlow();
                // Retry until the copied state is stored atomically.
                while (true) {
                    Object value = stateFlow.getValue();
                    // The cast assumes the flow only ever holds a PokerUiState.
                    PokerUiState currentState = (PokerUiState)value;
                    Object newState = PokerUiState.copy(currentState, null, null, null, 0, null, null,
                            false, false, null, 991);
                    // compareAndSet fails if another writer replaced the value after getValue. The
                    // loop then rereads and copies the newer state, so a concurrent update is not
                    // overwritten.
                    if (stateFlow.compareAndSet(value, newState)) break;
                }
                return Unit.INSTANCE;
            case 1:
                viewModel.onEvent(PokerPromoEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.onEvent(PokerBonusesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.onEvent(PokerBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                viewModel.reload();
                return Unit.INSTANCE;
            default:
                viewModel.onEvent(PokerRefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
