/*
 * Carries view-model updates into the velderio fragment's UI and state: each instance is a
 * one-argument callback whose caseIndex picks which value it handles and what type it casts it to,
 * and every case returns Unit. Cases fill or toggle the header balance and bonus icon, the
 * blocked-user and downtime panels, store a pending message, siteId and regionId, open links,
 * dialogs or pages, and build the web view wrapper. Case 3 reads the siteId and regionId that case
 * 11 and the default case store, and it is the only case here that creates the wrapper case 10
 * needs before loading a page.
 */
package velderio.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.account.response.AccountAccessLimitItem;
import app.account.response.AccountAccessLimitResponse;
import app.account.response.UserProfileResponseModel;
import app.alertdialog.AlertDialogFactory;
import app.base.locale.SingleUseValue;
import app.account.access.BetCalculator;
import app.binding.header.BalanceBinding;
import app.bonus.BonusInfo;
import app.callbacks.ErrorHandler;
import app.databinding.BonusCheckBinding;
import app.account.checks.DepositChecks;
import app.game.category.BrowserOptions;
import app.model2.SportDowntimeResponse;
import app.textinput.ConsumerAdapter;
import app.webbridge2.BottomNavRoute;

import com.belbetor.R;
import com.belbetor.api.repository.ApiServiceLocator;
import com.belbetor.features.bottomNavigation.velderio.VeldeRioViewModel;
import com.belbetor.features.bottomNavigation.velderio.helpers.VelderioWebView;
import com.bumptech.glide.AppFlags;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sentry.android.replay.capture.FunctionConsumer;
import io.sentry.hints.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class VeldeRioFragmentCallback implements Function1 {
    public final int caseIndex;
    public final VeldeRioFragment fragment;

    public VeldeRioFragmentCallback(VeldeRioFragment veldeRioFragment, int i) {
        this.caseIndex = i;
        this.fragment = veldeRioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Boolean visible = (Boolean) obj;
                View balanceTextView = ((BalanceBinding) this.fragment.getBinding().header.balance).veldeRioBalanceTextView;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so false removes the balance
                // from layout rather than leaving a gap; the same pairing is used throughout this
                // class.
                balanceTextView.setVisibility(visible ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 1: {
                String message = (String) obj;
                VeldeRioFragment veldeRioFragment = this.fragment;
                // The message is only stored on the fragment; nothing in this class displays it.
                veldeRioFragment.pendingMessage = message;
                return Unit.INSTANCE;
            }
            case 2: {
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                VeldeRioFragment veldeRioFragment2 = this.fragment;
                // Returns before take() is called when the fragment is detached, so the value is
                // not taken.
                if (!veldeRioFragment2.isAdded()) {
                    return Unit.INSTANCE;
                }
                String url = (String) singleUseValue.take();
                if (url != null) {
                    // Matching ignores case, so a URL ending in /Promotions opens the in-app bonus
                    // screen instead of a browser.
                    if (StringsKt.contains(url, "promotions", true)) {
                        VeldeRioFragment.navigateToBonusScreen(veldeRioFragment2);
                    } else {
                        // Other URLs go out as a browsable VIEW intent with a fixed component, so
                        // only that one browser app can receive it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setFlags(268959744);
                        intent.setComponent(new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"));
                        // If that app is missing, startActivity throws ActivityNotFoundException,
                        // which is caught and printed, and nothing opens.
                        try {
                            veldeRioFragment2.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Only true is acted on; false leaves the blocked panel and the wrapper unchanged.
                if ((Boolean) obj) {
                    VeldeRioFragment veldeRioFragment3 = this.fragment;
                    BetCalculator betCalculator = new BetCalculator(veldeRioFragment3.getSiteId(), veldeRioFragment3.getRegionId());
                    // The code is calculated from siteId and regionId as currently stored, and a
                    // nonzero DepositChecks result selects the blocked path.
                    int c = betCalculator.calculate();
                    if (DepositChecks.check(c) != 0) {
                        SportDowntimeResponse value = (SportDowntimeResponse) veldeRioFragment3.getViewModel().getSportDowntime().getValue();
                        int i = 2132017568;
                        // The blocked panel is shown only when there is no downtime value or it is
                        // inactive, so it does not compete with the downtime panel case 6 shows.
                        if (value == null || !value.isActive()) {
                            View root = veldeRioFragment3.getBinding().blockedUserContent.getRoot();
                            root.setVisibility(0);
                            veldeRioFragment3.getBinding().blockedUserContent.icon.setImageResource(R.drawable.accessibility_person);
                            veldeRioFragment3.getBinding().blockedUserContent.title.setText(veldeRioFragment3.getString(2132017567));
                            // The description follows the code: -104 and -116 share one string,
                            // -103 has its own, and any other code, including -105, keeps the
                            // default chosen above.
                            if (c != -116) {
                                if (c != -105) {
                                    if (c != -104) {
                                        if (c == -103) {
                                            i = 2132017570;
                                        }
                                    } else {
                                        i = 2132017569;
                                    }
                                }
                                // The chosen text is also saved on the fragment because case 5
                                // later combines it with a formatted value.
                                veldeRioFragment3.setBlockedUserDescriptionText(veldeRioFragment3.getString(i));
                                TextView description = veldeRioFragment3.getBinding().blockedUserContent.description;
                                description.setText(veldeRioFragment3.getBlockedUserDescriptionText());
                            } else {
                                veldeRioFragment3.setBlockedUserDescriptionText(veldeRioFragment3.getString(2132017569));
                                TextView description = veldeRioFragment3.getBinding().blockedUserContent.description;
                                description.setText(veldeRioFragment3.getBlockedUserDescriptionText());
                            }
                        }
                        // Favorites are fetched even when the blocked panel stays hidden; the
                        // request runs on the io scheduler, delivers on the main thread to
                        // observer case 3 and error handler case 7, and its disposable is handed
                        // to the view model.
                        VeldeRioViewModel viewModel = veldeRioFragment3.getViewModel();
                        Disposable disposable = viewModel.getFavoritesRepository().fetch()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new ConsumerAdapter(12, new VeldeRioObserver(viewModel, 3)),
                                        new FunctionConsumer(21, new ErrorHandler(7)));
                        viewModel.addDisposable(disposable);
                    } else {
                        // When the user is not blocked, a blocked panel shown earlier is hidden
                        // before the page wrapper is built.
                        View root2 = veldeRioFragment3.getBinding().blockedUserContent.getRoot();
                        if (root2.getVisibility() == 0) {
                            root2.setVisibility(8);
                        }
                        WebView veldeRioWebView = veldeRioFragment3.getVeldeRioWebView();
                        boolean enabled = AppFlags.isEnabled();
                        int tabType = veldeRioFragment3.getTabType();
                        // The view model must be initialized before the session values are read
                        veldeRioFragment3.getViewModel();
                        String sessionCookie = ApiServiceLocator.INSTANCE.getCookieJar().getSessionCookie();
                        veldeRioFragment3.getViewModel();
                        Integer userId = ApiServiceLocator.INSTANCE.getLocalStorage().getUserId();
                        // A new wrapper is built on each passing true emission, using the web
                        // view, flag, tab type, session cookie and user id read at that moment.
                        veldeRioFragment3.setSportBookWebViewWrapper(new VelderioWebView(veldeRioWebView, veldeRioFragment3, enabled, tabType, sessionCookie, userId));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Only the text is set here; visibility of the same view is driven by case 0.
                String balance = (String) obj;
                VeldeRioFragment veldeRioFragment5 = this.fragment;
                ((MaterialTextView) ((BalanceBinding) veldeRioFragment5.getBinding().header.balance).veldeRioBalanceTextView).setText(balance);
                return Unit.INSTANCE;
            }
            case 5: {
                String formattedValue = String.valueOf((String) obj);
                VeldeRioFragment veldeRioFragment6 = this.fragment;
                TextView textView = veldeRioFragment6.getBinding().blockedUserContent.description;
                // The description is rebuilt by formatting the saved blocked text with the new
                // value, so it depends on case 3 having saved that text first.
                textView.setText(veldeRioFragment6.getString(2132017238, veldeRioFragment6.getBlockedUserDescriptionText(), formattedValue));
                return Unit.INSTANCE;
            }
            case 6: {
                SportDowntimeResponse downtime = (SportDowntimeResponse) obj;
                // A null downtime leaves every view as it was.
                if (downtime != null) {
                    View root3 = this.fragment.getBinding().downtimeStatus.getRoot();
                    // The downtime panel and the web view are shown in opposition: active shows
                    // the panel and hides the page, inactive does the reverse.
                    root3.setVisibility(downtime.isActive() ? 0 : 8);
                    String downtimeTitle = downtime.getTitle();
                    // A null title or description keeps whatever text the panel already had.
                    if (downtimeTitle != null) {
                        ((AppCompatTextView) this.fragment.getBinding().downtimeStatus.title).setText(downtimeTitle);
                    }
                    String downtimeDescription = downtime.getDescription();
                    if (downtimeDescription != null) {
                        ((AppCompatTextView) this.fragment.getBinding().downtimeStatus.description).setText(downtimeDescription);
                    }
                    View webView = this.fragment.getBinding().veldeRioWebView;
                    webView.setVisibility(!downtime.isActive() ? 0 : 8);
                    View root4 = this.fragment.getBinding().blockedUserContent.getRoot();
                    // An active downtime hides the blocked panel, while an inactive one leaves it
                    // as case 3 set it.
                    if (downtime.isActive()) {
                        root4.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SingleUseValue singleUseValue2 = (SingleUseValue) obj;
                VeldeRioFragment veldeRioFragment8 = this.fragment;
                String landingUrl = (String) singleUseValue2.take();
                // Unlike case 2, the landing URL opens through AppUtils with the promotions
                // browser option rather than a hand-built intent.
                if (landingUrl != null) {
                    Context requireContext = veldeRioFragment8.requireContext();
                    veldeRioFragment8.startActivity(AppUtils.createIntent(landingUrl, requireContext, BrowserOptions.PROMOTIONS, true));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                BonusInfo bonusInfo = (BonusInfo) obj;
                ((BonusCheckBinding) this.fragment.getBinding().header.bonusCheck).image.setImageResource(bonusInfo.isChecked() ? R.drawable.check_circle : R.drawable.check_circle_transparent);
                return Unit.INSTANCE;
            }
            case 9: {
                Integer num = (Integer) obj;
                // A null value skips the dialog; otherwise the dialog is shown under a fixed tag
                // and the view model's clearValue is called right after.
                if (num != null) {
                    AlertDialogFactory.create(num.intValue(), 254, null, null).show(this.fragment.getParentFragmentManager(), "SPORTS_BOOK_DIALOG_ALERT");
                    this.fragment.getViewModel().clearValue();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SingleUseValue singleUseValue3 = (SingleUseValue) obj;
                VeldeRioFragment veldeRioFragment9 = this.fragment;
                // The fragment must be attached, the value must take as true, and case 3 must
                // already have set the wrapper; take() is not reached when the fragment is
                // detached.
                if (veldeRioFragment9.isAdded() && Boolean.TRUE.equals(singleUseValue3.take()) && veldeRioFragment9.sportBookWebViewWrapper != null) {
                    int tabType = veldeRioFragment9.getTabType();
                    // Tab 0 reloads the home route with an activeSportId query and tab 1 the live
                    // route; other tab types load nothing.
                    if (tabType == 0) {
                        VelderioWebView velderioWebView = veldeRioFragment9.getSportBookWebViewWrapper();
                        velderioWebView.openPage(BottomNavRoute.HOME.getRoute() + "?activeSportId");
                    } else if (tabType == 1) {
                        VelderioWebView velderioWebView2 = veldeRioFragment9.getSportBookWebViewWrapper();
                        velderioWebView2.openPage(BottomNavRoute.LIVE.getRoute());
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                UserProfileResponseModel profile = (UserProfileResponseModel) obj;
                VeldeRioFragment veldeRioFragment10 = this.fragment;
                Integer statusId = profile.getStatusId();
                // A null statusId stores 0 as siteId, and case 3's calculation then runs with 0.
                veldeRioFragment10.setSiteId(statusId != null ? statusId.intValue() : 0);
                return Unit.INSTANCE;
            }
            default: {
                AccountAccessLimitResponse accountAccessLimitResponse = (AccountAccessLimitResponse) obj;
                VeldeRioFragment veldeRioFragment11 = this.fragment;
                // limitType stays 0 when the response has no item or the item has no limit type,
                // and the result becomes the regionId used by case 3 and tab switches.
                int limitType = 0;
                AccountAccessLimitItem item = accountAccessLimitResponse.getItem();
                if (item != null) {
                    Integer itemLimitType = item.getLimitType();
                    if (itemLimitType != null) {
                        limitType = itemLimitType;
                    }
                }
                veldeRioFragment11.setRegionId(limitType);
                return Unit.INSTANCE;
            }
        }
    }
}
