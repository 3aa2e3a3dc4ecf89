package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import app.R

/** A row of a player control view's settings list (item_payments): its icon, title and subtitle. */
class PaymentApiService(@JvmField val player: PlayerControlView, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val title: TextView = view.findViewById(R.id.title)

    @JvmField
    val subtitle: TextView = view.findViewById(R.id.subtitle)

    @JvmField
    val icon: ImageView = view.findViewById(R.id.icon)
}
