/*
 * Runs the app's main screen: a bottom navigation bar tied to a navigation controller, one shared
 * view model, and the SalesIQ chat callbacks. onCreate builds the view model, inflates the layout,
 * picks a start destination from intent extras and restores the personalized bar item. It then
 * registers LiveData observers and Rx subscriptions, and passes any "AppLink" extra to
 * handleDeepLink. A deep link either navigates inside the graph, starts PaymentsActivity, or
 * starts a request whose disposable the view model holds. onResume and applyDefaultNavStyle switch
 * the bar between a hint style and its normal style, and a stored flag chooses which one onResume
 * shows.
 */
package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import app.observers.ObserverWrapper
import androidx.core.content.ContextCompat
import navdefaults.PersonalizationDefaults
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import personalization.BottomNavPersonalizationItem
import androidx.core.os.bundleOf
import app.game.DeepLinkParser
import app.game.Destination
import app.game.NoGameSelected
import app.game.OpenCasinoGame
import app.game.OpenLorviVex
import app.game.OpenTorriLix
import app.game.OpenSlots
import app.game.PromoDeepLink
import app.navigation.listeners.GameAvailability
import app.navigation.listeners.DrawerToggleEvent
import androidx.core.app.NotificationManagerCompat
import io.reactivex.rxjava3.schedulers.Schedulers
import app.databinding.BaseMainBinding
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.belbetor.api.repository.ApiServiceProvider
import com.belbetor.api.retrofit.UserDataRepository
import io.reactivex.rxjava3.core.Observable
import io.sentry.hints.AppUtils
import app.databinding.IconTextBinding
import app.holder.ActivityHolder
import app.binding.header.CardContentBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.button.MaterialButton
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.livechat.android.SIQVisitor
import com.zoho.livechat.android.listeners.SalesIQListener
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.ui.models.AuthTokenListener
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import app.base.locale.BaseLocaleActivity
import app.otp.OtpViewModelFactory
import app.alertdialog.AlertDialogFactory
import app.promos.ConsumerAdapter
import responseMapping.SimpleCallback
import app.navigation.listeners.ActivityClickListener
import app.navigation.listeners.ActivityObserverCallback
import app.navigation.listeners.NavDestinationListener
import app.navigation.listeners.BottomNavItemSelectedListener
import app.navigation.listeners.ViewModelObserver
import games.GameItem

class BottomNavigationActivity : BaseLocaleActivity(), SalesIQListener {
    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Set in onCreate from the NavHostFragment. Because it is lateinit, any method that reads it
     * before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    lateinit var viewModel: BottomNavigationSharedViewModel
    /**
     * Holds the listener from the latest onAuthTokenExpired call. It stays null until SalesIQ
     * first reports an expired token.
     */
    var authTokenListener: AuthTokenListener? = null
    /**
     * Read from intent extras in onCreate and used only there to choose the first destination.
     */
    var bottomNavigationDestination: Int? = null
    var providerFilter: String? = null
    var categoryFilter: String? = null
    var bonusType: String? = null
    lateinit var navView: BottomNavigationView
    var lastSelectedTab: Int = 0
    var previousSelectedTab: Int = 0
    /**
     * Set by selectTopLevelDestination. It becomes null when the requested id is in neither
     * personalization list.
     */
    var selectedDestination: BottomNavPersonalizationItem? = null
    var recommendationsShown: Boolean = false
    var backPressedOnce: Boolean = false
    lateinit var binding: BaseMainBinding

    val excludedIds: Set<Int> = setOf(2131362893, 2131362750)

    @Keep
    override fun handleBotTrigger() {
        super<SalesIQListener>.handleBotTrigger()
    }

    @Keep
    override fun handleCustomLauncherVisibility(isVisible: Boolean) {
        super<SalesIQListener>.handleCustomLauncherVisibility(isVisible)
    }

    /**
     * These chat events need no action on this screen, so their bodies are left empty.
     */
    override fun handleIPBlock() {
    }

    override fun handleOperatorsOffline() {
    }

    override fun handleOperatorsOnline() {
    }

    override fun handleSupportClose() {
    }

    override fun handleSupportOpen() {
    }

    override fun handleTrigger(trigger: String?, visitor: SIQVisitor?) {
    }

