package notification;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/** A wearable extender whose background is set as a field: androidx.core's extender with that background extends the builder. */
public class WearableExtender implements NotificationCompat.Extender {
    public Bitmap background;

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return new NotificationCompat.WearableExtender().setBackground(background).extend(builder);
    }
}
