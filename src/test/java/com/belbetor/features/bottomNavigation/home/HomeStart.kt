package com.belbetor.features.bottomNavigation.home

import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import com.belbetor.awaitMain as await
import com.belbetor.LauncherActivity
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tests' start: launcher -> login (the stand-in's demo user) -> BottomNavigationActivity as login starts it, on its home tab. */
object HomeStart {
    val store get() = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a

    fun open(): Pair<BottomNavigationActivity, HomeFragment> = start().let { home ->
        home to await { host(home).childFragmentManager.primaryNavigationFragment as? HomeFragment }
    }

    fun start(): BottomNavigationActivity {
        store.edit().putBoolean("is_first_launch", false).commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).setup().get()
    }

    fun host(home: BottomNavigationActivity) = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
}
