package listeners

import app.notifications2.NotificationFilter

/** Told which notification filter chip was tapped (the notifications screen's filter row). */
interface ClickListener {
    fun onClicked(filter: NotificationFilter)
}
