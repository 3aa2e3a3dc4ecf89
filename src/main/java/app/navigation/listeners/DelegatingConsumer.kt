/*
 * Adapts one delegate object to several RxJava and Android callback interfaces, with flag choosing
 * the type the delegate is cast to. accept forwards an item to a view model observer, updater,
 * auth binding or payments callbacks. apply forwards to a mapper returning an ObservableSource or
 * Single, and the two-argument apply forwards to a Function2 that must yield a Pair. A delegate
 * that does not match its flag throws ClassCastException on first use.
 */
package app.navigation.listeners

import android.os.Handler
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.FocusClearRunnable
import app.callbacks3.ViewModelObserver as CallbacksViewModelObserver
import app.observers.ViewModelUpdater
import app.payments.ui.PaymentsViewModelCallbacks
import com.belbetor.features.bottomNavigation.home.HomeFragment
import events.ScreenviewEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import lazylist.AuthBindingImpl
import mappers.MapperFunction
import responseMapping.ResponseMapper

class DelegatingConsumer(
    private val flag: Int,
    private val delegate: Any,
) : Consumer<Any>,
    Function<Any, Any>,
    BiFunction<Any, Any, Pair<*, *>>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun accept(t: Any) {
        // Flags that are not listed, such as 14 or 30, fall to the else branch and use the
        // callbacks observer, just like 22 to 28.
        when (flag) {
            0,
            2,
            3,
            4,
            5,
            -> (delegate as ViewModelObserver).invoke(t)

            1 -> (delegate as ViewModelUpdater).invoke(t)
            22,
            23,
            24,
            25,
            26,
            27,
            28,
            ->
                (delegate as CallbacksViewModelObserver).invoke(t)

            7 -> (delegate as AuthBindingImpl).invoke(t)
            6,
            8,
            9,
            10,
            11,
            12,
            13,
            -> (delegate as PaymentsViewModelCallbacks).invoke(t)

            else -> (delegate as CallbacksViewModelObserver).invoke(t)
        }
    }

    override fun apply(p0: Any): Any =
        when (flag) {
            // Flags 14 to 16 expect a ResponseMapper whose result is an ObservableSource. Every
            // other flag, 18 included, expects a MapperFunction returning a Single.
            15, 16, 14 -> (delegate as ResponseMapper).invoke(p0) as io.reactivex.rxjava3.core.ObservableSource<*>
            18 -> (delegate as MapperFunction).invoke(p0) as Single<*>
            else -> (delegate as MapperFunction).invoke(p0) as Single<*>
        }

    override fun apply(
        p1: Any,
        p2: Any,
    ): Pair<*, *> = (delegate as Function2<Any?, Any?, Any?>).invoke(p1, p2) as Pair<*, *>

    /**
     * Valid only when the delegate is a HomeFragment. firstLoad is cleared before the reload, and
     * focus is cleared 300 ms later on the main thread.
     */
    override fun onRefresh() {
        (delegate as HomeFragment).apply {
            sharedViewModel.firstLoad = false
            reloadList()

            Handler(Looper.getMainLooper()).postDelayed(
                FocusClearRunnable(this, 1),
                300L,
            )
        }
    }

    fun removeListener() {
        val delegate = delegate as Function2<*, *, *>
        synchronized(ApplyObservers.lock) {
            // Drops only the first registration of this listener
            val listeners = ApplyObservers.observers as Iterable<*>
            // A new list replaces the old one rather than being edited in place. For [A, B, A]
            // with delegate A, the result is [B, A].
            val remaining = ArrayList<Any?>(if (listeners is Collection<*>) listeners.size else 10)
            var removed = false
            for (listener in listeners) {
                if (!removed && listener == delegate) {
                    removed = true
                } else {
                    remaining.add(listener)
                }
            }
            ApplyObservers.observers = remaining
        }
    }
}
