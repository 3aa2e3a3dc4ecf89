package app.notifications

import android.os.Bundle
import com.belbetor.R
import notificationdetails.NotificationDetailsFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsNavigationTest {
    @Test
    fun detailsReadWhatTheInboxSends() {
        val action = ActionNotificationsFragmentToNotificationDetailsFragment("n-42", 1, 2)
        assertEquals(R.id.action_notifications_to_notificationDetails, action.actionId)
        assertEquals(NotificationDetailsFragmentArgs("n-42", 1, 2), NotificationDetailsFragmentArgs.fromBundle(action.arguments))
    }

    @Test
    fun inboxStatusesDefaultToZero() {
        assertEquals(NotificationsFragmentArgs(0, 0), NotificationsFragmentArgs.fromBundle(Bundle()))
    }
}
