package app.tasks

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

/**
 * Loads the emoji font for EmojiCompat: [c] fetches the font, [H] gets the result, [b] ends the
 * load. [m] guards [H]; [d] is the context.
 */
class FontMetadataLoader(context: Context, private val request: FontRequest) {
    @JvmField val m = Any()
    @JvmField var H: EmojiCompat.MetadataRepoLoaderCallback? = null
    @JvmField val d: Context = context.applicationContext

    fun c(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(d, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        }
        val fonts = result.fonts
        if (fonts.isEmpty()) {
            throw RuntimeException("fetchFonts failed (empty result)")
        }
        return fonts[0]
    }

    fun b() {
        synchronized(m) {
            H = null
        }
    }
}

/** Runs the one pending runnable [e] once, then forgets it. */
class ReportExecutor {
    @JvmField var e: Runnable? = null
}

/** Reports the screen fully drawn once no reporter holds it back. */
class DrawnReporter(private val report: () -> Unit) {
    var reporterCount = 0
    var reported = false
        private set

    companion object {
        @JvmStatic
        fun a(reporter: DrawnReporter) {
            synchronized(reporter) {
                if (reporter.reporterCount == 0 && !reporter.reported) {
                    reporter.report()
                    reporter.reported = true
                }
            }
        }
    }
}

/** Shows or hides the clear-text icon of a text field by animating its alpha. */
class ClearIconAnimator(private val icon: View) {
    fun t(show: Boolean) {
        icon.animate().alpha(if (show) 1f else 0f).setDuration(100L).start()
    }
}

/** A dropdown field's icon state: [h] is the field, [m] whether its popup was showing. */
class DropdownIconState(@JvmField val h: AutoCompleteTextView, private val icon: View) {
    @JvmField var m = false

    fun t(checked: Boolean) {
        icon.isActivated = checked
    }
}

/** A service intent [a] waiting for its bind; [b] completes it. */
class ServiceBindRequest(@JvmField val a: Intent, @JvmField val b: BindCompletion)

class BindCompletion {
    var result: Any? = null
        private set
    var done = false
        private set

    fun d(value: Any?) {
        result = value
        done = true
    }
}
