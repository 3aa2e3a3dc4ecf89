/*
 * Inflates the payments layout and throws a NullPointerException naming the view if the navigation
 * host container is missing. It then sets the layout as content and attaches a destination-change
 * listener to the host's navigation controller.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.base.locale.BaseLocaleActivity
import app.databinding.ContentTextBinding
import app.navigation.listeners.NavDestinationListener
import com.belbetor.R

class PaymentsActivity : BaseLocaleActivity() {

    val bottomNavIds: Set<Int> = setOf(2131362923)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558437, null, false)
        // The layout has to contain the navigation host container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as ConstraintLayout
        ContentTextBinding(root, 0)
        setContentView(root)

        // This must follow setContentView, because the host fragment only exists once the layout
        // with its container is set. If the fragment is null or of another type, the cast below
        // throws.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val navController = (fragment as NavHostFragment).navController

        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))
    }
}
