/*
 * Dispatches a click to one of three actions, chosen by the constructor used: opening the inbox
 * activity, running the overlay set-up, or starting a stored intent. Each constructor fixes kind
 * and puts its two arguments into target and extra. onClick then casts those fields back to the
 * types that constructor took, so an instance must come from one of these constructors.
 */
package app.push

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import clientmode.overlay.TelemetryEventCollector
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService
import ie.imobile.extremepush.ui.InboxActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener : View.OnClickListener {

    /** 0 opens the inbox, 1 handles the overlay button, anything else starts [target] as an intent. */
    @JvmField
    val kind: Int

    /**
     * Holds the handler, collector or intent, depending on kind; extra holds the matching second
     * argument.
     */
    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    constructor(context: Context?, intent: Intent?) {
        kind = 2
        extra = context
        target = intent
    }

    constructor(collector: TelemetryEventCollector?, fabTouchedListener: FabTouchListener) {
        kind = 1
        target = collector
        extra = fabTouchedListener
    }

    constructor(handler: InboxPushHandler?, activityRef: WeakReference<*>?) {
        kind = 0
        target = handler
        extra = activityRef
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The activity is held weakly, so once it has been collected the click does
                // nothing.
                val activityRef = extra as WeakReference<*>
                if (activityRef.get() != null) {
                    val handler = target as InboxPushHandler
                    val activity = activityRef.get() as Activity?
                    if (activity != null && !InboxPushHandler.sessionStarted) {
                        val inboxIntent = Intent(
                            handler.contextRef.get() as Context?,
                            InboxActivity::class.java
                        )
                        // SINGLE_TOP reuses an inbox already on top of the task instead of
                        // stacking a second one.
                        inboxIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // The shared flag is set before the start, so while it stays true, later
                        // clicks open no further inbox.
                        InboxPushHandler.sessionStarted = true
                        // Request code 0 routes the inbox's result back to this activity's
                        // onActivityResult.
                        activity.startActivityForResult(inboxIntent, 0)
                    }
                }
            }
            1 -> {
                // The overlay set-up runs only when the listener's v is true.
                if ((extra as FabTouchListener).v) {
                    val overlayHandle = (target as TelemetryEventCollector).overlayHandle
                    if (overlayHandle != null) {
                        val viewModel = (overlayHandle.e as OverlayService).viewModel
                        // The bound reference captures the current collector before launch, so the
                        // coroutine calls setUp on that object.
                        val setUp = (overlayHandle.i as TelemetryEventCollector)::setUp
                        // Runs the set-up on the main dispatcher within the view model's context.
                        CoroutineScope(viewModel.l + Dispatchers.Main).launch {
                            setUp(viewModel)
                        }
                    }
                }
            }
            else -> try {
                (extra as Context).startActivity(target as Intent?)
            } catch (e: ActivityNotFoundException) {
                // A missing activity for the intent is logged rather than thrown, so the click
                // fails quietly.
                SentryLogcatAdapter.e("DeferredLifecycleHelper", "Failed to start resolution intent", e)
            }
        }
    }
}
