package app.binding.header

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The balance include of the slots page's toolbar: the balance text, shown while a user is logged in. */
class BalanceSectionBinding(private val rootView: View, @JvmField val veldeRioBalanceTextView: TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}
