package com.belbetor.features.bottomNavigation.home

import androidx.navigation.fragment.NavHostFragment
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity

/** The home tests' start: launcher -> login (the stand-in's demo user) -> BottomNavigationActivity as login starts it, on its home tab. */
object HomeStart {
    val store get() = com.belbetor.prefs.a

    fun open(): Pair<BottomNavigationActivity, HomeFragment> = start().let { home ->
        home to await { host(home).childFragmentManager.primaryNavigationFragment as? HomeFragment }
    }

    fun start(): BottomNavigationActivity = com.belbetor.openMain()

    fun host(home: BottomNavigationActivity) = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
}
