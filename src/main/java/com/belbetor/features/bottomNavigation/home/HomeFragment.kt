/*
 * Builds the home tab's screen. It inflates the list layout, binds a MultiTypeListAdapter to
 * HomeViewModel's items, and routes LiveData from that view model and from the activity-scoped
 * shared view model into view updates, dialogs and HomeObserver callbacks keyed by an integer
 * kind. Toolbar and footer taps go to HomeClickListener instances keyed the same way. The shared
 * isFirstLoad flag ties the methods together: openTorriLix sets it before launching a game,
 * reloadList skips rebuilding the list while it is set, and onDestroyView clears it. onCreateView
 * must run before onResume or reloadList, because both use the lateinit viewModel and
 * recyclerView.
 */
package com.belbetor.features.bottomNavigation.home

import io.sentry.hints.AppUtils
import app.home.MultiTypeListAdapter
import app.alertdialog.AlertDialogFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.HomeActionHandler
import app.callbacks3.HomeClickListener
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import app.databinding.ImageCardBinding
import app.databinding.RefreshListBinding2
import app.account.checks.DepositChecks
import app.binding.header.WelcomeBinding
import app.helpers.AppHelpers
import app.settings.locale.LocaleSettingsFragment
import app.binding.header.AnimationSectionBinding
import app.webview.WebViewViewModelFactory

/**
 * Home screen of the bottom navigation.
 */
class HomeFragment : LocaleSettingsFragment() {

    /**
     * Scoped to the hosting activity, so it outlives this fragment's view and carries menu,
     * wallet, tab and first-load state across tabs.
     */
    val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeViewModel
    lateinit var binding: RefreshListBinding2
    lateinit var adapter: MultiTypeListAdapter
    lateinit var recyclerView: RecyclerView
    var pendingRequestCode: Int = 0
    var pendingState: Int = 0
    var lastUpdateTime: Long = 0L
    /**
     * Dismissed and set to null in onDestroyView so a popup never outlives the view it belongs to.
     */
    var popupWindow: PopupWindow? = null
    /** The analytics wrapper and the local store under the names HomeObserver reads. */
    val analytics by lazy { app.analytics5.ServiceWrapper(requireContext(), 21) }
    /**
     * A getter, so every read returns the current userLocaleStorage rather than a copy taken at
     * construction.
     */
    val localPreferences get() = userLocaleStorage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The factory gets the fragment's userLocaleStorage before the ViewModel is created, and
        // the fragment's own viewModelStore keeps the same HomeViewModel across view recreations.
        viewModel = ViewModelProvider(viewModelStore, WebViewViewModelFactory(3).apply {
            userLocaleStorage = this@HomeFragment.userLocaleStorage
        }, defaultViewModelCreationExtras).get(HomeViewModel::class.java)
        binding = RefreshListBinding2.inflate(inflater, container, false)

        binding.lifecycleOwner=viewLifecycleOwner
        // Read only when the view is created, so a change made in system settings is seen only
        // after the view is rebuilt.
        viewModel.notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The adapter starts with homeItems and is given a new source each time homeDataSingle
        // emits.
        adapter = MultiTypeListAdapter(0).apply { source = viewModel.homeItems }
        recyclerView = binding.listView

        // With no item animator, item changes are applied without animation.
        recyclerView.itemAnimator=null

        recyclerView.adapter = adapter
        // The handler holds the fragment so item callbacks from the adapter can act on it.
        adapter.extra = HomeActionHandler(this)

        // selectedTabIndex below writes into this same menuState, so a selection made in the home
        // view model also comes back through this observer.
        sharedViewModel.menuState.observe(viewLifecycleOwner) { selectedIndex ->
            viewModel.updateNavIndicatorState(selectedIndex)
        }

        (binding.emptyBinding.actionButton as MaterialButton).setOnClickListener {
            // A new listener with kind 2 is built on each tap, while the listeners below are
            // created once.
            HomeClickListener(this, 2).onClick(it)
        }

        (binding.toolbarBinding.actionButton as MaterialButton).setOnClickListener(HomeClickListener(this, 0))
        ((binding.footerBinding.welcomeSection as WelcomeBinding).first as ConstraintLayout).setOnClickListener(HomeClickListener(this, 4))
        (binding.footerBinding.imageTop as ShapeableImageView).setOnClickListener(HomeClickListener(this, 1))
        (binding.footerBinding.notificationButton as ImageCardBinding).rootLayout.setOnClickListener(HomeClickListener(this, 3))

