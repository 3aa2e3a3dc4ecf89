package app.notifications2

/** One filter tab of the notifications screen: its type, its title (a string resource) and its icon. */
class NotificationFilter(val filterEnum: NotificationFilterType, val name: Int, val icon: Int) {
    constructor(id: Int?, name: Int, icon: Int) : this(NotificationFilterType.fromId(id), name, icon)
}
