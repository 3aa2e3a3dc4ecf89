/*
 * Shows a gallery of free-to-play games. When the navigation argument says the user is authorized,
 * it also shows a main layout with wallet, profile and status shortcuts and a toolbar balance. The
 * view model starts the games request, and the fragment maps each response into FreeToPlayItemData
 * for MultiTypeAdapter. The fragment starts the user-menu, history and user requests itself and
 * feeds their results into the view model's LiveData. Observers are tied to the view lifecycle,
 * while the subscriptions are handed to the view model. Theme and navigation arguments decide
 * which toolbar icon, animation and background appear.
 */
package com.belbetor.features.authorization.freeToPlay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import app.adapter2.MultiTypeAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import app.freetoplay2.FreeToPlayItemData
import app.model2.FreeToPlayResponseModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.freetoplay.FreeToPlayFragmentArgs
import app.freetoplay.FreeToPlayFragmentCallback
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.google.android.material.transition.MaterialContainerTransform
import app.databinding.BaseGalleryBinding
import app.settings.locale.LocaleSettingsFragment
import recycler.RvItemHandler
import com.belbetor.api.repository.RepositoryHolder
import theme.ThemeType

class FreeToPlayFragment : LocaleSettingsFragment() {
    private lateinit var viewModel: FreeToPlayViewModel
    internal lateinit var freeToPlayAdapter: MultiTypeAdapter
    /**
     * These two counters track emissions of onProgressChanged and processingState, so each
     * successful fetchUser or getUserMenu result posted below adds one to the matching counter.
     */
    internal var loadAttempt = 0
    internal var retryCount = 0
    internal lateinit var binding: BaseGalleryBinding
    internal val navArgs: FreeToPlayFragmentArgs by navArgs()
    internal val sharedViewModel by activityViewModels<BottomNavigationSharedViewModel>()
    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform draws inside the navigation host view for one second with a
        // transparent scrim; onViewCreated replaces the scrim with grey for users who are not
        // authorized.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            duration = 1000
            scrimColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so it and the games
        // request it starts survive view re-creation but not the fragment itself.
        viewModel = ViewModelProvider(this)[FreeToPlayViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_free_to_play,
            container,
            false
        )
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData delivers only once the view lifecycle is started, which happens after
        // onViewCreated returns, so freeToPlayAdapter assigned below exists before the first call.
        // Every element must be a FreeToPlayResponseModel; its id, name, description, url and
        // imageUrl are copied in that order into FreeToPlayItemData.
        viewModel.freeToPlay.observe(viewLifecycleOwner) { games -> freeToPlayAdapter.submitList((games as List<*>).map { it as FreeToPlayResponseModel; FreeToPlayItemData(it.id, it.name, it.description, it.url, it.imageUrl) }) }
        viewModel.onProgressChanged.observe(viewLifecycleOwner) { loadAttempt++ }
        viewModel.processingState.observe(viewLifecycleOwner) { retryCount++ }
        viewModel.logOut.observe(viewLifecycleOwner) { navController.popBackStack() }

        // Users who are not authorized see only the gallery: the transform gets a grey scrim, and
        // any touch on the root view triggers back navigation and returns true, so the touch is
        // consumed.
        if (!navArgs.isUserAuthorized) {
            (sharedElementEnterTransition as? MaterialContainerTransform)?.apply {
                scrimColor = requireContext().getColor(R.color.gray921212)
            }
            this.view?.setOnTouchListener { _, _ ->
                activity?.onBackPressed()
                true
            }
        }

        // Each item event builds a new FreeToPlayFragmentCallback from this fragment and 2, then
        // invokes it with the event's value.
        freeToPlayAdapter = MultiTypeAdapter(RvItemHandler { FreeToPlayFragmentCallback(this, 2)(it) })

        binding.rvFeatured.adapter = freeToPlayAdapter

