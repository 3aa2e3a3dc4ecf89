package editorinfo

import android.view.inputmethod.EditorInfo
import androidx.annotation.RequiresApi

/** EditorInfo calls of API 30 and above. */
@RequiresApi(30)
object EditorInfoApi30 {
    @JvmStatic
    fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
        info.setInitialSurroundingText(text)
    }
}
