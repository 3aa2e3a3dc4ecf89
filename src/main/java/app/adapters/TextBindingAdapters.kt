package app.adapters

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/** The text binding adapters the password recovery binding calls (data binding's text adapter). */
object TextBindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
    }

    @JvmStatic
    fun setTextChangedListener(view: TextView, listener: InverseBindingListener?) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener)
    }
}
