// Stand-in for the push vendor's inbox screen (the push SDK can't be had): a WebView of the inbox, and
// the fields of the message that a click in it chose, which the app's inbox client fills in.
package ie.imobile.extremepush.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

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
        setContentView(d)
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
