package notifications;

/**
 * The companion of {@link ReminderPeriod}.
 */
public final class ReminderPeriodCompanion {
    public ReminderPeriodCompanion(Object marker) {
    }
}