    /**
     * Fetches the user through the view model's repository, which must be a UserDataRepository or
     * the cast throws ClassCastException. The request runs on the io scheduler and its result
     * arrives on the main thread. Success goes to ViewModelObserver kind 7 and errors go to kind
     * 8. Called from onCreate and from onNewIntent.
     */
    fun loadUserProfile() {
        val model = viewModel
        // subscribeOn affects the upstream subscription wherever it sits in the chain, so placing
        // it after observeOn still moves the network work off the main thread.
        val single =
            (model.userRepository as UserDataRepository).fetchUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        val observer =
            single.subscribe(
                ConsumerAdapter(29, ViewModelObserver(model, 7)),
                ConsumerAdapter(0, ViewModelObserver(model, 8)),
            )
        // The view model keeps the disposable, so the request's lifetime is tied to the view model
        // rather than to this method.
        model.addDisposable(observer)
    }

    /**
     * Maps the resolved route to one action: an in-graph navigation, a PaymentsActivity launch, or
     * a request whose result goes to the view model. The when mixes type checks for route classes
     * with equality checks for Destination constants and the NoGameSelected object. A route that
     * matches no branch does nothing. onCreate calls this with an empty payload when the intent
     * has no "AppLink" extra.
     */
    fun handleDeepLink(
        jsonPayload: String,
        queryParams: String?,
    ) {
        val route = DeepLinkParser.resolveDestination(jsonPayload, queryParams)

        when (route) {
            is OpenSlots -> {
                val bundle =
                    Bundle().apply {
                        // A null id leaves its key out of the bundle, so the destination sees no
                        // filter. Unlike onCreate, which uses toIntOrNull, this uses toInt.
                        route.providerId?.let { putInt("providerId", it.toInt()) }
                        route.categoryId?.let { putInt("categoryId", it.toInt()) }
                    }
                navController.navigate(2131361898, bundle, null, null)
            }
            is OpenTorriLix -> {
                val model = viewModel
                val single =
                    model.apiService.getGameHistoryPage(route.cmsId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                val observer =
                    single.subscribe(
                        ConsumerAdapter(21, ViewModelObserver(model, 0)),
                        ConsumerAdapter(20, SimpleCallback(8)),
                    )
                model.addDisposable(observer)
            }
            is OpenCasinoGame -> {
                val model = viewModel
                val single =
                    model.apiService.getGameTournaments(route.cmsId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                val observer =
                    single.subscribe(
                        ConsumerAdapter(25, ViewModelObserver(model, 4)),
                        ConsumerAdapter(25, SimpleCallback(13)),
                    )
                model.addDisposable(observer)
            }
            Destination.CASINOS -> {
                navController.navigate(2131361889, null, null, null)
            }
            is OpenLorviVex -> {
                viewModel.refreshCounters(route.cmsId)
            }
            NoGameSelected.INSTANCE -> {
                navController.navigate(2131361890, null, null, null)
            }
            Destination.LIVE_SPORTS -> {
                navController.navigate(2131361899, null, null, null)
            }
            Destination.POKER -> {
                navController.navigate(2131361900, null, null, null)
            }
            Destination.SPORTS -> {
                navController.navigate(2131361897, null, null, null)
            }
            Destination.TABLE_GAMES -> {
                navController.navigate(2131361894, null, null, null)
            }
            // Sends isUserAuthorized as true without checking the session.
            Destination.FREE_TO_PLAY -> {
                val args = bundleOf("isUserAuthorized" to true)
                navController.navigate(2131361891, args, null, null)
            }
            is PromoDeepLink -> {
                val b =
                    Bundle().apply {
                        putString("bonusScreenTypes", "PROMOS")
                        putString("openDeepLinkPromo", jsonPayload)
                    }
                navController.navigate(2131361892, b, null, null)
            }
            Destination.BONUSES -> {
                val bundle = bundleOf("bonusScreenTypes" to "BONUSES")
                navController.navigate(2131361892, bundle, null, null)
            }
            Destination.OFFERS -> {
                val bundle = bundleOf("bonusScreenTypes" to "PROMOS")
                navController.navigate(2131361892, bundle, null, null)
            }
            // The three payment routes start PaymentsActivity. A plain deposit adds no extras, and
            // the other two each add one extra that names the method or the operation.
            Destination.DEPOSIT -> {
                val intent = Intent(this, PaymentsActivity::class.java)
                startActivity(intent)
            }
            Destination.DEPOSIT_AMEX -> {
                val intent =
                    Intent(this, PaymentsActivity::class.java).apply {
                        putExtra("payment_method_name", "deposit_amex")
                    }
                startActivity(intent)
            }
            Destination.WITHDRAWAL -> {
                val intent =
                    Intent(this, PaymentsActivity::class.java).apply {
                        putExtra("payment_operation_type", "withdrawal")
                    }
                startActivity(intent)
            }
            Destination.INCOGNITO -> {
                val args = bundleOf("openIncognito" to true)
                navController.navigate(2131362772, args, null, null)
            }
        }
    }

    /**
     * Hides the collapsed game panel; bindFoldGameView shows it again when a last-opened game
     * exists.
     */
    fun hideFoldGameView() {
        binding.drawerBinding.root.visibility = View.GONE
    }

    /**
     * Makes two checks in order before launching, and either one can stop it with an alert. The
     * restriction check uses the gameId parameter, while the launch intent uses game.gameId. For
     * example, if restrictionCode returns 0 and game.downtime is null, both checks pass and the
     * game opens with request code 1.
     */
    fun openGame(
        gameId: Int,
        game: GameItem,
    ) {
        val errorCode = GameAvailability.restrictionCode(gameId)

        if (errorCode != 0) {
            AlertDialogFactory.create(errorCode, 230, null, null)
                .show(supportFragmentManager, "BOTTOM_NAVIGATION_ACTIVITY_ALERT")
            return
        }

        // A null downtime gives null == true, which is false, so a game with no downtime data
        // counts as available.
        if (game.downtime?.hasDownTime == true) {
            AlertDialogFactory.create(-115, 230, game.name, game.downtime?.endDate)
                .show(supportFragmentManager, "BOTTOM_NAVIGATION_ACTIVITY_ALERT")
            return
        }

        val intent =
            AppUtils.createTorriLixIntent(
                game.gameId,
                applicationContext,
                game.name,
                game.cmsId.toString(),
                game.categoryId,
                game.category,
                game.coverUrl,
                game.type,
                true,
            )

        startActivityForResult(intent, 1)
    }

    /**
     * Setting the flag and calling applyDefaultNavStyle both happen before navigating, so the hint
     * overlay is gone by the time the new destination shows.
     */
    fun openHomeAfterHint() {
        viewModel.isHintShown = true

        // applyDefaultNavStyle also writes false to the hint key that onResume checks, so later
        // resumes skip the hint style.
        applyDefaultNavStyle(navView)

        navController.navigate(2131362773, null, null, null)
    }

    /**
     * SalesIQ calls this when its token expires. The method marks a pending update, keeps the
     * listener, and asks for a new token for the view model's pending route. It only stores the
     * listener and does not call it. The result goes to ViewModelObserver kind 2.
     */
    override fun onAuthTokenExpired(authTokenListener: AuthTokenListener) {
        viewModel.hasPendingUpdate = true
        this.authTokenListener = authTokenListener

        val model = viewModel
        val single =
            model.apiService.refreshUserToken(model.pendingRoute)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        val observer =
            single.subscribe(
                ConsumerAdapter(23, ViewModelObserver(model, 2)),
                ConsumerAdapter(23, SimpleCallback(10)),
            )
        model.addDisposable(observer)
    }

    /**
     * Returns null and does no async renewal; renewal goes through the callback form above.
     */
    override suspend fun onAuthTokenExpiredAsync(): SalesIQAuth? {
        return null
    }

    override fun onAuthTokenRenewalError(salesIQError: SalesIQError) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "user_first_name" extra becomes an empty string, so the factory never gets
        // null.
        val factory =
            OtpViewModelFactory(
                userLocaleStorage,
                intent.getStringExtra("user_first_name").orEmpty(),
                preferenceLocaleStorage,
            )
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, and fragments that ask for the activity-scoped model get that same
        // instance.
        viewModel = ViewModelProvider(this, factory)[BottomNavigationSharedViewModel::class.java]

        // Inflated with no parent and attachToRoot false, then set as the content view on the next
        // line.
        binding = DataBindingUtil.inflate(layoutInflater, 2131558432, null, false)
        setContentView(binding.root)

        navView = binding.bottomNav

        // The cast throws if that container holds no NavHostFragment, so the layout must host one
        // under this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(2131362753) as NavHostFragment
        navController = navHostFragment.navController as NavHostController

        // Get navigation data from intent
        bottomNavigationDestination =
            intent.getIntExtra("bottom_navigation_destination", 2131362770)
        providerFilter = intent.getStringExtra("provider_filter")
        categoryFilter = intent.getStringExtra("category_filter")
        bonusType = intent.getStringExtra("bonus_type")

        // Only the first matching branch runs. For example, extras provider_filter "12" plus
        // bonus_type "X" navigate to the filtered games destination with providerId 12, and the
        // bonus type is ignored.
        if (bottomNavigationDestination == 2131362460) {
            navController.navigate(DrawerToggleEvent(false))
        } else if (providerFilter != null || categoryFilter != null) {
            navController.navigate(
                2131361898,
                Bundle().apply {
                    // toIntOrNull drops a non-numeric filter. For "abc" no providerId is put in
                    // the bundle, but the navigation still happens.
                    providerFilter?.toIntOrNull()?.let { putInt("providerId", it) }
                    categoryFilter?.toIntOrNull()?.let { putInt("categoryId", it) }
                },
                null,
                null,
            )
        } else if (bonusType != null) {
            navController.navigate(
                bottomNavigationDestination ?: 2131362770,
                Bundle().apply {
                    putString("bonusScreenTypes", bonusType ?: "BONUSES")
                },
                null,
                null,
            )
        } else if (bottomNavigationDestination != 2131362770) {
            // Navigation happens only when the extra differs from the default value 2131362770,
            // which is also the value used when the extra is absent.
            navController.navigate(bottomNavigationDestination ?: 2131362770, null, null, null)
        }

        // The toolbar must be the support action bar before setupActionBarWithNavController,
        // because that call updates the action bar's title and Up button.
        setSupportActionBar(binding.toolbar)

        // Destinations in this set are treated as top level, so the action bar shows no Up arrow
        // on them.
        val topLevelDestinations =
            setOf(
                2131362770,
                2131362773,
                2131363813,
                2131362768,
                2131362772,
            )
        val appBarConfiguration = AppBarConfiguration(topLevelDestinations)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // NavigationUI installs its own item-selected listener here. The setOnItemSelectedListener
        // call further down replaces it, so tab taps go through BottomNavItemSelectedListener.
        navView.setupWithNavController(navController)

        // The saved item id falls back to 3 when nothing is stored under
        // "swapped_personalization_item".
        var savedItemId = userLocaleStorage.a.getInt("swapped_personalization_item", 3)

        // Item 11 is not kept in the swapped slot; it is moved back and the default restored
        if (savedItemId == 11) {
            val storage = userLocaleStorage
            storage.c(11, "previous_personalization_item")
            storage.c(3, "swapped_personalization_item")
            savedItemId = 3
        }

        // Applied after the special case for item 11, so the bar never shows item 11 in the
        // swapped slot.
        selectTopLevelDestination(savedItemId)

        // Each LiveData sends updates to an ActivityObserverCallback with its own kind number.
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        viewModel.topLevelItems.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 6)))
        viewModel.bottomNavItems.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 9)))
        viewModel.menuState.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 3)))
        viewModel.cartState.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 2)))
        viewModel.personalizationState.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 10)))
        viewModel.bonusState.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 7)))
        viewModel.dataState.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 11)))
        // Registers this activity for the chat events handled by the overrides above.
        com.zoho.salesiqembed.ZohoSalesIQ.setListener(this)

        // Replaces the listener that setupWithNavController installed.
        navView.setOnItemSelectedListener(BottomNavItemSelectedListener(this))

        navController.addOnDestinationChangedListener(NavDestinationListener(this, 0))

        // Both subscriptions end with the activity: onReceive keeps them for onDestroy.
        onReceive(
            ApiServiceProvider.tokenEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerAdapter(30, ActivityObserverCallback(this, 8)), ConsumerAdapter(31, SimpleCallback(5))),
        )
        onReceive(
            ApiServiceProvider.logoutEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerAdapter(32, ActivityObserverCallback(this, 5)), ConsumerAdapter(33, SimpleCallback(4))),
        )

        // Called after all observers are registered, so the profile result finds them in place.
        loadUserProfile()

        viewModel.gamesState.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 4)))
        viewModel._isHintEnabled.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 1)))

        // A missing extra or a null intent becomes an empty payload, which still goes through the
        // resolver.
        handleDeepLink(intent?.extras?.getString("AppLink") ?: "", null)

        // The same listener class also handles a tap on the tab that is already selected.
        navView.setOnItemReselectedListener(BottomNavItemSelectedListener(this))

        (binding.drawerBinding.views[0] as ShapeableImageView).setOnClickListener(ActivityClickListener(this, 2))
        (binding.drawerBinding.views[1] as IconTextBinding).rootView.setOnClickListener(ActivityClickListener(this, 3))

        // onNewIntent sets this value and bindFoldGameView reads it.
        viewModel.lastOpenedGame.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 0)))
        // A game that a deep link names (ViewModelObserver kinds 0 and 4) opens through openGame.
        viewModel.favoritesState.observe(this, ObserverWrapper(28, ActivityObserverCallback(this, 12)))

        // Sends the marketing-consent update only when the stored user id differs from the
        // session's, or the stored permission flag differs from the system setting. For example,
        // stored "42" with session 42, stored false and notifications now on gives one request
        // with true.
        val model = viewModel
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        val storage = model.userLocaleStorage
        val savedUser = storage.a.getString("save_user_for_notification", null)
        val session = model.sessionStore
        if (savedUser != session.userId?.toString() ||
            storage.a.getBoolean("NOTIFICATION_PERMISSION_STATUS", false) != notificationsEnabled
        ) {
            val single =
                model.apiService.updateMarketingConsent(notificationsEnabled)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            val observer =
                single.subscribe(
                    ConsumerAdapter(22, SimpleCallback(6)),
                    ConsumerAdapter(28, SimpleCallback(12)),
                )
            model.addDisposable(observer)
            // These stored values are written right after the request starts, not when it
            // succeeds.
            storage.d("save_user_for_notification", session.userId?.toString() ?: "")
            storage.b("NOTIFICATION_PERMISSION_STATUS", notificationsEnabled)
        }

        (binding.fragmentHost.views[0] as MaterialButton).setOnClickListener(ActivityClickListener(this, 0))
        (binding.fragmentHost.views[2] as ShapeableImageView).setOnClickListener(ActivityClickListener(this, 1))
    }

    /**
     * Reloads the profile every time, then takes the game extras if there are any. Missing numeric
     * extras become -1 and missing name, type and image extras become empty strings. Without
     * "game_id" the last opened game is cleared to null.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        loadUserProfile()

        if (intent.hasExtra("game_id")) {
            val gameId = intent.getIntExtra("game_id", -1)
            val name = intent.getStringExtra("game_name").orEmpty()
            val cmsId = intent.getIntExtra("cms_id", -1)
            val categoryId = intent.getIntExtra("game_category_id", -1)
            val type = intent.getStringExtra("game_type").orEmpty()
            val providerName = intent.getStringExtra("game_provider_name")
            val imageUrl = intent.getStringExtra("game_img").orEmpty()
            viewModel.lastOpenedGame.value =
                GameItem(cmsId, gameId, categoryId, name, null, type, providerName, imageUrl)
        } else {
            viewModel.lastOpenedGame.value = null
        }
    }

    /**
     * The foreground flag is kept on the shared view model so other observers of it can see
     * whether this screen is visible.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isForeground = false
    }

    /**
     * When the hint key holds true, or has never been stored, this applies the hint style. It
     * shows the overlay, dims both system bars, and checks item 1. Only item 1 stays clickable and
     * highlighted. For example, with five items, index 1 is highlighted and indexes 0, 2, 3 and 4
     * become unclickable. This runs on every resume until applyDefaultNavStyle stores false.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isForeground = true

        if (viewModel.hintLocaleStorage.a.getBoolean("RECOMMENDED_GAMES_HINT", true)) {
            binding.fragmentHost.root.visibility = View.VISIBLE

            val navigationView: BottomNavigationView = navView
            val menuView = navigationView.getChildAt(0)
            if (menuView is ViewGroup) {
                val childCount = menuView.childCount

                with(window) {
                    // "#CC000000" is semi-transparent black, so the screen behind the bars shows
                    // through the overlay.
                    setStatusBarColor(Color.parseColor("#CC000000"))
                    setNavigationBarColor(Color.parseColor("#CC000000"))
                }

                binding.divider.visibility = View.VISIBLE

                // A ColorStateList uses the first state that matches. Checked items get the first
                // color, and the empty state matches every other item, so they get the second.
                val states =
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(),
                    )
                val colors =
                    intArrayOf(
                        navigationView.context.getColor(2131100905),
                        navigationView.context.getColor(2131099830),
                    )
                val colorStateList = ColorStateList(states, colors)

                navigationView.setItemIconTintList(colorStateList)
                navigationView.setItemTextColor(colorStateList)

                navigationView.menu.getItem(1).setChecked(true)

                for (i in 0..<childCount) {
                    val itemView = menuView.getChildAt(i)

                    // Compares item ids, not indexes, so every item whose id equals item 1's id
                    // gets the highlight.
                    if (navigationView.menu.getItem(i).itemId == navigationView.menu.getItem(1).itemId) {
                        with(itemView) {
                            alpha = 1.0f
                            setBackgroundResource(2131230876)
                            isClickable = true
                        }
                    } else {
                        itemView.setBackgroundResource(2131230882)
                        itemView.isClickable = false
                    }
                }
            }
        }
    }

    /**
     * Up navigation uses the controller found through the nav host's view id, which is the same
     * graph as navController.
     */
    override fun onSupportNavigateUp(): Boolean = findNavController(2131362753).navigateUp()

    @Keep
    override fun onVisitorRegistrationFailed(salesIQError: SalesIQError): SalesIQAuth? =
        super<SalesIQListener>.onVisitorRegistrationFailed(salesIQError)

    /**
     * Reads the last opened game. If there is one, it loads the cover with a placeholder, sets the
     * name and category, and shows the panel. If there is none, it hides the panel.
     */
    fun bindFoldGameView() {
        val item = viewModel.lastOpenedGame.value
        val foldGameView = binding.drawerBinding

        if (item != null) {
            val gameItemBinding = foldGameView.views[1] as IconTextBinding
            val imageView = gameItemBinding.imageView
            Glide.with(imageView).load(item.coverUrl).placeholder(2131231694).into(imageView)
            // The subtitle gets the game name and the title gets the category.
            gameItemBinding.subtitleView.text = item.name
            gameItemBinding.titleView.text = item.category
            foldGameView.root.visibility = View.VISIBLE
            return
        }
        foldGameView.root.visibility = View.GONE
    }

    /**
     * Undoes the hint style from onResume. It writes false to the key onResume checks, hides the
     * overlay, checks item 0, restores the bar colors and hides the divider. It then makes every
     * item clickable with the default background and no padding.
     */
    fun applyDefaultNavStyle(navigationView: BottomNavigationView) {
        viewModel.hintLocaleStorage.b("RECOMMENDED_GAMES_HINT", false)

        binding.fragmentHost.root.visibility = View.GONE
        val menuView = navigationView.getChildAt(0)
        if (menuView is ViewGroup) {
            navigationView.menu.getItem(0).setChecked(true)

            with(window) {
                setStatusBarColor(getColor(2131100533))
                setNavigationBarColor(getColor(2131100533))
            }

            binding.divider.visibility = View.GONE

            for (i in 0 until menuView.childCount) {
                val itemView = menuView.getChildAt(i)

                with(itemView) {
                    setBackgroundResource(2131230881)
                    isClickable = true
                    setPadding(
                        0,
                        0,
                        0,
                        0,
                    )
                    val c =
                        ContextCompat.getColorStateList(
                            navigationView.context,
                            2131099690,
                        )

                    // Set inside the loop, but the value is the same on each pass, so the result
                    // equals setting it once.
                    navigationView.setItemIconTintList(c)
                    navigationView.itemTextColor = c
                }
            }
        }
    }

    /**
     * Searches the default items first and then all items, and keeps the first item whose id
     * matches. When neither list matches, selectedDestination becomes null and the menu item keeps
     * its current icon and title. For example, id 3 found among the defaults puts that item's icon
     * and title on the personalized menu slot.
     */
    fun selectTopLevelDestination(itemId: Int) {
        selectedDestination =
            PersonalizationDefaults.defaultItems.find {
                it.id == itemId
            } ?: PersonalizationDefaults.allItems.find {
                it.id == itemId
            }

        selectedDestination?.let {
            binding.bottomNav.menu.findItem(
                2131362768,
            ).apply {
                setIcon(it.icon)
                setTitle(it.title)
            }
        }
    }
}
