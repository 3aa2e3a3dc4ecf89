/*
 * Runs one of several deferred actions chosen by kind, where target, index and payload mean
 * different things in each branch. Kind 0 notifies every live entry in a listener set. Kinds 1 to
 * 3 forward a code and value into a diagnostics or activity-result callback. Kind 4 passes its
 * arguments to a helper. Kind 5 and every other kind scroll a list so the tab at index becomes
 * visible. Each branch casts target and payload unchecked, so pairing a kind with the wrong
 * objects throws ClassCastException at run time.
 */
package app.async

import android.content.Intent
import android.content.IntentSender
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.ActivityResultRegistry
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import app.config.refresh.RemoteConfigManager
import app.slots.VendorAdapter
import app.slots.VendorListAdapter
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.GetConversationsUtil
import java.util.concurrent.CopyOnWriteArraySet

class TaskRunnable(val target: Any?, val index: Int, val payload: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as CopyOnWriteArraySet<ListenerEntry>
                // Iteration runs over a snapshot of the copy-on-write set, so listeners that add
                // or remove entries do not change this pass. The block!! call needs a non-null
                // payload whenever any entry is not disposed.
                val block = payload as ListenerEvent?
                // disposed state is checked per entry while iterating
                for (entry in listeners) {
                    if (!entry.disposed) {
                        // An index of -1 records nothing on the entry's handler.
                        if (index != -1) {
                            entry.handler.add(index)
                        }
                        entry.notified = true
                        block!!.invoke(entry.listener)
                    }
                }
            }

            // The downloader must implement DiagnosticsCallback. Index goes in as the result code
            // and payload as its data.
            1 -> {
                ((target as RemoteConfigManager).configurationDownloader as DiagnosticsCallback).onResultReceived(index, payload)
            }

            2 -> {
                val inst: ActivityResultRegistry = target as ActivityResultRegistry
                // This overload hands over a value that is already computed, with no result code
                // or intent.
                val result = (payload as SynchronousResult<*>).value
                // An unknown request code is dropped without any callback; with no callback
                // registered, the registry keeps the result rather than losing it.
                inst.dispatchResult(index, result)
            }

            3 -> {
                val callbackImpl: ActivityResultRegistry = target as ActivityResultRegistry
                val ex = payload as IntentSender.SendIntentException?
                val intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex)
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled
                // request whose data carries the exception.
                callbackImpl.dispatchResult(index, 0, intent)
            }

            4 -> {
                GetConversationsUtil.b(target as SalesIQChat?, index, payload as String?)
            }

            5 -> { // bring the tab at index into view
                val rv = (target as VendorListAdapter).recyclerView
                val layoutManager = rv.layoutManager
                // A tab that is not laid out, or a layout manager that is not linear, yields null,
                // and then no scroll happens.
                val tabView = (layoutManager as? LinearLayoutManager)?.findViewByPosition(index)
                val tabLeft = tabView?.left
                val tabRight = tabView?.right
                val displayWidth = rv.width
                // Payload is the position compared with index; null counts as 0.
                val scrollBy = payload as Int? ?: 0
                if (tabLeft != null && tabRight != null) {
                    if (tabLeft < 0) {
                        // A tab whose left edge is at -40 scrolls by -190, leaving a 150-pixel
                        // margin.
                        rv.smoothScrollBy(tabLeft - 150, 0)
                    } else if (tabRight > displayWidth) {
                        // With width 1080 and right edge 1100, the list scrolls by 170.
                        rv.smoothScrollBy(tabRight - displayWidth + 150, 0)
                    } else {
                        // A fully visible tab still nudges 150 pixels. With index 3 and payload 1
                        // it scrolls right; equal values scroll left.
                        rv.smoothScrollBy(if (index > scrollBy) 150 else -150, 0)
                    }
                }
            }

            else -> { // bring the tab at index into view
                // This is the same scroll as kind 5, applied to the VendorAdapter's list.
                val rv = (target as VendorAdapter).recyclerView
                val layoutManager = rv.layoutManager
                val tabView = (layoutManager as? LinearLayoutManager)?.findViewByPosition(index)
                val tabLeft = tabView?.left
                val tabRight = tabView?.right
                val displayWidth = rv.width
                val scrollBy = payload as Int? ?: 0
                if (tabLeft != null && tabRight != null) {
                    if (tabLeft < 0) {
                        rv.smoothScrollBy(tabLeft - 150, 0)
                    } else if (tabRight > displayWidth) {
                        rv.smoothScrollBy(tabRight - displayWidth + 150, 0)
                    } else {
                        rv.smoothScrollBy(if (index > scrollBy) 150 else -150, 0)
                    }
                }
            }
        }
    }
}
