/*
 * Function class whose integer selector picks one mapping to apply to an untyped input. Selectors
 * 0 and 25 to 27 turn a response into an Observable that emits on an accepted status and errors
 * otherwise; 1 rebuilds saved Compose state; the rest wrap, pass through, extract or iterate the
 * input. Each branch casts its input, so a wrong input type throws ClassCastException.
 */
package responseMapping

import app.account.response.AuthResponse
import app.account.response.EmptyStatusResponse
import app.api.errors.HttpStatusException
import app.api.errors.ResponseStatusException
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy
import app.model2.Limits
import io.reactivex.rxjava3.core.Observable as ResultSource
import androidx.compose.runtime.snapshots.SnapshotMutableState as PolicyMutableState
import app.store.DataStore
import androidx.compose.runtime.saveable.autoSaver

class ResponseMapper(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(selector) {
            // Emits true only for status code 10; any other code errors with an
            // HttpStatusException that carries that code.
            0 -> {
                val response = p1 as EmptyStatusResponse
                return if (response.getStatusCode() == 10)
                    ResultSource.just(true)
                else
                    ResultSource.error(HttpStatusException(response.getStatusCode()))
            }
            // Restores the stored value through autoSaver, keeps a null value as null and reuses
            // the original mutation policy; input that is not a SnapshotMutableState fails require
            // with IllegalArgumentException.
            1 -> {
                require(p1 is PolicyMutableState<*>)
                val value =
                    if (p1.value != null)
                        autoSaver<Any?>().restore(p1.value!!)
                    else null
                return mutableStateOf(
                    value,
                    p1.policy as MutationPolicy<Any?>,
                )
            }
            2 -> {
                return DataStore(p1 as Map<*, *>)
            }
            3 -> {
                return p1
            }
            4 -> {
            }
            5 -> {
            }
            6 -> {
            }
            7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> {

            }
            // Selectors 21 and 22 each pull a single field out of Limits.
            21 -> {
                return (p1 as Limits).min
            }
            22 -> {
                return (p1 as Limits).oneTime
            }
            23 -> {
            }
            24 -> {

            }
            // Emits the response itself when logged on; otherwise it errors with a
            // ResponseStatusException wrapping the response.
            25 -> {
                val x = p1 as AuthResponse
                if (x.isLoggedOn)
                    return ResultSource.just(x)
                else
                    return ResultSource.error<Any>(ResponseStatusException(x))
            }
            26 -> {
                val x = p1 as AuthResponse
                // Succeeds only when an OTP is required and the error code is 122; if either
                // condition fails, the response is wrapped in the error.
                if (x.isOtpRequired && x.errorCode == 122)
                    return ResultSource.just(true)
                else
                    return ResultSource.error<Any>(ResponseStatusException(x))
            }
            27 -> {
                val x = p1 as AuthResponse
                if (x.getStatusCode() == 118)
                    return ResultSource.just(true)
                else
                    return ResultSource.error<Any>(ResponseStatusException(x))
            }
            // Returns a fresh iterator over the input collection.
            28 -> {
                return (p1 as Iterable<*>).iterator()
            }
            else -> return p1 == null
        }
        // Reached only by selectors 4 to 20, 23 and 24, whose branches are empty; selectors
        // outside 0 to 28 instead return whether the input is null.
        return Unit
    }
}
