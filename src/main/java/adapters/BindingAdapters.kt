package adapters

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/** The text binding adapters the sign-in and contact bindings call (data binding's text adapter). */
object BindingAdapters {
    /** Sets the text unless it is already shown, so the cursor stays where it is. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
    }

    /** Tells [listener] each time the text changes, for two-way binding. */
    @JvmStatic
    fun setTextWatcher(view: TextView, listener: InverseBindingListener?) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener)
    }
}
