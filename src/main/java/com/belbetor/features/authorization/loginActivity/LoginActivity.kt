/*
 * Hosts the authorization navigation graph under a toolbar. It chooses the graph's start screen
 * from the first-launch flag, wires the action bar's up button to the nav controller, sets up
 * ZohoSalesIQ for some entries, and follows the global downtime observer for as long as the
 * activity's lifecycle allows.
 */
package com.belbetor.features.authorization.loginActivity

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.AppBarConfiguration

import navigation.NavigationUtils

import app.databinding.BaseToolbarBinding

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.belbetor.R
import com.belbetor.api.repository.SessionObservers
import com.zoho.commons.InitConfig
import com.zoho.salesiqembed.ZohoSalesIQ

import app.base.locale.BaseLocaleActivity
import app.support2.CallbackHub
import app.messaging.util.MessagingUtils
import app.ui.events.SwitchActionHandler

class LoginActivity : BaseLocaleActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var isFromLaunchScreen = false
    lateinit var binding: BaseToolbarBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.inflate<BaseToolbarBinding>(layoutInflater, R.layout.activity_login, null, false)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        
        val baseLayoutNavHost = NavigationUtils.findController(this, R.id.loginBaseLayoutNavHost)
        val navControllerImpl = baseLayoutNavHost
        
        val graph = baseLayoutNavHost.navInflater.inflate(R.navigation.auth_graph)
        // The flag defaults to true, so with nothing stored the graph starts at the languages
        // screen.
        val startFragmentId = if (userLocaleStorage.a.getBoolean("is_first_launch", true)) R.id.languages else R.id.garelData
        graph.setStartDestination(startFragmentId)
        
        navControllerImpl.setGraph(graph, null)
        // The chosen start destination and the login screen, where the onboarding ends, are top level.
        val topLevelDestinationIds = hashSetOf(navControllerImpl.graph.findStartDestination().id, R.id.garelData)
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds).build()
        NavigationUI.setupActionBarWithNavController(this, baseLayoutNavHost, appBarConfiguration)
        
        val currentUserBundle = intent.getBundleExtra("login_activity_user_bundle_name")
        // Skipped when the extra bundle is missing or marks the user as coming from the launch
        // screen.
        if (currentUserBundle != null && !currentUserBundle.getBoolean("is_user_from_launch_screen")) {
            val initConfig = InitConfig()
            ZohoSalesIQ.syncThemeWithOS(false)
            ZohoSalesIQ.setTheme(R.style.ba_supportTheme)
            ZohoSalesIQ.Launcher.show(ZohoSalesIQ.Launcher.VisibilityMode.NEVER)
            ZohoSalesIQ.init(application, "YOUR_ZOHO_APP_KEY", "YOUR_ZOHO_ACCESS_KEY", initConfig, CallbackHub(24))
        }
        
        // Downtime events go to SwitchActionHandler 28 with this activity, and errors are ignored.
        MessagingUtils.subscribeWithLifecycle(
            SessionObservers.globalDowntimeObserver,
            { SwitchActionHandler(28, this)(it) },
            { },
            this
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling when the nav controller has nothing to go up to.
        return NavigationUtils.findController(this, R.id.loginBaseLayoutNavHost).navigateUp() || super.onSupportNavigateUp()
    }
}
