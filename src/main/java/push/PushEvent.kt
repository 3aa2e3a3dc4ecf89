package push

import android.content.Context

/** An analytics event queued for the push connector: its name and its parameters as text. */
class PushEvent(val context: Context, val name: String, val params: Map<String, String>)
