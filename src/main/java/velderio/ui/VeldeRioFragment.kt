/*
 * Shows the sportsbook web page in a fragment, with a fallback header, bonus button, loading row
 * and error actions around it. onCreateView inflates the binding, wires the header buttons, picks
 * the logo by theme and then calls observeLiveData. observeLiveData reacts to the view model's
 * LiveData, which the VeldeRioObserver handlers in the second file fill from request results.
 * Session info supplies the URL, region, site and token, the token builds the VelderioWebView
 * bridge, and settingsData loads the stored URL. onResume adds a layout listener and reloads
 * banners, and onPause removes that listener.
 */
package velderio.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.alertdialog.AlertDialogFactory
import app.databinding.WebContentBinding
import app.layout.LayoutChangeListener
import app.settings.locale.LocaleSettingsFragment
import app.account.access.BetCalculator
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.bottomNavigation.velderio.VeldeRioViewModel
import com.belbetor.features.bottomNavigation.velderio.helpers.SportBookHelperState
import com.belbetor.features.bottomNavigation.velderio.helpers.VelderioWebView
import app.account.checks.DepositChecks
import app.account.response.AuthTokenResponse
import app.base.locale.SingleUseValue
import navigation.navigateOnMainThread

/**
 * Subclasses supply tabType, which picks the navigation action in navigateToBonusScreen: 0
 * and 1 each have a route, and any other value navigates nowhere.
 */
abstract class VeldeRioFragment : LocaleSettingsFragment(), SportBookHelperState {

