package app.ui.bridge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout

/**
 * A field layout built around one Material text input. EditTextAccessibilityDelegate of type 0
 * labels an accessibility node with the edit text of [textInputLayout].
 */
class CompoundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val textInputLayout: TextInputLayout = TextInputLayout(context).also { addView(it) }
}