        // Pull to refresh calls loadHomeData directly, so unlike reloadList it does not check
        // isFirstLoad.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadHomeData()
        }

        // The private offer's popup (kind 1) opens its page.
        sharedViewModel.successState.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this, 1)(it) }
        // The bonuses icon and its tooltip (kind 13) follow the main screen's bonus info.
        sharedViewModel.bonusInfo.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this, 13)(it) }
        // The toolbar's balance shows or hides as the profile's eye sets it (kind 12), as on the other tabs.
        sharedViewModel._balanceVisibility.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this, 12)(it) }

        // The activity's wallet value is copied into the home view model, whose own walletState is
        // observed further down.
        sharedViewModel.walletState.observe(viewLifecycleOwner) { balance ->
            viewModel.updateBalance(balance)
        }

        // The toolbar shows either a static icon or an animation, depending on the theme
        when (viewModel.theme.ordinal) {
            // Ordinals 2 and 3 hide the static icon and show an animation. Ordinal 1 and every
            // other value keep the static icon with different images, so ordinal 0 takes the else
            // branch.
            2 -> {
                (binding.footerBinding.adjaraMainToolbarIcon as ShapeableImageView).visibility=View.GONE
                ((binding.footerBinding.materialAnimationView as AnimationSectionBinding).favoriteIcon as LottieAnimationView).setAnimation(2131951626)
                ((binding.footerBinding.materialAnimationView as AnimationSectionBinding).root as ConstraintLayout).visibility=View.VISIBLE
            }
            3 -> {
                (binding.footerBinding.adjaraMainToolbarIcon as ShapeableImageView).visibility=View.GONE
                ((binding.footerBinding.materialAnimationView as AnimationSectionBinding).favoriteIcon as LottieAnimationView).setAnimation(2131951627)
                ((binding.footerBinding.materialAnimationView as AnimationSectionBinding).root as ConstraintLayout).visibility=View.VISIBLE
            }
            1 -> (binding.footerBinding.adjaraMainToolbarIcon as ShapeableImageView).setImageResource(2131231101)
            else ->(binding.footerBinding.adjaraMainToolbarIcon as ShapeableImageView).setImageResource(2131231100)
        }

        // Unqualified names in these lambdas resolve against HomeViewModel first and then against
        // the fragment.
        with(viewModel) {
            bonusLiveData.observe(viewLifecycleOwner) { reloadList() }
            // The loader is shown only when the host activity is a VisitedActivity; otherwise the
            // loading value is ignored.
            loadingLiveData.observe(viewLifecycleOwner) { loading ->
                (activity as? VisitedActivity)?.showLoader(loading)
            }
            // A true value finishes the whole host activity, not only this fragment.
            successState.observe(viewLifecycleOwner) { success ->
                if (success) requireActivity().finish()
            }
            errorState.observe(viewLifecycleOwner) { error ->
                error?.let {
                    // The alert gets code 255. clearError then resets the state, so an observer
                    // attached later, such as after the view is recreated, does not show the same
                    // error again.
                    AlertDialogFactory.newInstance(it, 255, null, null)
                        .show(parentFragmentManager, "HOME_FRAGMENT_DIALOG_ALERT_ERROR")
                    viewModel.clearError()
                }
            }
            homeDataSingle.observe(viewLifecycleOwner) {
                // take() yields the items only once, so a recreated view does not reapply an old
                // list. notifyDataSetChanged then rebinds every row.
                it.take()?.let { items -> adapter.source = items; adapter.notifyDataSetChanged() } }
            balanceVisibility.observe(viewLifecycleOwner) { updateBalanceVisibility(it) }
            // The route is cleared before onStateChange runs, so it is handled once even if
            // onStateChange posts new state.
            pendingRouteState.observe(viewLifecycleOwner) { route ->
                route?.let {
                    clearPendingRoute()
                    viewModel.onStateChange(it)
                }
            }
            hasPendingUpdate.observe(viewLifecycleOwner) { pending ->
                if (pending) viewModel.requestUpdate()
            }
            walletState.observe(viewLifecycleOwner) { balance ->
                updateBalance(balance)
                // After the view model stores the balance, the same value goes to kind 3.
                app.callbacks3.HomeObserver(this@HomeFragment, 3)(balance)
            }
            // The optional-update sheet (kind 7) and the safer-gambling weekly-limit sheet (the last kind).
            updateDialogEvent.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 7)(it) }
            saferGamblingLimitEvent.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 20)(it) }
            // A game tap opens the game (kind 9 takes it as the slot rows' model); a game under downtime gets kind 10's alert.
            gameModelSingle.observe(viewLifecycleOwner) { e -> e.take()?.let { app.callbacks3.HomeObserver(this@HomeFragment, 9)(app.base.locale.SingleUseValue(app.home.asSlots(listOf(it))[0])) } }
            disabledGamesSingle.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 10)(it) }
            // The top games' and app-only slots' "all" buttons (kinds 18 and 19) open the slots on that provider or category.
            openProviderEvent.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 18)(it) }
            openCategoryEvent.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 19)(it) }
            // The profile's status and the access limit (kinds 4 and 5) that the game taps and the deposit shortcut check,
            // a promotion's tap (17), the push prompt (0) and an error's layout (6).
            userProfile.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 4)(it) }
            accountAccessLimit.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 5)(it) }
            promotionModelSingle.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 17)(it) }
            pushNotificationPromptEvent.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 0)(it) }
            errorEvent.observe(viewLifecycleOwner) { app.callbacks3.HomeObserver(this@HomeFragment, 6)(it) }
            cartState.observe(viewLifecycleOwner) { updateCartCount(it) }
            favoritesState.observe(viewLifecycleOwner) { updateFavoritesCount(it) }
            promotionsState.observe(viewLifecycleOwner) { updatePromotionsCount(it) }
            personalizationState.observe(viewLifecycleOwner) { updatePersonalizationCount(it) }
            gamesState.observe(viewLifecycleOwner) { updateGamesCount(it) }
            hintState.observe(viewLifecycleOwner) { updateHintCount(it) }


            // The view model controls both whether pull to refresh is allowed and whether its
            // spinner shows.
            isEnabled.observe(viewLifecycleOwner) { binding.refreshLayout.isEnabled = it }
            isRefreshing.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it }
            selectedTabIndex.observe(viewLifecycleOwner) { sharedViewModel.menuState.value = it }
            loadJob.observe(viewLifecycleOwner) { updateNavIndicatorState(it) }
        }

        // A tab index chosen at activity level is forwarded to the home view model.
        sharedViewModel._selectedTabIndex.observe(viewLifecycleOwner) { index ->
            viewModel.selectIndex(index)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the popup is gone while its view still exists.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
        // Clearing the flag lets the next reloadList rebuild the list after the view is recreated.
        sharedViewModel.isFirstLoad = false
    }

    override fun onResume() {
        super.onResume()

        // Runs on the main looper 500 ms after resume, so it clears focus that the resumed views
        // may have taken in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.findViewById<View>(android.R.id.content)?.clearFocus()
        }, 500)
        reloadList()
        // A pending route containing "cosmo" in any letter case, such as "openCOSMO", sets
        // isCosmoUpdateOnly and consumes the route. Other routes are left as they are.
        viewModel.pendingRoute?.takeIf { it.contains("cosmo", ignoreCase = true) }?.let {
            viewModel.isCosmoUpdateOnly = true
            viewModel.pendingRoute = null
        }
    }

    // The list is rebuilt only while no slot game has been launched from this screen
    fun reloadList() {
        // While isFirstLoad is true, which openTorriLix sets before launching a game, only the
        // balance is reloaded.
        if (!sharedViewModel.isFirstLoad) {
            viewModel.loadHomeData()
            // Detaching the adapter and layout manager and then attaching them with a fresh
            // LinearLayoutManager makes the RecyclerView drop its views and lay out again from the
            // top.
            recyclerView.adapter = null
            recyclerView.layoutManager = null
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // Runs on every call, whatever isFirstLoad is.
        viewModel.loadUserBalance()
    }

    fun openTorriLix(gameId: Int, categoryId: Int, lang: String?, demo: Int, bettingMode: Int, url: String?, balanceType: String?, slotGroup: String?) {
        // A nonzero check result shows an alert built with code 254 and the gameId, and nothing is
        // launched. Zero falls through to the launch.
        if (DepositChecks.check(gameId) != 0) {
            AlertDialogFactory.newInstance(gameId, 254, null, null)
                .show(parentFragmentManager, "HOME_FRAGMENT_DIALOG_ALERT_ALERT")
        } else {
            // Set before launching, so the onResume after returning from the game skips the list
            // rebuild.
            sharedViewModel.isFirstLoad=true
            val intent = AppUtils.createTorriLixIntent(categoryId, requireContext(), lang, demo.toString(), bettingMode, url, slotGroup, balanceType)
            intentLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, which is before the fragment is created, as the
     * registration API requires. The result callback is empty, so the return from the game is
     * handled only through onResume.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
}
