package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * The push notification's builder as its image task (galroren/NotificationImageTask) fills it in:
 * androidx.core's builder, whose large icon and styles' contents the task sets as fields. A style's
 * go to its own setters when it is set, the large icon when the notification is built.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public IconCompat largeIcon;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** The text cut to the length a notification keeps. */
    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public NotificationCompat.Builder setStyle(NotificationCompat.Style style) {
        if (style instanceof BigPictureStyle) {
            BigPictureStyle pictureStyle = (BigPictureStyle) style;
            if (pictureStyle.picture != null) {
                pictureStyle.bigPicture(pictureStyle.picture.getBitmap());
            }
            if (pictureStyle.summaryTextSet) {
                pictureStyle.setSummaryText(pictureStyle.summaryText);
            }
        } else if (style instanceof BigTextStyle) {
            BigTextStyle textStyle = (BigTextStyle) style;
            textStyle.bigText(textStyle.bigText);
        }
        return super.setStyle(style);
    }

    @Override
    public Notification build() {
        if (largeIcon != null) {
            setLargeIcon(largeIcon.getBitmap());
        }
        return super.build();
    }
}
