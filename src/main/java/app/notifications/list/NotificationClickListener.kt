/*
 * Handles taps on a notification row in a MultiTypeAdapter, with behaviour chosen by kind. Kind 0
 * passes the notification id to the click listener's observer. Any other kind calls
 * dismissObserver with the id and then removes the matching row from the adapter's list.
 */
package app.notifications.list

import android.view.View
import app.adapter2.MultiTypeAdapter
import app.notifications2.NotificationListModel
import app.norlavo.NorlaVoBridge

internal class NotificationClickListener(
    private val adapter: MultiTypeAdapter,
    private val notification: NotificationListModel,
    private val kind: Int
) : View.OnClickListener
{

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (adapter.clickListener as NorlaVoBridge)
                .observer(notification.id)
            else -> {
                // Dismiss notification
                val bridge = adapter.clickListener as NorlaVoBridge
                val id = notification.id
                bridge.dismissObserver.invoke(id)

                // Remove from current list
                val mutableList = adapter.currentList.toMutableList()
                mutableList.find { it is NotificationListModel && it.id == id }?.let {
                    mutableList.remove(it)
                    adapter.submitList(mutableList)
                }
            }
        }
    }
}
