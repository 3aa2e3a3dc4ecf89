/*
 * Runs one of 30 small actions chosen by an integer type code, casting the instance to what that
 * code expects. The branches return a fragment unchanged, unwrap a nested supplier as a
 * ViewModelStoreOwner, build log text, fire a side effect and return Unit, or read a value such as
 * a service, database, list, float or URL. The file-level suppression lets the code compile
 * against members outside normal visibility. A wrong instance type surfaces as a cast exception on
 * invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.lifecycle.ViewModelStoreOwner
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import com.belbetor.features.bottomNavigation.profile.cards.CardsFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview.PaymentOperationWebViewFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsFragment
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.google.protobuf.GeneratedMessageLite
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import app.bindings.HostBinding
import app.scroll2.LazyColumnScrollWatcher
import app.database.DatabaseAccessor
import app.elements.ElementFactory
import app.elements.ElementHolder
import app.factory.ViewModelFactory
import app.links.LinkSource
import app.ui.interop.FeatureController
import app.nodes.RefreshableNode
import app.pending.DefaultAction
import app.pending.PendingActionHost
import app.pending.PendingActionStore
import app.services2.AppServices
import app.info.InfoBuilderProvider
import dots.indicator.DotsIndicatorTask
import app.personalization.ActivityStoreSupplier
import app.belvalix.FragmentOwnerLambda
import app.poker.PokerFragmentOwnerLambda
import androidx.compose.runtime.State
import app.bridge.ValueHolder
import app.wrappers.StoreWrapper
import java.net.URL
import java.util.ServiceLoader
import io.heap.core.web.contract.WebViewIntegration

class DispatchLambda(private val type: Int, private val instance: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                instance as PrivateOfferFragment
            }

            // Codes 1, 6, 11, 21 and 23 invoke a nested DispatchLambda and cast its result. For
            // example, DispatchLambda(1, DispatchLambda(0, offerFragment)) yields offerFragment as
            // the owner, while an inner result that is not a ViewModelStoreOwner throws.
            1 -> {
                (instance as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            2 -> {
                "Attempting to upload message: ${instance as GeneratedMessageLite<*, *>}"
            }

            // getSystemService can return null, and this non-null cast then throws rather than
            // passing null on.
            3 -> {
                (instance as InfoBuilderProvider).context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }

            4 -> {
                (instance as RefreshableNode).refresh()
                Unit
            }

            5 -> {
                instance as PaymentOperationWebViewFragment
            }

            6 -> {
                (instance as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            7 -> {
                val builder = StringBuilder("The following WebView integrations were found: ")
                val integrations = instance as ServiceLoader<WebViewIntegration>
                // Iterating the ServiceLoader loads each provider lazily, and joinToString uses
                // its default ", " separator, so two providers give "...found: com.a.X, com.b.Y".
                builder.append(integrations.joinToString { integration -> integration.javaClass.name })
                builder.toString()
            }

            // Codes 8, 9 and 14 follow the same unwrap-and-cast rule through other supplier
            // classes.
            8 -> {
                (instance as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            }

            9 -> {
                (instance as ActivityStoreSupplier).invoke() as ViewModelStoreOwner
            }

            10 -> {
                instance as CardsFragment
            }

            11 -> {
                (instance as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            12 -> {
                val baseDotsIndicator = instance as BaseDotsIndicator
                val dotsTask = DotsIndicatorTask(baseDotsIndicator, 3)
                // The task is posted rather than run, so it executes later from the view's message
                // queue.
                baseDotsIndicator.post(dotsTask)
                Unit
            }

            13 -> {
                (instance as VectorPainter).vector.invalidateCallback.invoke()
                Unit
            }

            14 -> {
                (instance as PokerFragmentOwnerLambda).invoke() as ViewModelStoreOwner
            }

            15 -> {
                // Copies the item heights under their lock; a failure is logged and yields null.
                with(instance as LazyColumnScrollWatcher) {
                    runCatching {
                        // itemHeights serves as its own lock, so writers that synchronize on it
                        // cannot change it between the size read and the copy.
                        synchronized(itemHeights) {
                            itemHeights.size().let { size ->
                                ArrayList<Int>(size).apply {
                                    // The bound rereads size() under the same lock, so it matches
                                    // the list capacity; values are copied in index order.
                                    for (i in 0..<itemHeights.size()) {
                                        add(itemHeights.valueAt(i))
                                    }
                                }
                            }
                        }
                    }
                        .onFailure { throwable -> LazyColumnScrollWatcher.LOG2.errorWithThrowable("registerProvider", throwable) }
                        .getOrNull()
                }
            }

            16 -> {
                (instance as ValueHolder).flags
            }

            17 -> {
                (instance as DatabaseAccessor).dbHelper.writableDatabase
            }

            18 -> {
                (instance as ElementHolder).element
            }

            19 -> {
                (instance as ElementFactory).create()
            }

            20 -> {
                instance as JalroRenFragment
            }

            21 -> {
                (instance as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            22 -> {
                instance as TermsAndConditionsFragment
            }

            23 -> {
                (instance as DispatchLambda).invoke() as ViewModelStoreOwner
            }

            24 -> {
                // Each call builds a new factory from the preferences of AppServices, reached
                // through the application context.
                val applicationContext = (instance as DeveloperActivationActivity).applicationContext
                ViewModelFactory(AppServices.getInstance(applicationContext).preferences)
            }

            // An empty string yields null without parsing, and text that URL rejects also yields
            // null because runCatching swallows its MalformedURLException; a preferences value
            // that is not a String makes the cast throw.
            25 -> {
                ((instance as FeatureController).preferences as String)
                    .takeIf {
                        it
                            .length > 0
                    }
                    ?.let { url ->
                        runCatching<URL> { URL(url) }.getOrNull()
                    }
            }

            26 -> {
                // Only the List type is checked; the elements stay unchecked.
                instance as List<*>
            }

            // Any Number becomes a Float, so an Int 3 gives 3.0f; a null or non-numeric value
            // throws.
            27 -> {
                ((instance as State<*>).value as Number).toFloat()
            }

            // compareAndSet installs DefaultAction only when nothing is pending; an action already
            // set stays, and the failed swap is ignored.
            28 -> {
                ((instance as HostBinding).host as PendingActionHost).pendingAction.compareAndSet(null, DefaultAction)
                Unit
            }

            else -> {
                ((instance as StoreWrapper).store as PendingActionStore).pendingAction.compareAndSet(null, DefaultAction)
                // Same rule as code 28, reached through a StoreWrapper; any code below 0 or above
                // 28 lands here.
                Unit
            }
        }
    }
}
