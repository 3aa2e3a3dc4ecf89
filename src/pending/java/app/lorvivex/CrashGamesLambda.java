/*
 * Two-way Function2 for CrashGamesFragment, chosen by variant. Variant 0 wraps a new variant-1
 * instance of itself and hands it on. Any other variant fetches the fragment's two view models and
 * an action handler, then calls AppHelpers.CrashGamesScreen. Both branches first pass the Integer
 * argument's low two bits to R and call U instead when R returns false; every call returns
 * Unit.INSTANCE.
 */
package app.lorvivex;

import app.helpers.AppHelpers;
import app.ui.events.SwitchActionHandler;

import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel;
import com.belbetor.features.bottomNavigation.profile.lorviVex.CrashGamesFragment;
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel;

import app.core.M_2;
import app.core.l_2;
import app.core.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s4.t_2;

import t0.k_2;

public final class CrashGamesLambda implements Function2 {
    public final int variant;
    public final CrashGamesFragment fragment;

    public CrashGamesLambda(CrashGamesFragment crashGamesFragment, int i) {
        this.variant = i;
        this.fragment = crashGamesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an m_2 that is also an M_2, and obj2 a non-null Integer; otherwise the casts
        // or the unboxing throw.
        m_2 composer = (m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        CrashGamesFragment crashGamesFragment = this.fragment;
        switch (this.variant) {
            case 0: {
                M_2 composerImpl = (M_2) composer;
                // For intValue 2, R receives 0 and false; for 3 it receives 1 and true.
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    t_2.d(false, k_2.d(81407102, new CrashGamesLambda(crashGamesFragment, 1), composer), composer, 48);
                } else {
                    composerImpl.U();
                }
                break;
            }
            // The default branch covers every variant other than 0, not only 1.
            default: {
                M_2 composerImpl2 = (M_2) composer;
                if (composerImpl2.R(intValue & 1, (intValue & 3) != 2)) {
                    CrashGamesViewModel crashGamesViewModel = (CrashGamesViewModel) crashGamesFragment.crashGamesViewModel.getValue();
                    BottomNavigationSharedViewModel bottomNavigationSharedViewModel = (BottomNavigationSharedViewModel) crashGamesFragment.sharedViewModel.getValue();
                    boolean changed = composerImpl2.i(crashGamesFragment);
                    Object O = composerImpl2.O();
                    // A new SwitchActionHandler(8, fragment) is made and passed to l0 only when i
                    // returns true or O returns l_2.a; otherwise O's value is passed on unchanged.
                    if (changed || O == l_2.a) {
                        O = new SwitchActionHandler(8, crashGamesFragment);
                        composerImpl2.l0(O);
                    }
                    AppHelpers.CrashGamesScreen(crashGamesViewModel, bottomNavigationSharedViewModel, (Function1) O, composer, 0);
                } else {
                    composerImpl2.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
