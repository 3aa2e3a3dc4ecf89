/*
 * Lets a page load be posted and run later against whatever web view bridge the fragment holds at
 * that moment.
 */
package velderio.ui;

import app.webbridge2.BottomNavRoute;

import com.belbetor.features.bottomNavigation.velderio.helpers.VelderioWebView;

/**
 * Deferred page loads on the velderio web view, chosen by caseIndex. Index 0 opens the live
 * route, and every other index opens the stored dynamic route.
 */
public final class VeldeRioWebViewRunnable implements Runnable {
    public final int caseIndex;
    public final VeldeRioFragment fragment;

    public VeldeRioWebViewRunnable(VeldeRioFragment veldeRioFragment, int i) {
        this.caseIndex = i;
        this.fragment = veldeRioFragment;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // The live route is fixed, so this case reads and changes no stored settings.
                VelderioWebView velderioWebView = this.fragment.getVeldeRioBridge();
                velderioWebView.openPage(BottomNavRoute.LIVE.getRoute());
                return;
            default:
                VeldeRioFragment veldeRioFragment = this.fragment;
                VelderioWebView velderioWebView2 = veldeRioFragment.getVeldeRioBridge();
                // The dynamic route comes from preferences under get_sport_book_dynamic_rout_url,
                // and a missing entry becomes an empty string so openPage never receives null.
                String dynamicRoutUrl = veldeRioFragment.getSettingsStorage().getPreferences().getString("get_sport_book_dynamic_rout_url", null);
                if (dynamicRoutUrl == null) {
                    dynamicRoutUrl = "";
                }
                // The preference is read when the runnable executes, not when it is created, so
                // the route opened is whatever was stored by then.
                velderioWebView2.openPage(dynamicRoutUrl);
                veldeRioFragment.getSettingsStorage().d("get_sport_book_dynamic_rout_url", "");
                return;
        }
    }
}
