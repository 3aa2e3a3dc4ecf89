@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.belbetor.callbacks

import account.ActionOtpResponse
import account.SelfSuspendResponse
import account.StatusResponse
import account.TelVerificationResponse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import apierror.ErrorResponseWrapper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.dialog.ErrorCodeException
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * Each caseId picks one fixed behaviour. The argument is cast to the type that case expects, so a
 * mismatched argument throws ClassCastException.
 */
class DispatchFunction1(@JvmField val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> return Unit
            // Only status 118 counts as success; any other status becomes an AppException that
            // carries that status code.
            1 -> return (p1 as ActionOtpResponse).let { if (it.statusCode == 118) Single.just(true) else Single.error<Boolean>(ErrorCodeException(it.statusCode)) }
            // Unlike the OTP cases, success for this response is status 10.
            2 -> return (p1 as StatusResponse).let { if (it.statusCode == 10) Single.just(true) else Single.error<Boolean>(ErrorCodeException(it.statusCode)) }
            3 -> return p1 as? kotlinx.coroutines.CoroutineDispatcher
            4 -> return p1 as? kotlinx.coroutines.ExecutorCoroutineDispatcher
            // Devices that report the "android.software.leanback" feature, which marks TV devices,
            // get the first result and all others get the second. The served foundation has no
            // public pivot spec for TV, so both get its public default bring-into-view spec.
            5 -> return if ((p1 as CompositionLocalConsumerModifierNode).currentValueOf(LocalContext).packageManager.hasSystemFeature("android.software.leanback")) ScrollableDefaults.bringIntoViewSpec() else ScrollableDefaults.bringIntoViewSpec()
            6 -> return true
            7 -> return Unit
            // Returns false only for a non-null mouse pointer type. A null argument yields
            // true.
            8 -> return (p1 as PointerType?).let { it != PointerType.Mouse }
            9 -> return Unit
            10 -> return Unit
            11 -> {
                val throwable = p1 as Throwable
                if (throwable is HttpException) {
                    val errorBody = throwable.response()?.errorBody()
                    if (errorBody != null) {
                        // The server's error code comes only from an HttpException whose error body is
                        // non-null. A parsed body without a code maps to 0, not to 99.
                        val wrapper = try { Gson().fromJson(errorBody.string(), ErrorResponseWrapper::class.java) } catch (e: JsonParseException) { null }
                        if (wrapper != null) {
                            val payload = wrapper.error
                            return Single.error<Boolean>(ErrorCodeException(payload?.code ?: 0))
                        }
                    }
                }
                // any other failure maps to the generic error code
                return Single.error<Boolean>(ErrorCodeException(99))
            }
            12, 13, 14, 15 -> return Unit
            16 -> return (p1 as ActionOtpResponse).let { if (it.statusCode == 118) Single.just(true) else Single.error<Boolean>(ErrorCodeException(it.statusCode)) }
            17 -> return (p1 as SelfSuspendResponse).let { if (it.statusCode == 10) Single.just(true) else Single.error<Boolean>(ErrorCodeException(it.statusCode)) }
            18 -> return (p1 as ActionOtpResponse).let { if (it.statusCode == 118) Single.just(true) else Single.error<Boolean>(ErrorCodeException(it.statusCode)) }
            19 -> return (p1 as TelVerificationResponse).let { if (it.statusCode == 10) Single.just(true) else Single.error<Boolean>(ErrorCodeException(it.statusCode)) }
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            20 -> return (p1 as Int) / 2
            21 -> return Unit
            22 -> return Unit
            23 -> return Unit
            24 -> return Unit
            25 -> return Unit
            26 -> return Unit
            27 -> return Unit
            28 -> return Unit
            else -> return Unit
        }
    }
}
