// Stand-in for the push vendor's inbox screen (the push SDK can't be had): a WebView of the inbox with the
// app's inbox client (app/observers/MultiModeWebViewClient kind 2), and the fields of the message that a
// click in it chose, which that client fills in. It fetches the inbox from the push server
// (app/push/tasks/InboxMobileTask) and shows the page that the push handler keeps of the answer.
package ie.imobile.extremepush.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import app.observers.MultiModeWebViewClient
import app.push.tasks.InboxMobileTask
import app.util3.AppUtils
import events.Subscribe
import galroren.EventBus
import ie.imobile.extremepush.api.model.InboxMessage

class InboxActivity : Activity() {
    /** The chosen message's id. */
    @JvmField var i: String? = null
    /** Its url. */
    @JvmField var m: String? = null
    /** Its deeplink. */
    @JvmField var v: String? = null
    /** Its in-app content. */
    @JvmField var w: String? = null
    /** The clicked button. */
    @JvmField var G: String? = null
    /** The open value. */
    @JvmField var H: Int = 0
    /** The message's payload. */
    @JvmField var I: String? = null
    /** The device parameters (JSON) that the inbox page is handed. */
    @JvmField var e: String? = null
    /** The inbox WebView. */
    lateinit var d: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d = WebView(this)
        d.webViewClient = MultiModeWebViewClient(2, this)
        setContentView(d)
        EventBus.getInstance().register(this)
        InboxMobileTask(this).execute()
    }

    /** The inbox answer came (the push handler, registered first, has kept its page): the page is shown. */
    @Subscribe
    fun showInbox(message: InboxMessage) {
        val base = getSharedPreferences("gcmlib_pref", 0).getString("SHARED_INBOX_URL", null)
        d.loadDataWithBaseURL(base, AppUtils.getInboxHtml(this).orEmpty(), "text/html", "utf-8", null)
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        super.onDestroy()
    }

    companion object {
        /** The result that the inbox hands back to the screen that opened it. */
        @JvmField
        var K: Intent = Intent()

        /** Closes the inbox. */
        @JvmStatic
        fun a(activity: InboxActivity) {
            activity.finish()
        }
    }
}
