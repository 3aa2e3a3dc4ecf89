/*
 * Lets one object serve as an RxJava Consumer and Function, an AndroidX activity-result callback,
 * and a Play services task success, failure and completion listener. Each callback casts target to
 * the type that matches kind and forwards the value to it. accept, apply and onComplete branch on
 * kind. onFailure, onActivityResult and onSuccess use the same target cast for every kind. A kind
 * that does not match its target is only found when a callback runs, as a ClassCastException.
 */
package app.ui.bridge

import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.activity.result.ActivityResult as ResultData
import android.app.Activity
import android.content.Intent
import functions.MultiFunction
import app.dispatch5.DispatchHandler
import app.freetoplay.FreeToPlayHandler
import app.questions.QuestionsHandler
import app.security.AdbSecurityGate as SecurityCallback
import app.security.SecurityRiskLevel as SecurityState
import app.transactionHistory.TransactionsHandler
import calls.CallHandler
import com.belbetor.api.retrofit.RequestTransformer
import com.belbetor.api.retrofit.ResponseTransformer
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.legacy.content.WakefulBroadcastReceiver
import com.google.android.gms.tasks.TaskCompletionSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import tasks.TaskSuccessHandler

/**
 * One callback object for several listener types; [kind] picks the behaviour and
 * [target] is the object the call is forwarded to.
 */
@Suppress("KotlinConstantConditions")
class DelegatingCallback(val kind: Int, val target: Any) :
    Consumer<Any>,
    ResultCallback<ResultData>,
    SuccessListener<Any?>,
    FailureListener,
    Function<Any, Any>,
    OnCompleteListener<Any?> {

    /**
     * Every kind takes the else branch, so any failure reports SecurityState.NONE to the target
     * and the exception itself is not read.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            else -> (target as SecurityCallback).handleRiskLevel(SecurityState.NONE)
        }
    }

    /**
     * Kind 1 goes to TransactionsHandler, 2 to a plain lambda, 3 to 6 to FreeToPlayHandler and 7
     * or 8 to QuestionsHandler. Kind 0, 9 and above, and negative kinds go to DispatchHandler. The
     * handler's return value is dropped.
     */
    override fun accept(value: Any) {
        when (kind) {
            1 -> {
                (target as TransactionsHandler).invoke(value)
            }

            // At runtime this cast only checks that target is a one-argument Kotlin function,
            // because generic types are erased.
            2 -> {
                (target as (Any?) -> Any?).invoke(value)
            }

            3, 4, 5, 6 -> {
                (target as FreeToPlayHandler).invoke(value)
            }

            7, 8 -> {
                (target as QuestionsHandler).invoke(value)
            }
            else -> {
                (target as DispatchHandler).invoke(value)
            }
        }
    }

    /**
     * Kind 20 and any unlisted kind fall through to MultiFunction.
     */
    override fun apply(t: Any): Any {
        // The !! after the when turns a null result from any target into a NullPointerException,
        // since the Function contract here needs a non-null value. For example, kinds 13, 20 and
        // 26 all reach MultiFunction.
        return when (kind) {
            12 -> (target as (Any?) -> Any?).invoke(t)
            13 -> (target as MultiFunction).invoke(t)
            14 -> (target as MultiFunction).invoke(t)
            15 -> (target as RequestTransformer).invoke(t)
            16 -> (target as RequestTransformer).invoke(t)
            17 -> (target as MultiFunction).invoke(t)
            18 -> (target as MultiFunction).invoke(t)
            19 -> (target as ResponseTransformer).invoke(t)
            21 -> (target as CallHandler).invoke(t)
            22 -> (target as CallHandler).invoke(t)
            23 -> (target as DispatchHandler).invoke(t)
            24 -> (target as CallHandler).invoke(t)
            25 -> (target as ResponseTransformer).invoke(t)
            26 -> (target as MultiFunction).invoke(t)
            else -> (target as MultiFunction).invoke(t)
        }!!
    }

    /**
     * Kind is ignored, and target must be a SettingsActivity. Only RESULT_OK recreates it. A
     * cancelled result leaves it untouched.
     */
    override fun onActivityResult(result: ResultData) {
        val activity = target as SettingsActivity
        if (result.resultCode == Activity.RESULT_OK) activity.recreate()
    }

    /**
     * This runs whether the task succeeded, failed or was cancelled. trySetResult returns false,
     * and does not throw, if the source was already completed.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // The task's result is never read. Kind 28 completes the wakeful Intent target and every
            // other kind completes the target's task.
            28 -> WakefulBroadcastReceiver.completeWakefulIntent(target as Intent)
            else -> (target as TaskCompletionSource<Any?>).trySetResult(null)
        }
    }

    /**
     * Kind is ignored, and a null task result is passed through as is.
     */
    override fun onSuccess(value: Any?) {
        (target as TaskSuccessHandler).invoke(value)
    }
}
