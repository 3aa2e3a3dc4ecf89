/*
 * Suspending callable that builds a PaymentApiService from the node and turns it into a flow with
 * ComposerUtils.observeAsFlow. It then collects that flow with a CollectorAdapter that holds the
 * same node and the caller's scope.
 */
package app.magnifier

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import app.core.ComposerUtils
import app.collectors.CollectorAdapter
import app.coroutines.ScopeHandle
import app.callbacks.PaymentApiService

internal class MagnifierCollectLambda(
    private val node: TextFieldMagnifierNodeImpl28
) {
    suspend operator fun invoke(scope: ScopeHandle) {
        ComposerUtils.observeAsFlow(PaymentApiService(6, node))
            .collect(
                CollectorAdapter(
                    appendMethod = 4,
                    delegateNode = node,
                    coroutineScope = scope
                )
            )
    }
}
