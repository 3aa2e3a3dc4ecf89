/*
 * Forwards the stylus-handwriting flag to EditorInfo; callers must check for API 35 first, as
 * RequiresApi marks.
 */
package handwriting

import android.view.inputmethod.EditorInfo
import androidx.annotation.RequiresApi

/** EditorInfo calls of API 35 and above. */
@RequiresApi(35)
object EditorInfoApi35 {
    @JvmStatic
    fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        info.setStylusHandwritingEnabled(enabled)
    }
}