        if (navArgs.isUserAuthorized) {
            //Show main part
            binding.imgClose.isVisible = false
            binding.mainLayout.root.isVisible = true

            //Set user personal info
            val freeToPlayViewModel = viewModel
            val profileRepository = freeToPlayViewModel.profileRepository
            // The request runs on the io scheduler and results arrive on the main thread; errors
            // reach the empty handler, so nothing is posted on failure.
            val userMenu = RepositoryHolder.getApiProvider().getMobileApiService().getUserMenu().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            val userMenuObserver = ConsumerSingleObserver<Any>({ freeToPlayViewModel.processingState.postValue(it) }, { })
            userMenu.subscribe(userMenuObserver)
            // The observer is kept by the view model rather than the view, so every re-created
            // view subscribes again and adds another one.
            freeToPlayViewModel.addDisposable(userMenuObserver)
            // firstOrError takes only the first history emission; an empty stream becomes an
            // error, which the empty handler drops.
            val balance = profileRepository.fetchHistory().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            val balanceObserver = ConsumerSingleObserver<Any>({ app.freetoplay.FreeToPlayViewModelCallback(freeToPlayViewModel, 3)(it) }, { })
            balance.subscribe(balanceObserver)
            freeToPlayViewModel.addDisposable(balanceObserver)
            // The balance, as text, goes into the page toolbar's balance (FreeToPlayFragmentCallback 0).
            freeToPlayViewModel._balanceState.observe(viewLifecycleOwner, FreeToPlayFragmentCallback(this, 0)::invoke)
            val userData = profileRepository.fetchUser().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            val userDataObserver = ConsumerSingleObserver<Any>({ freeToPlayViewModel.onProgressChanged.postValue(it) }, { })
            userData.subscribe(userDataObserver)
            freeToPlayViewModel.addDisposable(userDataObserver)

            //Main menu extra information
            binding.mainLayout.tvWallet.root.setOnClickListener {
                navController.navigate(R.id.walletFragment)
            }
            binding.mainLayout.imgProfile.setOnClickListener {
                navController.navigate(R.id.profileFragment)
            }
            binding.mainLayout.loyaltyLayout.root.setOnClickListener {
                navController.navigate(R.id.myStatusFragment)
            }

            //Adjust toolbar icon or themed animation
            when (viewModel.theme.ordinal) {
                1 -> {
                    binding.mainLayout.adjaraMainToolbarIcon.setImageResource(R.drawable.ic_georgian_flag)
                }
                2 -> {
                    binding.mainLayout.adjaraMainToolbarIcon.isVisible = false
                    binding.mainLayout.loader.newYearLayout.setAnimation(R.raw.new_year_snow)
                    binding.mainLayout.loader.root.isVisible = true
                }
                3 -> {
                    binding.mainLayout.adjaraMainToolbarIcon.isVisible = false
                    binding.mainLayout.loader.newYearLayout.setAnimation(R.raw.falling_leafs)
                    binding.mainLayout.loader.root.isVisible = true
                }
                else -> {
                    binding.mainLayout.adjaraMainToolbarIcon.setImageResource(R.drawable.ic_round_user)
                }
            }

            //Watch bottom sheet animation
            sharedViewModel.animation.observe(viewLifecycleOwner) {
                binding.mainLayout.loader.newYearLayout.playAnimation()
            }

            // This runs after the theme branch, so the back arrow replaces the icon and hides any
            // themed loader whatever the theme.
            if (navArgs.hasBackButton) {
                binding.mainLayout.adjaraMainToolbarIcon.isVisible = false
                binding.mainLayout.loader.root.isVisible = false
                binding.mainLayout.backArrow.isVisible = true
                binding.mainLayout.backArrow.setOnClickListener {
                    navController.popBackStack()
                }
            }
        }

        //Menu click listeners
        binding.imgClose.setOnClickListener {
            navController.popBackStack()
        }

        //Themed background
        if (viewModel.theme == ThemeType.NEW_YEAR_THEME) {
            binding.backgroundImage.setImageResource(R.drawable.featured_background_new_year)
        } else {
            binding.backgroundImage.setImageResource(R.drawable.featured_background)
        }
    }
}
