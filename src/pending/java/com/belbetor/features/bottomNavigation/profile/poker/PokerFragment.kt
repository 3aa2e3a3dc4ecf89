package com.belbetor.features.bottomNavigation.profile.poker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import factories.ViewModelFactoryProducer
import navargs.ArgsLazy
import app.poker.PokerFragmentArgs
import app.poker.PokerFragmentOwnerLambda
import app.lambdas.ArgumentsOrDataSupplier
import producers.LazyOwnerProducer
import app.lambdas.ViewModelOwnerLambda
import app.settings.locale.LocaleSettingsFragment

class PokerFragment : LocaleSettingsFragment() {
    private val args: PokerFragmentArgs by ArgsLazy(PokerFragmentArgs::class, ArgumentsOrDataSupplier(3, this))

    private val pokerViewModel by run {
        val factoryProducer = ViewModelFactoryProducer(14, this)
        // The owner is resolved once and shared by the store and extras producers.
        // LazyThreadSafetyMode.NONE means it must be read only from the main thread.
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelOwnerLambda(14, PokerFragmentOwnerLambda(this, 3))
        )
        ViewModelLazy(
            PokerViewModel::class,
            LazyOwnerProducer(owner, 10),
            factoryProducer,
            LazyOwnerProducer(owner, 11),
        )
    }

    private val sharedViewModel by ViewModelLazy(
        BottomNavigationSharedViewModel::class,
        PokerFragmentOwnerLambda(this, 0),
        PokerFragmentOwnerLambda(this, 2),
        PokerFragmentOwnerLambda(this, 1),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent{
            // The view model is first touched here, so its init requests start when the
            // composition first runs.
            PokerScreenWithNavigation(poker = pokerViewModel)
        }
    }

    /**
     * registerForActivityResult must run before the fragment is created, which this property
     * initializer ensures. The callback reloads whatever the result code is.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        pokerViewModel.reload()
    }
}
