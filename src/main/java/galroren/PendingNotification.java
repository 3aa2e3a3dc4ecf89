/*
 * Groups a push message with its notification builder and a silent flag as one plain value.
 */
package galroren;

import androidx.core.app.NotificationCompat;

import ie.imobile.extremepush.api.model.Message;

public final class PendingNotification {
    public static final int FLAG_NONE = 0;

    public Message message;
    public NotificationCompat.Builder builder;
    public boolean silent;
}
