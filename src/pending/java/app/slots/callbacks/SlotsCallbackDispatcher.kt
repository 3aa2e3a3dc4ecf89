package app.slots.callbacks

import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.notifications.NotificationsErrorHandler
import app.dispatch5.CaseDispatcher
import app.profile.account.MyAccountViewModelCallback
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
import io.sentry.N2_2
import io.sentry.Q2_2
import io.sentry.S2_2
import io.sentry.Z_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.D_2
import io.sentry.android.core.Q_2
import io.sentry.k0_2
import io.sentry.x1_2
import e4.h_2

/**
 * One class serves several callback interfaces. accept routes by type, and each other method casts
 * target to the type it needs, so an instance built for one use throws ClassCastException in the
 * others.
 */
class SlotsCallbackDispatcher(
    val type: Int,
    val target: Any?
) : io.reactivex.rxjava3.functions.Consumer<Any?>, f.b_2, Te.m_2, h_2, S2_2, x1_2,
    io.sentry.util.runtime.a_2 {

    /**
     * Fixes type 28 and uses the scope as target.
     */
    constructor(
        integration: ActivityLifecycleIntegration,
        scope: k0_2
    ) : this(28, scope)

    override fun a() {
        val fragment = target as NotificationsFragment
        // A null selected filter is treated as filter 0.
        fragment.viewModel.filterByType(fragment.selectedFilterId ?: 0)
        // Runs 300 ms later on the main thread, after filterByType has already been called.
        Handler(Looper.getMainLooper()).postDelayed(
            com.zoho.salesiqembed.android.tracking.a_2(8, fragment),
            300L
        )
    }

    override fun accept(value: Any?) {
        when (type) {
            0, 1, 2, 3, 4, 5, 7, 8 ->
                (target as SlotsViewModelCallback).invoke(value)

            6 -> (target as SlotsEventCallback).invoke(value)
            11, 12, 13, 14, 15, 16, 17, 19, 20, 21 ->
                (target as MyAccountViewModelCallback).invoke(value)

            18 -> (target as com.zoho.livechat.android.utils.c_2).invoke(value)
            24 -> (target as NotificationsErrorHandler).invoke(value)
            25 -> (target as CaseDispatcher).invoke(value)
            else -> (target as NotificationsErrorHandler).invoke(value)
        }
    }

    override fun b(cornerSize: Te.c_2): Te.c_2 {
        val bounds = target as RectF
        // A Te.j value is returned unchanged. Otherwise the size for these bounds is divided by
        // the shorter side; for example, 12 on a 100×40 rect gives 0.3.
        return if (cornerSize is Te.j)
            cornerSize
        else Te.j(cornerSize.a(bounds) / Math.min(bounds.width(), bounds.height()))
    }

    override fun c(result: Any?) {
        val activity = target as ClientModeTutorialActivity
        val applicationContext = activity.applicationContext
        // On failure the activity shows a toast, calls d.a(), finishes and returns before i()
        // runs.
        if (!activity.i.j(applicationContext)) {
            Toast.makeText(activity, 2132017441, Toast.LENGTH_SHORT).show()
            activity.d.a()
            activity.finish()
            return
        }
        activity.i()
    }

    override fun d(span: Q2_2) {
        val tracer = target as N2_2
        val callback = tracer.q
        if (callback != null) {
            // The callback is notified before any decision to finish.
            callback.b(span)
        }
        val status = tracer.f
        val options = tracer.r
        // When options.G is set, tracer.s() runs only after no child fails the check below, and
        // the status branch is skipped.
        if (options.G != null) {
            if (options.w) {
                // Wait until every child span has finished.
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as Q2_2
                    if (!child.g && child.b == null) {
                        return
                    }
                }
            }
            tracer.s()
            return
        }
        // Otherwise the tracer finishes only when status.a is set, passing status.b.
        if (status.a) {
            tracer.x(status.b, null)
        }
    }

    override fun i(scope: Z_2) {
        val sentryTarget = target as k0_2
        scope.I(Ad.k_2(20, sentryTarget, scope))
    }

    override fun run(): Any? {
        return Q_2.a((target as D_2).d)
    }
}
