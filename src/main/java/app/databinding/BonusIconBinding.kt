package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** The bonus icon include of the slots page's toolbar: its icon, which shows whether a bonus is active. */
class BonusIconBinding(private val rootView: View, @JvmField val iconImageView: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView
}
