package app.casino.handlers

import B2.T_2
import Rf.k_2
import U2.t_2
import app.belbetor.callbacks.DispatchFunction2
import app.callbacks.ResultCallback
import app.obnemex.ObneMexViewModelCallback
import faqcategories.CategoriesResultMapper
import contactus.ContactUsStateObserver
import app.lorvivex.ui.CrashGamesCallback
import app.ui.events.SwitchActionHandler
import com.belbetor.BelbetorApp
import com.belbetor.features.bottomNavigation.profile.lorviVex.CrashGamesFragment
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import je.c_2
import java.util.concurrent.CountDownLatch

/** Forwards each callback to [target]; [kind] selects the target's type where several are possible. */
class ForwardingCallback(
    val kind: Int,
    val target: Any,
) : Lh.b_2<Any?>,
    se.a_2<Any?, Any?>,
    OnCompleteListener<Any?>,
    se.d_2<Any?>,
    f.b_2<Any?>,
    Lh.a_2<Any, Any, Pair<*, *>>,
    U2.g_2 {
    /**
     * Multiplying before dividing keeps precision: 500_000 * 3 / 1_000_000 gives 1, but dividing
     * first would give 0. For example, 2_000_000 * 48_000 / 1_000_000 = 96_000, passed with bounds
     * 0 and source.j - 1.
     */
    override fun a(position: Long): Long {
        val source = target as t_2
        return T_2.h(position * source.e / 1000000L, 0L, source.j - 1L)
    }

    /**
     * target must match the type that kind names, or the cast throws. Kinds not listed here, such
     * as 3, 8 or 24, go to CategoriesResultMapper.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0, 1, 2 -> (target as CasinoViewModelCallback).invoke(t)
            4, 5, 6, 7 -> (target as ObneMexViewModelCallback).invoke(t)
            10, 11 -> (target as ContactUsStateObserver).invoke(t)
            12 -> (target as SwitchActionHandler).invoke(t)
            18, 19, 20, 21, 22, 23, 25, 26 -> (target as CrashGamesCallback).invoke(t)
            27 -> (target as CategoriesResultMapper).invoke(t)
            else -> (target as CategoriesResultMapper).invoke(t)
        }
    }

    /**
     * The result must be a Pair, or the cast throws.
     */
    override fun apply(p0: Any, p1: Any): Pair<*, *> {
        val dispatch = target as DispatchFunction2
        return dispatch.invoke(p0, p1) as Pair<*, *>
    }

    override fun c(it: f.a_2) {
        val fragment = target as CrashGamesFragment
        val vm = fragment.crashGamesViewModel.value as CrashGamesViewModel
        vm.loadGames()
    }

    /**
     * Kind 3 counts down the latch and returns null. Kind 8 returns the Task from k_2.call. Any
     * other kind runs target as a Runnable.
     */
    override fun g(task: Task<Any?>): Any? {
        return when (kind) {
            3 -> {
                (target as CountDownLatch).countDown()
                null
            }

            8 -> (target as k_2).call() as Task<*>
            else -> {
                (target as Runnable).run()
                c_2.C(null)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val app = target as BelbetorApp
        // firebase_device_uid is written only when task.l() is true and task.h() is non-blank.
        // Otherwise storage is left unchanged.
        if (task.l()) {
            val token = task.h() as CharSequence?
            if (token != null && !token.isBlank()) {
                val storage = app.userLocaleStorage
                val uid = task.h() as String?
                storage.d("firebase_device_uid", uid ?: "")
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        val callback = target as ResultCallback
        callback.invoke(obj)
    }
}
