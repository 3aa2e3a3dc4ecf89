package app.casino.handlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.Util
import androidx.media3.extractor.FlacStreamMetadata
import app.belbetor.callbacks.DispatchFunction2
import app.obnemex.ObneMexViewModelCallback
import contactus.ContactUsStateObserver
import app.lorvivex.ui.CrashGamesCallback
import app.ui.events.SwitchActionHandler
import com.belbetor.BelbetorApp
import com.belbetor.features.bottomNavigation.profile.lorviVex.CrashGamesFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Tasks
import app.model.ContactUsData
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/** Forwards each callback to [target]; [kind] selects the target's type where several are possible. */
class ForwardingCallback(
    val kind: Int,
    val target: Any,
) : Consumer<Any>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<ActivityResult>,
    BiFunction<Any, Any, Pair<*, *>> {
    /**
     * Multiplying before dividing keeps precision: 500_000 * 3 / 1_000_000 gives 1, but dividing
     * first would give 0. For example, 2_000_000 * 48_000 / 1_000_000 = 96_000, passed with bounds
     * 0 and source.totalSamples - 1. (Media3's seek-time converter, which its binary search seeker
     * keeps protected, so it is a plain method here.)
     */
    fun timeUsToTargetTime(position: Long): Long {
        val source = target as FlacStreamMetadata
        return Util.constrainValue(position * source.sampleRate / 1000000L, 0L, source.totalSamples - 1L)
    }

    /**
     * target must match the type that kind names, or the cast throws. Kinds not listed here, such
     * as 3, 8 or 24, go to the target as a function.
     */
    override fun accept(t: Any) {
        when (kind) {
            0, 1, 2 -> (target as CasinoViewModelCallback).invoke(t)
            4, 5, 6, 7 -> (target as ObneMexViewModelCallback).invoke(t)
            10, 11 -> (target as ContactUsStateObserver).invoke(t as ContactUsData)
            12 -> (target as SwitchActionHandler).invoke(t)
            18, 19, 20, 21, 22, 23, 25, 26 -> (target as CrashGamesCallback).invoke(t)
            27 -> (target as Function1<Any?, Any?>).invoke(t)
            else -> (target as Function1<Any?, Any?>).invoke(t)
        }
    }

    /**
     * The result must be a Pair, or the cast throws.
     */
    override fun apply(p0: Any, p1: Any): Pair<*, *> {
        val dispatch = target as DispatchFunction2
        return dispatch.invoke(p0, p1) as Pair<*, *>
    }

    override fun onActivityResult(it: ActivityResult) {
        val fragment = target as CrashGamesFragment
        val vm = fragment.crashGamesViewModel
        vm.loadGames()
    }

    /**
     * Kind 3 counts down the latch and returns null. Kind 8 returns the Task from the Callable. Any
     * other kind runs target as a Runnable.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            3 -> {
                (target as CountDownLatch).countDown()
                null
            }

            8 -> (target as Callable<*>).call() as Task<*>
            else -> {
                (target as Runnable).run()
                Tasks.forResult(null)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val app = target as BelbetorApp
        // firebase_device_uid is written only when the task succeeded and its result is non-blank.
        // Otherwise storage is left unchanged.
        if (task.isSuccessful) {
            val token = task.result as CharSequence?
            if (token != null && !token.isBlank()) {
                val storage = app.userLocaleStorage
                val uid = task.result as String?
                storage.d("firebase_device_uid", uid ?: "")
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        val callback = target as Function1<Any?, Any?>
        callback.invoke(obj)
    }
}