    /**
     * Scoped to the activity, so its bonus, balance and promotion state is shared with the hosting
     * BottomNavigationActivity rather than owned by this fragment.
     */
    val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()
    lateinit var viewModel: VeldeRioViewModel
    /**
     * Replaced with a new bridge on every session-info emission, and its web view is destroyed in
     * onDestroyView.
     */
    var veldeRioBridge: VelderioWebView? = null
    lateinit var veldeRioWebView: WebView
    var currentUrl: String? = null
    /**
     * regionId and siteId stay 0 until session info arrives, and openPayments reads them at that
     * value if it is tapped earlier.
     */
    var regionId: Int = 0
    var siteId: Int = 0
    var pendingMessage: String = ""
    lateinit var binding: WebContentBinding
    abstract val tabType: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // ViewModelProvider(this) scopes this view model to the fragment, unlike sharedViewModel.
        viewModel = ViewModelProvider(this)[VeldeRioViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sports_book, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val backgroundColor = requireContext().getColor(R.color.card_background)
        veldeRioWebView = binding.webView
        veldeRioWebView.setBackgroundColor(backgroundColor)
        binding.errorState.header.root.setOnClickListener {
            openPayments()
        }
        binding.errorState.bonusesLayout.bonusesButton.setOnClickListener {
            navigateToBonusScreen()
        }
        binding.errorState.menuButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.errorState.refreshButton.setOnClickListener {
            refreshData()
        }
        binding.errorState.borderLine.visibility = View.GONE
        binding.errorState.refreshButton.visibility = View.VISIBLE
        binding.errorState.bonusesLayout.bonusesTitle.visibility = View.GONE

        // The branch depends on the theme enum's declaration order, so reordering that enum
        // changes which logo or animation is shown; ordinal 0 falls into else.
        when (viewModel.theme.ordinal) {
            1 -> {
                binding.errorState.adjaraMainToolbarIcon.setImageResource(R.drawable.logo_adjara)
            }

            2 -> {
                binding.errorState.adjaraMainToolbarIcon.visibility = View.GONE
                binding.errorState.loadingRow.logoAnimation.setAnimation(R.raw.logo_animated_informative)
                binding.errorState.loadingRow.root.visibility = View.VISIBLE
            }

            3 -> {
                binding.errorState.adjaraMainToolbarIcon.visibility = View.GONE
                binding.errorState.loadingRow.logoAnimation.setAnimation(R.raw.logo_transactional)
                binding.errorState.loadingRow.root.visibility = View.VISIBLE
            }

            else -> {
                binding.errorState.adjaraMainToolbarIcon.setImageResource(R.drawable.logo_a_black_back)
            }
        }
        // Placed after the theme block because it overrides the icon and loading-row visibility
        // chosen there with a back button.
        if (arguments?.getBoolean("hasBackButton") == true) {
            binding.errorState.adjaraMainToolbarIcon.visibility = View.GONE
            binding.errorState.loadingRow.root.visibility = View.GONE
            binding.errorState.backButton.visibility = View.VISIBLE
            binding.errorState.backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        // Observers need viewModel and binding, so this runs only after both are assigned above.
        observeLiveData()
        return binding.root
    }

    /**
     * veldeRioBridge is nullable, so nothing is destroyed if it was never assigned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView runs first, and the web view is destroyed only through the bridge.
        veldeRioBridge?.webView?.destroy()
    }

    override fun onPause() {
        val view: View = binding.rootLayout
        // isInitialized covers a pause with no prior onResume, where no listener was created to
        // remove.
        if (::keyboardListener.isInitialized && view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        }
        super.onPause()
    }

    lateinit var keyboardListener: LayoutChangeListener
    override fun onResume() {
        val view: View = binding.rootLayout
        // A fresh listener is made on each resume and removed on pause, so only one is registered
        // while the fragment is resumed.
        keyboardListener = LayoutChangeListener(view, 3, this)

        if (view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
        // Every return to the fragment reloads the sports banners.
        refreshData()
        super.onResume()
    }

    private fun observeLiveData() {
        sharedViewModel.bonusInfoState.observe(viewLifecycleOwner) { data ->
            binding.errorState.bonusesLayout.bonusesButton.isEnabled = true
            (activity as? BottomNavigationActivity)?.viewModel?.isEnabled = false
            // Bonus count 0 with free spins 3 shows count 3. Bonus count 0 with free spins 0
            // disables the button and clears its background. Bonus count 2 shows amount 2.
            when (data.bonusCount) {
                0 -> {
                    if (data.freeSpinCount > 0) {
                        data.let {
                            binding.errorState.bonusesLayout.count = data.freeSpinCount
                            binding.errorState.bonusesLayout.type = data.bonusCount
                        }
                    } else {
                        binding.errorState.bonusesLayout.bonusesButton.isEnabled = false
                        binding.errorState.bonusesLayout.bonusesButton.setBackgroundResource(R.drawable.rectangle_transparent_without_stroke)
                    }
                    (activity as? BottomNavigationActivity)?.viewModel?.isEnabled = true
                }

                else -> {
                    data.let {
                        binding.errorState.bonusesLayout.amount = data.bonusCount
                        binding.errorState.bonusesLayout.type = data.bonusCount
                    }
                }
            }
        }

        // True hides the hidden-balance placeholder and shows the arrow, and false does the
        // reverse.
        sharedViewModel._balanceVisibility.observe(viewLifecycleOwner) {
            if (it) {
                binding.errorState.header.hiddenBalance.visibility = View.GONE
                binding.errorState.header.rightArrow.visibility = View.VISIBLE
            } else {
                binding.errorState.header.hiddenBalance.visibility = View.VISIBLE
                binding.errorState.header.rightArrow.visibility = View.GONE
            }
        }

        // Each of these error or loading emissions hides the web view, whatever its payload.
        viewModel.favoritesErrorData.observe(viewLifecycleOwner) {
            veldeRioWebView.visibility = View.GONE
        }

        // These values feed openPayments and the URL loaded when settingsData fires.
        viewModel.sessionInfoData.observe(viewLifecycleOwner) { data -> data as AuthTokenResponse
            currentUrl = data.velderioUrl
            regionId = data.regionId
            siteId = data.siteId
        }

        viewModel.loadingData.observe(viewLifecycleOwner) {
            veldeRioWebView.visibility = View.GONE
        }

        // Both sessionInfoData observers receive each AuthTokenResponse, so the URL fields and the
        // bridge are refreshed from the same emission.
        viewModel.sessionInfoData.observe(viewLifecycleOwner) { token ->
            pendingMessage = (token as AuthTokenResponse).token
            // The sportsbook page opens with the session's token once it is known.
            veldeRioBridge = VelderioWebView(veldeRioWebView, this, false, tabType, pendingMessage, com.belbetor.api.repository.RepositoryHolder.getLocalStorage().userId)
        }

        // onAccountAccessLimitLoaded sets favoritesData and settingsData together, so a successful
        // access-limit result both reloads the page and loads currentUrl.
        viewModel.favoritesData.observe(viewLifecycleOwner) {
            veldeRioWebView.reload()
        }

        // settingsData is also set by the access-limit error handler. If session info has not
        // arrived, currentUrl is null and nothing loads.
        viewModel.settingsData.observe(viewLifecycleOwner) {
            currentUrl?.let { url ->
                veldeRioWebView.loadUrl(url)
            }
        }

        // The text is the balance already formatted with its currency by onUserBalanceLoaded.
        viewModel.historyData.observe(viewLifecycleOwner) { balance ->
            binding.errorState.header.balance.text = balance as CharSequence?
        }

        // onContactUsLoaded fills this with at most two phone numbers, so ["1","2","3"] becomes
        // "1, 2" as the header's content description.
        viewModel.sportsFilterData.observe(viewLifecycleOwner) { phones ->
            binding.errorState.header.root.contentDescription = phones as CharSequence?
        }

        viewModel.countryConfigData.observe(viewLifecycleOwner) {
            veldeRioWebView.visibility = View.GONE
        }

        // The URL is the promoUrl that onSportsEventLoaded wraps in SingleUseValue, and a null
        // from take() skips the load.
        viewModel.selectedSportData.observe(viewLifecycleOwner) { promo ->
            (promo as SingleUseValue<String>).take()?.let { url ->
                veldeRioWebView.loadUrl(url)
            }
        }

        // Any non-null value opens the bonus screen.
        sharedViewModel.promotionsState.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                navigateToBonusScreen()
            }
        }
    }

    /**
     * Builds the calculator from the session's siteId and regionId. A non-zero result from
     * DepositChecks shows an alert dialog carrying the calculated code, and zero opens
     * PaymentsActivity.
     */
    fun openPayments() {
        val betCalculator = BetCalculator(
            statusId = siteId, limitType = regionId,
        )
        val betCalc = betCalculator.calculate()
        val errorFlags = DepositChecks.checkDeposit(betCalc)
        if (errorFlags != 0) {
            AlertDialogFactory.create(
                code = betCalc,
            )
                .show(parentFragmentManager, "SPORTS_BOOK_DIALOG_ALERT_ALERT")
        } else {
            val intent = Intent(requireView().context, PaymentsActivity::class.java)
            startActivity(intent)
        }
    }

    fun navigateToBonusScreen() {
        val deposit = sharedViewModel.bonusInfoState.value
        // Null state gives false, so the route argument is "BONUSES". Bonus count 0 with 5 free
        // spins gives "PROMOS", and bonus count 2 gives "BONUSES".
        val action = if (deposit != null && deposit.bonusCount == 0 && deposit.freeSpinCount > 0) {
            true
        } else {
            false
        }
        // Navigation is skipped when the fragment is detached or has no view, since
        // findNavController needs both; promotionsState can trigger this call.
        if (isAdded && view != null) {
            when (tabType) {
                0 -> {
                    findNavController()
                        .navigateOnMainThread(
                            VeldeRioFragmentDirections.ActionSportBookSportToInitBonusesFragment(
                                if (action) {
                                    "PROMOS"
                                } else {
                                    "BONUSES"
                                },
                            ),
                        )
                }

                // Tab 1 uses the live sportsbook's generated directions, but it passes the same
                // PROMOS or BONUSES argument as tab 0.
                1 -> {
                    findNavController()
                        .navigateOnMainThread(
                            SportBookLiveFragmentDirections.ActionSportBookLiveToInitBonusesFragment(
                                if (action) {
                                    "PROMOS"
                                } else {
                                    "BONUSES"
                                },
                            ),
                        )
                }
            }
        }
    }

    /**
     * Called on resume and from the refresh button.
     */
    fun refreshData() {
        viewModel.loadSportsBanners()
    }
}
