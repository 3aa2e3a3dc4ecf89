/*
 * Handles the velderio screen's clicks, with caseIndex picking the action: back navigation, a full
 * data reload, switching between the sport and live tabs, opening payments, or opening the bonus
 * screen for any index above 3. Each action reads its state from the fragment at click time.
 */
package velderio.ui;

import android.view.View;

import androidx.navigation.NavController;

import app.callbacks.ErrorHandler;
import app.messaging.util.MessagingUtils;
import navigation.NavigationUtils;
import app.navigation.controller.AppHelpers;

import com.belbetor.api.repository.ApiServiceLocator;
import com.belbetor.api.repository.DefaultApiService;
import com.belbetor.features.bottomNavigation.velderio.VeldeRioViewModel;

public final class VeldeRioClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final VeldeRioFragment fragment;

    public VeldeRioClickListener(VeldeRioFragment veldeRioFragment, int i) {
        this.caseIndex = i;
        this.fragment = veldeRioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AppHelpers.getBackNavigator(this.fragment).navigateBack();
                return;
            case 1: {
                VeldeRioViewModel viewModel = this.fragment.getViewModel();
                // Refreshes session info, handled by observer case 6 and error handler case 9 with
                // the view model passed as the lifecycle argument, then requests balance, profile,
                // access limit and sport downtime.
                MessagingUtils.subscribeWithLifecycle(((DefaultApiService) ApiServiceLocator.INSTANCE.getApiService()).loadSessionInfo(),
                        new VeldeRioObserver(viewModel, 6), new ErrorHandler(9), viewModel);
                viewModel.loadBalance();
                viewModel.loadUserProfile();
                viewModel.loadAccountAccessLimit();
                viewModel.loadSportDowntime();
                return;
            }
            case 2: {
                VeldeRioFragment veldeRioFragment = this.fragment;
                // Skips the switch once the fragment is detached or has no view, since the nav
                // controller is looked up from the fragment.
                if (veldeRioFragment.isAdded() && veldeRioFragment.getView() != null) {
                    int tabType = veldeRioFragment.getTabType();
                    // Tab type 0 (sport) moves to live and 1 moves to sport, carrying the current
                    // siteId and regionId along; any other tab type does nothing.
                    if (tabType == 0) {
                        NavController x = NavigationUtils.findNavController(veldeRioFragment);
                        int siteId = veldeRioFragment.getSiteId();
                        int regionId = veldeRioFragment.getRegionId();
                        x.navigate(new ActionSportBookSportToSportBookLive(siteId, regionId));
                    } else if (tabType == 1) {
                        NavController x2 = NavigationUtils.findNavController(veldeRioFragment);
                        int siteId2 = veldeRioFragment.getSiteId();
                        int regionId2 = veldeRioFragment.getRegionId();
                        x2.navigate(new ActionSportBookLiveToSportBookSport(siteId2, regionId2));
                    }
                }
                return;
            }
            case 3:
                this.fragment.openPayments();
                return;
            default:
                VeldeRioFragment veldeRioFragment2 = this.fragment;
                VeldeRioFragment.navigateToBonusScreen(veldeRioFragment2);
                return;
        }
    }
}
