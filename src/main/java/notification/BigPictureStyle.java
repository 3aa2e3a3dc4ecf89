package notification;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** A big-picture style whose picture and summary are set as fields; {@link NotificationBuilder#setStyle} applies them. */
public class BigPictureStyle extends NotificationCompat.BigPictureStyle {
    public IconCompat picture;
    public CharSequence summaryText;
    public boolean summaryTextSet;
}
