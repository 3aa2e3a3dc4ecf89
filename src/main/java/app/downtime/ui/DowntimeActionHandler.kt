/*
 * A callback tied to one DowntimeActivity, whose action is fixed once by the constructor's kind
 * and which reads its single untyped argument to suit that action. It either fills the activity's
 * title, text and link button from a response, or sends the user to the login screen and closes
 * this activity, or opens a link in a web view.
 */
package app.downtime.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.game.category.BrowserOptions
import app.model2.DowntimeResponseModel
import com.belbetor.commonUi.downtime.DowntimeActivity
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.google.android.material.button.MaterialButton
import io.sentry.hints.AppUtils

// kind 0 shows the downtime details, 1 opens the login screen, any other opens the given link
class DowntimeActionHandler(
    private val downtimeActivity: DowntimeActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A null argument does nothing, while a non-null value of another type throws
                // ClassCastException.
                val res = obj as DowntimeResponseModel?
                if (res != null) {
                    (downtimeActivity.binding.downtimeTitleTv as AppCompatTextView).text = res.details?.title
                    (downtimeActivity.binding.downtimeTextTv as AppCompatTextView).text = res.details?.text
                    // The link button is only made visible (0 is View.VISIBLE) when the details
                    // carry a button, and is otherwise left as it was.
                    res.details?.button?.let { button ->
                        (downtimeActivity.binding.downtimeLinkBtn as MaterialButton).visibility = 0
                        (downtimeActivity.binding.downtimeLinkBtn as MaterialButton).text = button.text
                    }
                }
            }
            1 -> {
                val intent = Intent(downtimeActivity, LoginActivity::class.java)
                // If a LoginActivity is already in the task, the activities above it are cleared
                // rather than a second one being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val bundle = Bundle()
                bundle.putBoolean("is_user_from_launch_screen", false)
                // The flag is nested in a bundle under this key rather than put directly on the
                // intent.
                intent.putExtra("login_activity_user_bundle_name", bundle)
                downtimeActivity.startActivity(intent)
                downtimeActivity.finishAfterTransition()
            }
            else -> {
                val link = obj as String?
                if (link != null) {
                    downtimeActivity.startActivity(AppUtils.createWebViewIntent(link, downtimeActivity, BrowserOptions.DEFAULT, isRefreshVisible = true))
                }
            }
        }
    }
}
