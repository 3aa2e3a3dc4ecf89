package sorting

import app.notifications2.NotificationListModel

/** Orders notifications newest first, by their date (ISO text sorts like the date it holds). */
class LastModifiedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        (second as NotificationListModel).date.compareTo((first as NotificationListModel).date)
}
