/*
 * Composable content for the cards fragment, chosen by the constructor's type code. Code 0 passes
 * t_2.d a composable built from a new code-1 instance of this class. Any other code reads the
 * fragment's CardsViewModel, remembers two callbacks built around the fragment, and renders
 * CardsScreenContent.CardsScreen with them. In both branches the body runs only when R accepts the
 * flags; otherwise U is called.
 */
package profile.cards.compose;

import app.belbetor.callbacks.MultiActionLambda;

import app.deferred.DispatchingThunk;

import j0.M_2;
import app.core.l_2;
import app.core.m_2;

import com.belbetor.features.bottomNavigation.profile.cards.CardsFragment;
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s4.t_2;

import t0.k_2;

public final class CardsContentLambda implements Function2 {
    public final int type;
    public final CardsFragment fragment;

    public CardsContentLambda(CardsFragment cardsFragment, int i) {
        this.type = i;
        this.fragment = cardsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int flags = ((Number) obj2).intValue();
        switch (this.type) {
            case 0: {
                // changed is false only when the two low bits are exactly 2. For example, flags 6
                // (binary 110) gives false, while flags 3 gives true. R receives this value and
                // the low bit.
                boolean changed = (flags & 3) != 2;
                M_2 composerImpl = (M_2) composer;
                if (composerImpl.R(flags & 1, changed)) {
                    t_2.d(false, k_2.d(1353303846, new CardsContentLambda(this.fragment, 1), composer), composer, 48);
                } else {
                    composerImpl.U();
                }
                break;
            }
            default: {
                boolean changed = (flags & 3) != 2;
                M_2 composerImpl2 = (M_2) composer;
                if (composerImpl2.R(flags & 1, changed)) {
                    CardsFragment cardsFragment = this.fragment;
                    CardsViewModel cardsViewModel = (CardsViewModel) cardsFragment.viewModel.getValue();
                    // The click callback is rebuilt, and stored with l0, whenever i reports the
                    // fragment as changed or the value read by O equals l_2.a. Otherwise the
                    // earlier instance is reused.
                    boolean fragmentChanged = composerImpl2.i(cardsFragment);
                    Object rememberedValue = composerImpl2.O();
                    j0.d_2 empty = l_2.a;
                    if (fragmentChanged || rememberedValue == empty) {
                        rememberedValue = new MultiActionLambda(20, cardsFragment);
                        composerImpl2.l0(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // The same check runs again for the second callback, a DispatchingThunk built
                    // with code 12 around the same fragment.
                    boolean fragmentChanged2 = composerImpl2.i(cardsFragment);
                    Object rememberedValue2 = composerImpl2.O();
                    if (fragmentChanged2 || rememberedValue2 == empty) {
                        rememberedValue2 = new DispatchingThunk(12, cardsFragment);
                        composerImpl2.l0(rememberedValue2);
                    }
                    CardsScreenContent.CardsScreen(cardsViewModel, function1, (Function0) rememberedValue2, composer, 0);
                } else {
                    composerImpl2.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
