/*
 * One no-argument callback class serves several card-screen actions, and the int given to the
 * constructor picks which CardsViewModel call invoke makes. Codes 0 and 2 reload the cards. Codes
 * 1 and 4 send the full-screen and alert-dismiss events. Code 3 edits the UI state in place, and
 * any other code sends the deletion-alert dismissal.
 */
package profile.cards.compose;

import app.cards.actions.AlertDismissClicked;
import app.cards.actions.CardsUiState;
import app.cards.actions.DeletionAlertDismissClicked;
import app.cards.actions.FullScreenButtonClicked;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardsActionLambda implements Function0 {
    public final int type;
    public final CardsViewModel viewModel;

    public CardsActionLambda(CardsViewModel cardsViewModel, int i) {
        this.type = i;
        this.viewModel = cardsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.loadCards();
                break;
            case 1:
                this.viewModel.onEvent(FullScreenButtonClicked.INSTANCE);
                break;
            case 2:
                this.viewModel.loadCards();
                break;
            case 3:
                MutableStateFlow mutableStateFlow = this.viewModel.getMutableUiState();
                // Compare-and-set retry loop: if another writer replaced the state between
                // getValue and compareAndSet, the copy is rebuilt from the newer value instead of
                // overwriting that change, and the loop exits only after a successful swap.
                while (true) {
                    CardsUiState value = (CardsUiState) mutableStateFlow.getValue();
                    // Only the seventh property (the snackbar) takes null; all others keep their
                    // current values.
                    if (mutableStateFlow.compareAndSet(value, value.copy(value.getCardsList(), value.getFullScreenError(), value.isRefreshing(), value.getDialogAlert(),
                            value.getDeletionAlert(), value.getSuccessAnimation(), null, value.getContactNum(), value.getSelectedIndex(), value.getCanAddCard(), value.getSavedCardsToken()))) {
                        break;
                    }
                }
                break;
            case 4:
                this.viewModel.onEvent(AlertDismissClicked.INSTANCE);
                break;
            default:
                this.viewModel.onEvent(DeletionAlertDismissClicked.INSTANCE);
                break;
        }
        // Every code returns Unit, so callers never get a result from the action.
        return Unit.INSTANCE;
    }
}
