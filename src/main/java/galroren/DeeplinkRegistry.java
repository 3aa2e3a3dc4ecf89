package galroren;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ie.imobile.extremepush.api.model.Message;

import java.util.HashMap;

/**
 * What the push handling keeps between pushes: the deep links registered by the app, and for each
 * carousel push (by message id) the position of the item it shows. A carousel's items are the
 * comma-separated entries of the message data's "carousel" value; the left and right buttons move
 * the position, which wraps around.
 */
public final class DeeplinkRegistry {
    public static final HashMap<String, Object> deeplinks = new HashMap<>();

    public static final HashMap<String, Object> carouselPositions = new HashMap<>();

    static final String CHANNEL_ID = "push_carousel";

    private DeeplinkRegistry() {
    }

    static String[] items(Message message) {
        String carousel = message.data.get("carousel");
        if (carousel == null || carousel.isEmpty()) {
            return new String[0];
        }
        return carousel.split(",");
    }

    /** Brings the message's position back into its items' range, wrapping at both ends. */
    public static void refreshCarousel(Message message) {
        int count = Math.max(1, items(message).length);
        Object stored = carouselPositions.get(message.id);
        int position = stored instanceof Integer ? (Integer) stored : 0;
        carouselPositions.put(message.id, ((position % count) + count) % count);
    }

    /** Posts (or replaces) the carousel's notification at its current position. */
    public static void showCarousel(Context context, Message message, boolean silent) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String[] items = items(message);
        Object stored = carouselPositions.get(message.id);
        int position = stored instanceof Integer ? (Integer) stored : 0;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setOnlyAlertOnce(silent)
                .setAutoCancel(true);
        if (items.length > 0) {
            builder.setSubText((position + 1) + "/" + items.length + " " + items[position].trim());
        }
        manager.notify(message.id == null ? 0 : message.id.hashCode(), builder.build());
    }

    /**
     * Posts the push's notification again from its builder (the image task's update, silent when the
     * push was), under the id the push is shown with: the message id's last nine digits.
     */
    public static void showNotification(NotificationCompat.Builder builder, Message message, Context context, boolean silent) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String id = message.id;
        int notificationId = Integer.parseInt(id.length() >= 9 ? id.substring(id.length() - 9) : id);
        builder.setSilent(silent);
        manager.notify(notificationId, builder.build());
    }
}
