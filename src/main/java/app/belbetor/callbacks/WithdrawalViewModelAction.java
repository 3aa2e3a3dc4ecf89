/*
 * Turns calls into a payment withdrawal view model into no-argument callbacks, one mode per call
 * site. Each mode resets the view model, forwards a payment event, sends an action, or does both
 * of the last two, and every branch returns Unit.
 */
package app.belbetor.callbacks;

import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payment.state.BackAction;
import payment.state.DepositAction;
import payment.state.PaymentDepositEvent;
import payment.state.PaymentDepositRedirect;

public final class WithdrawalViewModelAction implements Function0 {

    public final int switching_field;

    public final PaymentWithdrawalViewModel viewModel;

    public WithdrawalViewModelAction(PaymentWithdrawalViewModel paymentWithdrawalViewModel, int mode) {
        this.switching_field = mode;
        this.viewModel = paymentWithdrawalViewModel;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 both reset; 2 reports navigation on success; 3 and 4 send a redirect event
        // with true and false; 5 sends the false redirect and then DepositAction; any other value
        // sends BackAction.
        switch (switching_field) {
            case 0:
                viewModel.resetState();
                return Unit.INSTANCE;
            case 1:
                viewModel.resetState();
                return Unit.INSTANCE;
            case 2:
                viewModel.onEvent(new PaymentDepositEvent.NavigateOnSuccess(true));
                return Unit.INSTANCE;
            case 3:
                {
                    PaymentDepositRedirect redirect = new PaymentDepositRedirect(true);
                    viewModel.onEvent(redirect);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PaymentDepositRedirect redirect = new PaymentDepositRedirect(false);
                    viewModel.onEvent(redirect);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PaymentDepositRedirect redirect = new PaymentDepositRedirect(false);
                    PaymentWithdrawalViewModel paymentWithdrawalViewModel2 = viewModel;
                    paymentWithdrawalViewModel2.onEvent(redirect);
                    // The redirect event is handed over first, so the view model has received it
                    // before DepositAction arrives.
                    paymentWithdrawalViewModel2.sendAction(DepositAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                viewModel.sendAction(BackAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
