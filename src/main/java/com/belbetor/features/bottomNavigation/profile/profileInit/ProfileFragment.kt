/*
 * Builds a user profile page as a three-column grid list with header, cards, footer and log-out
 * controls, and styles it according to the view model's theme. onCreateView inflates the binding,
 * creates a fragment-scoped ProfileViewModel seeded from the activity-scoped shared view model,
 * wires click listeners that are told apart by numeric codes, and subscribes observers to LiveData
 * from both view models. onViewCreated adds one more observer and may open an incognito page. Each
 * onResume starts three background fetches whose results go to ProfileViewModelObserver instances
 * bound to the view model. Language changes come back through the WelcomeCallbacks methods.
 */
package com.belbetor.features.bottomNavigation.profile.profileInit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import app.home.ActionClickListener
import app.home.MultiTypeListAdapter
import app.dispatch2.LambdaDispatcher
import app.viewmodel.payment.AppViewModelFactory as ProfileViewModelFactory
import app.account.access.BetCalculator
import G9.makeTextClickable
import functions.KindFunction
import app.game.category.BrowserOptions
import profile.ui.ProfileClickListener
import hub.toHubItem
import profile.ui.ProfileFragmentArgs
import profile.ui.ProfileFragmentObserver
import profile.ui.ProfileViewModelObserver
import profile.ui.ProfileMenuListener
import profile.ui.ProfileSpanSizeLookup
import app.databinding.RecyclerListBinding
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.update.UpdateAppBottomSheet
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random
import app.settings.locale.LocaleSettingsFragment
import app.alertdialog.AlertDialogFactory
import app.languages.WelcomeCallbacks

/**
 * Gets the stored locale, as userLocaleStorage, from LocaleSettingsFragment, and implements
 * WelcomeCallbacks so a language dialog can report back to it.
 */
class ProfileFragment : LocaleSettingsFragment(), WelcomeCallbacks {

