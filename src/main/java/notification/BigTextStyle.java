package notification;

import androidx.core.app.NotificationCompat;

/** A big-text style whose text is set as a field; {@link NotificationBuilder#setStyle} applies it. */
public class BigTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;
}
