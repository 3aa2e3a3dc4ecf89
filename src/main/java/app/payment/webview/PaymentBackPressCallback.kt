/*
 * Handles a back press by switching on kind over a target held as Any. Depending on kind it pops a
 * NavController, closes a TransactionFragment, calls a function, steps back in or finishes the
 * payment web view fragment, or finishes a ClientModeTutorialActivity. Each constructor sets kind
 * and target together.
 */
package app.payment.webview

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview.PaymentOperationWebViewFragment
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionFragment
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity

class PaymentBackPressCallback : OnBackPressedCallback {
    // Selects how the target handles the back press.
    val kind: Int
    /**
     * Must be an instance of the type that kind's branch casts to, or handleOnBackPressed throws
     * ClassCastException.
     */
    val target: Any

    constructor(kind: Int, target: Any) : super(true) {
        this.kind = kind
        this.target = target
    }

    /**
     * Starts disabled, so the dispatcher does not call handleOnBackPressed until isEnabled is set
     * to true.
     */
    constructor(target: NavController) : super(false) {
        kind = 1
        this.target = target
    }

    constructor(target: Function1<Any, Unit?>) : super(true) {
        kind = 3
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> (target as NavController).popBackStack()
            2 -> (target as TransactionFragment).closeScreen()
            // The function receives this callback itself as its argument.
            3 -> (target as Function1<Any, Unit?>).invoke(this)
            0 -> (target as PaymentOperationWebViewFragment).let {
                // Once the fragment is marked finished, back closes the whole activity instead of
                // stepping back inside the fragment.
                if (it.isFinished) it.requireActivity().finish() else it.goBack()
            }

            else -> (target as ClientModeTutorialActivity).run {
                i()
                finish()
            }
        }
    }
}
