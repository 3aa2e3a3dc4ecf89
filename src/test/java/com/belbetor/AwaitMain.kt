package com.belbetor

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [what] gives a value (at most about 20 s: CI machines run slower than this one): the tests that drive the app from its start wait on it.
 * A timeout names what the main looper still holds, Compose's UI dispatcher and the threads busy in the app, the stand-ins or OkHttp.
 */
fun <T> awaitMain(what: () -> T?): T {
    repeat(800) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out; " + waitState())
}

private fun waitState(): String = buildString {
    appendLine("the main looper at ${android.os.SystemClock.uptimeMillis()} ms:")
    android.os.Looper.getMainLooper().dump({ appendLine(it) }, "  ")
    val ui = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    appendLine("Compose's UI dispatcher: " + ui.javaClass.declaredFields.filter { it.name.startsWith("scheduled") || it.name.startsWith("toRun") }
        .joinToString { it.isAccessible = true; "${it.name}=${it.get(ui)}" })
    Thread.getAllStackTraces().filter { (thread, stack) -> thread != Thread.currentThread() && stack.any { it.className.startsWith("com.belbetor.") || it.className.startsWith("app.") || it.className.startsWith("backend.") || it.className.startsWith("okhttp3.internal.http") } }
        .forEach { (thread, stack) -> appendLine("${thread.name} ${thread.state}:\n" + stack.take(20).joinToString("\n") { "  at $it" }) }
}

/**
 * Runs what the main looper holds for the next 200 ms. Compose's UI dispatcher posts its work there once
 * and waits for it; a post left at a test's end is dropped when Robolectric resets the looper, and Compose
 * then stops in every later test of the fork. The app-driving tests call it first in their @After.
 */
fun settleMain() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))

/**
 * Makes Compose's UI dispatcher post again: a coroutine resumed after a delay (on a timer thread) can land
 * after settleMain, and its post is dropped with the looper; the app-driving tests call it first in their @Before.
 */
fun restartComposeDispatch() {
    val ui = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as kotlinx.coroutines.CoroutineDispatcher
    ui.javaClass.declaredFields.filter { it.name.startsWith("scheduled") }.forEach { it.isAccessible = true; it.setBoolean(ui, false) }
    ui.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
}

/** The app's preference storage: one for the process (FirebaseMessagingHolder), so what a test stores there outlives it. */
val prefs get() = app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())

/**
 * The app-driving tests' base (its subclasses run under Robolectric too): the backend stand-in serves each
 * test; at its end the main looper runs on first (settleMain), the windows it left open close (else a frame of
 * theirs can run in the next test's setup, before its application exists), FileProvider forgets its roots,
 * then the stored preferences are cleared and the stand-in stops.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val backend: BackendServer = BackendServer().start()

    @Before
    fun startApp() = restartComposeDispatch()

    @After
    fun endApp() {
        settleMain()
        android.view.WindowManagerGlobal.getInstance().let { windows -> windows.windowViews.forEach { if (it in windows.windowViews) windows.removeView(it, true) } }
        // FileProvider keeps its roots for the process, where Robolectric gives each test a files dir of its own
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        prefs.a.edit().clear().commit(); backend.stop()
    }
}

/** LoginActivity as the launcher opens it and the navigation host of its auth screens (on a first launch, the languages screen). */
fun openLoginActivity(): Pair<LoginActivity, NavHostFragment> {
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    val login = Robolectric.buildActivity(LoginActivity::class.java, awaitMain { shadowOf(launcher).nextStartedActivity }).setup().get()
    return login to login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
}

/** The login screen as the launcher opens it after the first launch, the navigation host of its auth screens, and the auth screen it shows. */
fun openLogin(): Triple<LoginActivity, NavHostFragment, AuthFragment> {
    prefs.a.edit().putBoolean("is_first_launch", false).commit()
    val (login, host) = openLoginActivity()
    return Triple(login, host, host.childFragmentManager.primaryNavigationFragment as AuthFragment)
}

/** Types [user] and [password] on the login screen and taps its login button, once the screen takes taps (not in its first seconds). */
fun submitLogin(auth: AuthFragment, user: String, password: String) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
    auth.binding.emailLayout.editText!!.setText(user)
    auth.binding.passwordLayout.editText!!.setText(password)
    auth.binding.uSubmit.root.performClick()
}

/**
 * Signs the stand-in's demo user in from the launcher through the login screen (WS:login, then the screen's
 * own way home, which stores the user that the X-UserID calls name); gives the intent it starts the main screen with.
 */
fun signIn(): Intent {
    val (login, _, auth) = openLogin()
    (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
    auth.navigateToHome()
    return awaitMain { shadowOf(login).nextStartedActivity }
}

/** The main screen as the login screen starts it (signIn), shown. */
fun openMain(): BottomNavigationActivity = Robolectric.buildActivity(BottomNavigationActivity::class.java, signIn()).setup().get()

/** Signs in (signIn), then a push with [link] arrives (receivePush); gives the intent that the app starts for it. */
fun pushLink(id: String, link: String): Intent {
    signIn()
    return receivePush(id, link)
}

/** A push with [link] arrives as the push service hands it to the app; gives the intent that the app starts for it. */
fun receivePush(id: String, link: String): Intent {
    XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
        putString("id", id); putString("alert", "Offer"); putString("deeplink", link)
    }))
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** The main screen that a push's [link] starts (pushLink), created (resumed when [resumed], shown when [shown]), once its navigation host holds a [T]. */
inline fun <reified T : Fragment> openLink(id: String, link: String, shown: Boolean = false, resumed: Boolean = shown): Pair<BottomNavigationActivity, T> {
    val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, pushLink(id, link)).create()
    if (resumed) controller.start().postCreate(null).resume()
    if (shown) controller.visible()
    val home = controller.get()
    return home to awaitMain { home.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as? T }
}

/** A job's load error and its retry: the screen that [link] opens (openLink, shown) while the stand-in fails [path], once its [error] is set; then the failure is cleared and the screen's [retry] text tapped. */
inline fun <reified T : Fragment> AppTest.retryFailedLink(path: String, id: String, link: String, retry: String, crossinline error: (T) -> Any?): T {
    backend.state.failing.add(path)
    val screen = openLink<T>(id, link, shown = true).second
    awaitMain { error(screen) }
    backend.state.failing.clear()
    com.belbetor.features.bottomNavigation.profile.HelpStart.composeClick(screen, retry)
    return screen
}
