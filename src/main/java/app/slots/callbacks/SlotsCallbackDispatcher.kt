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
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notifications2.NotificationFilter
import listeners.ClickListener
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import io.reactivex.rxjava3.functions.Consumer
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.ScopeCallback
import io.sentry.SentryOptions
import io.sentry.SentryTracer
import io.sentry.Span
import io.sentry.SpanFinishedCallback
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.util.LazyEvaluator

/**
 * One class serves several callback interfaces. accept routes by type, and each other method casts
 * target to the type it needs, so an instance built for one use throws ClassCastException in the
 * others.
 */
class SlotsCallbackDispatcher(
    val type: Int,
    val target: Any?
) : Consumer<Any>, SwipeRefreshLayout.OnRefreshListener, ClickListener, ShapeAppearanceModel.CornerSizeUnaryOperator, ActivityResultCallback<Any?>, SpanFinishedCallback, ScopeCallback,
    LazyEvaluator.Evaluator<Any> {

    /**
     * Fixes type 28 and uses the scope as target.
     */
    constructor(
        integration: ActivityLifecycleIntegration,
        scope: ITransaction
    ) : this(28, scope)

    override fun onRefresh() {
        val fragment = target as NotificationsFragment
        // A null selected filter is treated as filter 0.
        fragment.viewModel.filterByType(fragment.selectedFilterId ?: 0)
        // Runs 300 ms later on the main thread, after filterByType has already been called.
        Handler(Looper.getMainLooper()).postDelayed(
            { fragment.binding.refreshLayout.isRefreshing = false },
            300L
        )
    }

    override fun onClicked(filter: NotificationFilter) {
        // The fragment's filter step (LambdaDispatcher 22) takes the tapped chip's filter and position: the list is loaded
        // for it, or for all when the selected chip is tapped again, and the position is the chip a new view shows selected.
        val fragment = target as NotificationsFragment
        app.dispatch2.LambdaDispatcher(22, fragment)(filter.filterEnum.id, fragment.filterAdapter.currentList.indexOfFirst { it.filterEnum == filter.filterEnum })
    }

    override fun accept(value: Any) {
        when (type) {
            0, 1, 2, 3, 4, 5, 7, 8 ->
                (target as SlotsViewModelCallback).invoke(value)

            6 -> (target as SlotsUpdateCallback).invoke(value)
            11, 12, 13, 14, 15, 16, 17, 19, 20, 21 ->
                (target as MyAccountViewModelCallback).invoke(value)

            18 -> (target as Function1<Any?, Any?>).invoke(value)
            24 -> (target as NotificationsErrorHandler).invoke(value as Throwable)
            25 -> (target as CaseDispatcher).invoke(value)
            else -> (target as NotificationsErrorHandler).invoke(value as Throwable)
        }
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        val bounds = target as RectF
        // A RelativeCornerSize is returned unchanged. Otherwise the size for these bounds is divided by
        // the shorter side; for example, 12 on a 100×40 rect gives 0.3.
        return if (cornerSize is RelativeCornerSize)
            cornerSize
        else RelativeCornerSize(cornerSize.getCornerSize(bounds) / Math.min(bounds.width(), bounds.height()))
    }

    override fun onActivityResult(result: Any?) {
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

    override fun execute(span: Span) {
        val tracer = target as SentryTracer
        // Sentry's own finish rules read the tracer's private options; through its public API the
        // tracer is scheduled to finish once every child span has finished.
        if (tracer.children.all { it.isFinished }) tracer.scheduleFinish()
    }

    override fun run(scope: IScope) {
        val transaction = target as ITransaction
        scope.withTransaction { if (it == transaction) scope.clearTransaction() }
    }

    override fun evaluate(): Any {
        return AndroidEnvelopeCache.hasStartupCrashMarker(target as SentryOptions)
    }
}
