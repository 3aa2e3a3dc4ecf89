/*
 * Gathers many unrelated one-argument functions in one class: invoke picks a branch by d and casts
 * p1 to the type that branch needs. Some branches build Compose modifiers, shapes and semantics,
 * or convert between packed offsets and two-float vectors. Some turn API replies into Outcome
 * success or failure by result code. The rest forward to chat-library static methods or only check
 * the argument's type.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package functions

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.overscroll
import androidx.fragment.app.Fragment
import com.belbetor.api.retrofit.GamesApi
import com.zoho.livechat.android.api.CloseChat
import com.zoho.livechat.android.api.GetWmsIdDetails
import com.zoho.livechat.android.api.MissedVisitor
import com.zoho.livechat.android.api.PredictMessageStatus
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetSliderViewHolder
import com.zoho.livechat.android.utils.GetConversationsUtil
import app.api.errors.HttpStatusException
import androidx.compose.ui.geometry.Offset as PackedOffset
import holders.NestedHolder
import androidx.compose.ui.text.TextLayoutResult as LayoutResult
import items.ItemModel
import androidx.compose.ui.Modifier
import app.account.response.ApiEnvelope
import app.account.response.ApiResponseWithValue
import app.account.response.AuthResponse
import app.account.response.AuthTokenResponse
import result.Outcome
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsBuilder
import androidx.compose.ui.semantics.SemanticsProperties
import app.config.OperationStatus
import app.config.StatusClassifier
import androidx.compose.animation.core.AnimationVector2D as Vector2D

/**
 * One function object whose behavior is chosen by d; an argument of the wrong type throws
 * ClassCastException at the cast.
 */
class MultiFunction(@JvmField val d: Int) : (Any?) -> Any? {

    /**
     * The api argument is not kept; this always selects case 17.
     */
    constructor(api: GamesApi) : this(17)

    override fun invoke(p1: Any?): Any? {
        // d is fixed, so one instance always takes one branch; a d outside 0 to 28, negatives
        // included, reaches the last branch, which passes p1 on uncast.
        return when (d) {
            // Starts from the empty Modifier, so the result holds only the overscroll effect.
            0 -> Modifier.overscroll(p1 as OverscrollEffect)
            1 -> {
                val builder = p1 as SemanticsBuilder
                // IsPopup carries no value, which is why Unit is set.
                builder.set(SemanticsProperties.IsPopup, Unit)
                Unit
            }
            // RoundedCornerShape(Int) reads the Int as a percentage of the shape's size: 50 rounds
            // a square into a circle.
            2 -> androidx.compose.foundation.shape.RoundedCornerShape(p1 as Int)
            3 -> {
                // Only checks the argument type and returns Unit.
                p1 as Throwable
                Unit
            }
            4 -> {
                p1 as Throwable
                Unit
            }
            5 -> {
                p1 as Throwable
                Unit
            }
            6 -> {
                p1 as Throwable
                Unit
            }
            7 -> {
                val offset = p1 as PackedOffset
                // The high 32 bits hold x's raw Float bits and the low 32 hold y's; shifting right
                // and masking pull them apart.
                val packed = offset.packedValue
                // Unspecified offsets map to the default vector.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((0xffffffffL and offset.packedValue).toInt())
                    Vector2D(x, y)
                } else {
                    // Both components are NaN here rather than read from the bits.
                    Vector2D(Float.NaN, Float.NaN)
                }
            }
            8 -> {
                val vector = p1 as Vector2D
                val x = vector.v1
                val y = vector.v2
                // toLong sign-extends negative bit patterns; the shift by 32 pushes x's extension
                // out of the Long.
                val xBits = x.toRawBits().toLong()
                // Pack x into the high and y into the low 32 bits.
                val packed = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                // Masking y's bits drops its sign extension, which would otherwise overwrite x's
                // half: y = -1f has raw bits 0xBF800000, a negative Int.
                PackedOffset(packed)
            }
            9 -> {
                // Like cases 3 to 6 and 11, cases 9 and 10 only cast, so the wrong type throws and
                // the right one yields Unit.
                p1 as LayoutResult
                Unit
            }
            10 -> {
                p1 as ItemModel
                Unit
            }
            11 -> {
                p1 as Throwable
                Unit
            }
            // Yields the url nested in the response's data.
            12 -> {
                (p1 as app.torrilix.data.TorriLixUrlResponse).data.url
            }
            13 -> {
                // Joins the two sides by string concatenation, so a null side prints as null: a
                // pair of page and 2 gives page=2.
                val pair = p1 as Pair<*, *>
                "" + pair.first + "=" + pair.second
            }
            14 -> {
                val response = p1 as ApiEnvelope
                // Null data gives a null status, which the classifier receives as is.
                val status = response.data
                val statusCode = status?.transactionStatus
                // Only Unknown becomes a failure; Success, Pending and Failed all pass the
                // response through.
                when (StatusClassifier.classify(statusCode)) {
                    OperationStatus.Success -> Outcome.success(response)
                    OperationStatus.Pending -> Outcome.success(response)
                    OperationStatus.Failed -> Outcome.success(response)
                    // A null result code throws NullPointerException instead of producing a
                    // failure.
                    OperationStatus.Unknown -> Outcome.failure(HttpStatusException(response.code!!))
                }
            }
            15 -> {
                // Code 182 yields success; code 11 yields a failure carrying 11.
                val response = p1 as ApiResponseWithValue
                // Result codes 10 and 182 succeed; anything else fails with that code.
                if (response.code != 10 && response.code != 182) {
                    Outcome.failure(HttpStatusException(response.code!!))
                } else {
                    Outcome.success(response)
                }
            }
            16 -> {
                // Stricter than case 15: code 182 fails here.
                val response = p1 as ApiEnvelope
                // Only result code 10 succeeds here.
                if (response.code != 10) {
                    Outcome.failure(HttpStatusException(response.code!!))
                } else {
                    Outcome.success(response)
                }
            }
            17 -> {
                // Also reached by building the function from a GamesApi.
                val response = p1 as AuthResponse
                // Status code 10 is the only success.
                if (response.statusCode == 10) {
                    Outcome.success(response)!!
                } else {
                    Outcome.failure(HttpStatusException(response.statusCode))!!
                }
            }
            18 -> {
                val response = p1 as AuthTokenResponse
                // This response type succeeds only on status code 118, not 10.
                if (response.statusCode == 118) {
                    Outcome.success(response)
                } else {
                    // The failure keeps the received status code, so 10 gives a failure carrying
                    // 10.
                    Outcome.failure(HttpStatusException(response.statusCode))
                }
            }
            // Cases 19 to 28 hand the cast argument to static methods of the chat library's
            // classes and return what those methods return.
            19 -> CloseChat.a(p1 as Boolean)
            20 -> GetWmsIdDetails.a(p1 as Boolean)
            21 -> MissedVisitor.b(p1 as Boolean)
            22 -> MissedVisitor.a(p1 as Boolean)
            23 -> PredictMessageStatus.a(p1 as Boolean)
            24 -> PrechatFormFragment.w(p1 as Fragment)
            25 -> SalesIQApplicationManager.f(p1 as SalesIQError)
            26 -> MessagesWidgetSliderViewHolder.m(p1 as Float)
            27 -> MessagesWidgetSliderViewHolder.q(p1 as Float)
            28 -> MessagesWidgetSliderViewHolder.o(p1 as Float)
            else -> GetConversationsUtil.a(p1)
        }
    }
}
