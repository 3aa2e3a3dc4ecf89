package clicks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

/** Starts [intent] when the view is clicked. */
class StartIntentListener(private val context: Context, private val intent: Intent) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("StartIntentListener", "Failed to start resolution intent.", e)
        }
    }
}
