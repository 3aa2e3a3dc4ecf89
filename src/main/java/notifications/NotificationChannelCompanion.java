package notifications;

/**
 * The companion of {@link NotificationChannel}.
 */
public final class NotificationChannelCompanion {
    public NotificationChannelCompanion(Object marker) {
    }
}