    /**
     * Created in onCreateView, so onResume and onViewCreated rely on the lifecycle having run
     * onCreateView first.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Read, together with sessionCode, only by computeStatusCode as the first BetCalculator input;
     * both stay 0 unless other code sets them.
     */
    var requestCode: Int = 0
    lateinit var binding : RecyclerListBinding
    val sharedViewModel by activityViewModels<BottomNavigationSharedViewModel>()
    val args: ProfileFragmentArgs by navArgs()
    var sessionCode: Int = 0
    /**
     * Registered as a property so it is set up while the fragment is constructed, which the
     * Activity Result API requires before the fragment reaches STARTED; ProfileMenuListener
     * receives the results along with this fragment.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileMenuListener(this))

    var userIdentifier: String?=null
    var userName: String? =null
    var lastShownTime: Long = 0
    lateinit var adapter: MultiTypeListAdapter
    lateinit var recyclerView: RecyclerView

    companion object {
        private const val TAG = "PROFILE_FRAGMENT_DIALOG_ALERT"

        @JvmStatic
        fun showAlertDialog(profileFragment: ProfileFragment, message: Int) {
            // Shows the dialog on the parent fragment manager under one fixed tag, with the given
            // message resource.
            AlertDialogFactory.create(message, 230, null, null).show(profileFragment.parentFragmentManager, TAG)
        }
    }

    override fun onLanguageDialogClosed() {
        // Makes the language icon tappable again once the language dialog has closed.
        binding.profileFooter.languageLayout.icon.isEnabled = true
    }

    override fun onLanguageSelected(lang: String) {
        // Saves the chosen language code under "language_iso" before applyLanguage runs, so the
        // new locale can be read from storage.
        userLocaleStorage.d("language_iso", lang)
        applyLanguage()
        // The activity is recreated only below API 33 so views reload with the new locale; on 33
        // and above the change relies on applyLanguage alone.
        if (Build.VERSION.SDK_INT < 33) {
            requireActivity().recreate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated first because every later step reads views from it.
        binding = DataBindingUtil.inflate(inflater, 2131558529, container, false)
        // Seeded with the shared page items at creation time (read as hub rows, as the hint state's
        // observer reads them), or an empty list while the activity-scoped value is still null.
        val factory = ProfileViewModelFactory(
            userLocaleStorage,
            sharedViewModel.hintState.value?.map { it.toHubItem() } ?: emptyList()
        )
        // The provider is scoped to this fragment, so the factory is used only when no
        // ProfileViewModel is stored yet; if one is already stored, the seed list above is not
        // used again.
        viewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner

        recyclerView = binding.profilePageTitleRecycler
        adapter = MultiTypeListAdapter(4)
        adapter.extra = emptyList<Any>()
        // A click on any list item goes through one dispatcher, which receives this fragment and
        // code 10.
        adapter.onItemClick = LambdaDispatcher(10, this)
        binding.profilePageTitleRecycler.adapter = adapter
        // Three spans per row; ProfileSpanSizeLookup, given the fragment and this manager, decides
        // how many of the three columns each item takes.
        val gridLayoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = ProfileSpanSizeLookup(this@ProfileFragment  ,this)
        }
        recyclerView.layoutManager = gridLayoutManager

        // The seasonal theme decides which log-out button is shown: 1 is New Year, 3 is World Cup
        val logOutButton: View = when (viewModel.theme.ordinal) {
            1 -> binding.logOutLayout.logOutNewYears
            3 -> binding.logOutLayout.logOutWorldCup
            else -> binding.logOutLayout.logOut
        }
        // Only the button chosen for the theme gets the log-out handler, so the other two variants
        // do nothing when tapped.
        logOutButton.setOnClickListener(ProfileClickListener(this, 5))
        binding.profileFooter.footerLayout.setOnClickListener(ProfileClickListener(this, 6))
        binding.profileFooter.languageLayout.icon.setOnClickListener(ProfileClickListener(this, 8))
        // Picks the flag icon from the stored locale code; codes other than the three listed,
        // including an unset one, fall back to the default icon.
        val drawable  = when (userLocaleStorage.a().toString()) {
            "ru" -> 2131231395
            "ka" -> 2131231078
            "hy" -> 2131230851
            else -> 2131230888
        }
        binding.profileFooter.languageLayout.icon.setImageResource(drawable)
        binding.profileCards.primaryCard.root.setOnClickListener(ProfileClickListener(this, 1))
        binding.profileCards.secondaryCard.root.setOnClickListener(ProfileClickListener(this, 2))
        binding.profileFooter.footerIcon.setOnClickListener(ProfileClickListener(this, 0))
        val identifierLayout = binding.profileUserLayout.layoutProfileUserIdentifier.layoutUseridentifierConstraint
        val userIdText = binding.profileUserLayout.layoutProfileUserIdentifier.layoutProfileUserIdentifierUserid
        identifierLayout.setOnClickListener(ActionClickListener(identifierLayout, userIdText, this, 5))
        val calendar  = Calendar.getInstance()
        binding.profileFooter.copyrightText.text = getString(2132017224, calendar.get(Calendar.YEAR))
        binding.profileUserLayout.userActionLayout.root.setOnClickListener(ProfileClickListener(this, 3))
        binding.profileBanner.root.setOnClickListener(ProfileClickListener(this, 4))
        // Name and id come from the repository's local storage when the view is built; the id is
        // shown through toString.
        val firstIdentifier = RepositoryHolder.getLocalStorage()
        binding.profileUserLayout.layoutProfileUserIdentifier.layoutProfileUserIdentifierUsername.text = firstIdentifier.userName
        binding.profileUserLayout.layoutProfileUserIdentifier.layoutProfileUserIdentifierUserid.text  = firstIdentifier.userId.toString()
        binding.profileUserLayout.layoutProfileUserIdentifier.layoutProfileUserIdentifierUsername.makeTextClickable()

        // Only themes 1 and the default branch call updateNewYearsVisibility; themes 2 and 3 leave
        // the New Year views as the layout defines them.
        when (viewModel.theme.ordinal) {
            1 -> {
                updateNewYearsVisibility(true)
            }
            2 -> {
                val randomSpinBonus = listOf(2131231191, 2131231192, 2131231193)
                // nextInt(3) returns 0, 1 or 2, so the index always falls inside the three-item
                // list.
                val randomSizeBonus = Random.nextInt(randomSpinBonus.size)
                binding.profileUserLayout.profileUserIconImg.setImageResource(randomSpinBonus[randomSizeBonus])
            }
            3 -> {
                binding.worldCupFlags.visibility = View.VISIBLE
                binding.logOutLayout.logOutWorldCup.visibility =  View.VISIBLE
                // Swaps the standard log-out button for the World Cup one; logOutNewYears keeps
                // its layout visibility.
                binding.logOutLayout.logOut.visibility =  View.GONE
            }
            else -> {
                updateNewYearsVisibility(false)
            }
        }

        // Registered only after the adapter and grid are set up, so emissions can update the list;
        // each observer has its own code and is removed when the view lifecycle ends.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 5)))
        viewModel.snackbarLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 6)))
        viewModel.versionCheckLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 7)))
        viewModel.userProfileLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 8)))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 9)))
        viewModel.balanceLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 0)))
        viewModel.accountAccessLimitLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 1)))
        sharedViewModel.hintState.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 2)))
        sharedViewModel._balanceVisibility.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 3)))

        return binding.root
    }

    override fun onResume() {
        // Sets a status bar color for as long as the profile is showing; onStop sets a different
        // one.
        requireActivity().window.statusBarColor = requireContext().getColor(2131100573)
        val scheduler = Schedulers.io()
        val statusObserver = ConsumerSingleObserver<Any?>(ProfileViewModelObserver(viewModel, 1), KindFunction(24))
        // firstOrError turns the account stream into a single result, or an error if the stream
        // completes empty; the work runs on the io scheduler and the result arrives on the main
        // thread.
        viewModel.authRepository.fetchUserAccount().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler).subscribe(statusObserver)
        // Each subscription is handed to the view model, so it can be disposed with the view model
        // rather than with the view.
        viewModel.addDisposable(statusObserver)
        val userObserver = ConsumerSingleObserver<Any?>(ProfileViewModelObserver(viewModel, 0), KindFunction(25))
        // Unlike the other two fetches, fetchUser is subscribed to directly, without firstOrError.
        viewModel.userProfileRepository.fetchUser().observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler).subscribe(userObserver)
        viewModel.addDisposable(userObserver)
        val settingsObserver = ConsumerSingleObserver<Any?>(ProfileViewModelObserver(viewModel, 6), KindFunction(23))
        // Runs on every resume, so returning to the page fetches the history again.
        viewModel.userProfileRepository.fetchHistory().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler).subscribe(settingsObserver)
        viewModel.addDisposable(settingsObserver)
        super.onResume()
    }

    override fun onStop() {
        requireActivity().window.statusBarColor = requireContext().getColor(2131100533)
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer is attached here instead of with the others in onCreateView; it also uses
        // viewLifecycleOwner.
        viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner, Observer(ProfileFragmentObserver(this, 4)))
        // Only when the navigation args ask for incognito: the code from requestCode and
        // sessionCode is fed into handleResultCode for a second BetCalculator pass.
        if (args.openIncognito) {
            handleResultCode(computeStatusCode())
        }
    }

    fun updateNewYearsVisibility(isVisible: Boolean) {
        binding.newYearsBg.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.logOutLayout.logOutNewYears.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.logOutLayout.logOut.visibility = if(!isVisible) View.VISIBLE else View.GONE
        // The card icon becomes INVISIBLE rather than GONE, so it keeps its space in the layout
        // while hidden.
        binding.profileCards.primaryCard.icon.visibility = if(isVisible) View.VISIBLE else View.INVISIBLE
        binding.profileUserLayout.profileUserIconImgNewYear.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.profileUserLayout.profileUserIconImg.visibility = if(!isVisible) View.VISIBLE else View.GONE
        // The animated image is picked and started only when the New Year views are being shown.
        if(isVisible){
            val fireworks = listOf(2131231275, 2131231277, 2131231282)
            val randomSizeBonus = Random.nextInt(fireworks.size)
            binding.profileUserLayout.profileUserIconImgNewYear.setImageResource(fireworks[randomSizeBonus])
            binding.profileUserLayout.profileUserIconImgNewYear.startAnimation(AnimationUtils.loadAnimation(requireContext(),
                2130772026
            ))
        }
    }

    fun computeStatusCode(): Int =
        BetCalculator(requestCode, sessionCode)
            .calculate()

    fun handleResultCode(code: Int) {
        // The incoming code is run through BetCalculator again with 0 as the second input; a
        // non-zero result is used as the dialog's message resource.
        with(BetCalculator(code, 0).calculate()) {
            if (this!= 0) {
                showAlertDialog(this@ProfileFragment , this)
            } else {
                // A result of 0 opens the incognito web view instead, with the default locale's
                // language code, for example "en", appended to the address.
                startActivity(
                    WebViewActivity.newIntent(
                        "https://www.velderio.example/" + Locale.getDefault().language,
                        requireContext(),
                        BrowserOptions.INCOGNITO,
                        true
                    )
                )
            }
        }
    }

    fun showUpdateAppDialog(updateInfo: String) {
        // Gson serializes the plain string as a JSON string literal, so abc is stored as "abc",
        // with the quotes included and special characters escaped.
        val gson = GsonBuilder().create().toJson(updateInfo)
        // The argument is attached before show, so the bottom sheet can read it under the
        // "UPDATE_APP_FROM_PROFILE_DATA" key when it is created.
        UpdateAppBottomSheet()
            .also { frag ->
                frag.arguments =  Bundle().apply { putString("UPDATE_APP_FROM_PROFILE_DATA", gson)  }
            }.show(parentFragmentManager, "UPDATE_APP_FROM_PROFILE_DIALOG")
    }

}
