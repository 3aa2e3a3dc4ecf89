/*
 * Downloads the images a push message refers to on a background thread, then adds them to a
 * prepared notification builder and shows it. doInBackground fetches the icon, the picture and the
 * wear background through downloadBitmap, storing each result or null in a field. onPostExecute
 * reads those fields afterwards on the main thread. The caller must set builder, message,
 * contextRef and silent before execution, since nothing here assigns them. The notification is
 * shown only if one with the message's id is still active, so one dismissed during the download is
 * not brought back.
 */
package galroren;

import notification.BigPictureStyle;
import notification.BigTextStyle;
import notification.NotificationBuilder;
import notification.WearableExtender;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import app.util3.AppUtils;

import ie.imobile.extremepush.api.model.Message;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NotificationImageTask extends AsyncTask {
    public NotificationBuilder builder;
    public Bitmap iconBitmap;
    public Bitmap pictureBitmap;
    public Bitmap backgroundBitmap;
    public WeakReference contextRef;
    public Message message;
    public boolean silent;

    /**
     * Returns null for a null or empty link, for any I/O failure (which is logged), and when the
     * bytes do not decode as an image.
     */
    public static Bitmap downloadBitmap(String link) {
        if (!TextUtils.isEmpty(link)) {
            try {
                URL url = new URL(link);
                HttpURLConnection urlConnection = (HttpURLConnection) AppUtils.wrapConnection(url.openConnection());
                try {
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    // Try-with-resources closes the input stream before the finally block
                    // disconnects the connection.
                    try (InputStream inputStream = urlConnection.getInputStream()) {
                        Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                        return bmp;
                    }
                } finally {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                GalroRenLogger.logException("f", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        this.iconBitmap = downloadBitmap(this.message.icon);
        this.pictureBitmap = downloadBitmap(this.message.picture);
        this.backgroundBitmap = downloadBitmap(this.message.data.get("wearBackground"));
        return null;
    }

    @Override
    public final void onPostExecute(Object o1) {
        final Message message = this.message;
        final NotificationBuilder builder = this.builder;
        super.onPostExecute(o1);
        if (this.contextRef != null) {
            final Context context = (Context) this.contextRef.get();
            try {
                // only update a notification that is still showing
                boolean found = false;
                // Scans the active status-bar notifications for the id derived from the message
                // id; a cleared context or a null id throws NullPointerException, which ends the
                // method without showing anything.
                for (StatusBarNotification sbn : context.getSystemService(NotificationManager.class).getActiveNotifications()) {
                    int notifId;
                    // Ids of 9 or more characters are cut to their last 9 digits, which always fit
                    // in an int; for example "1234567890123" becomes 567890123. The id must be
                    // numeric, since a parse failure is not caught here.
                    if (message.id.length() >= 9) {
                        String str = message.id;
                        notifId = Integer.parseInt(str.substring(str.length() - 9));
                    } else {
                        notifId = Integer.parseInt(message.id);
                    }
                    if (sbn.getId() == notifId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return;
                }
            } catch (NullPointerException e) {
                return;
            }
            Bitmap notifSmallIconBitmap = this.iconBitmap;
            if (notifSmallIconBitmap != null) {
                IconCompat icon = IconCompat.createWithBitmap(notifSmallIconBitmap);
                builder.largeIcon = icon;
            }
            Bitmap picture = this.pictureBitmap;
            // With a picture, the expanded view shows it with the shortened text as its summary;
            // without one, the shortened text is shown in big-text style instead.
            if (picture != null) {
                BigPictureStyle pictureStyle = new BigPictureStyle();
                IconCompat pictureIcon = IconCompat.createWithBitmap(picture);
                pictureStyle.picture = pictureIcon;
                pictureStyle.summaryText = NotificationBuilder.limitText(message.text);
                pictureStyle.summaryTextSet = true;
                builder.setStyle(pictureStyle);
            } else {
                BigTextStyle textStyle = new BigTextStyle();
                textStyle.bigText = NotificationBuilder.limitText(message.text);
                builder.setStyle(textStyle);
            }
            Bitmap background = this.backgroundBitmap;
            if (background != null) {
                WearableExtender extender = new WearableExtender();
                extender.background = background;
                builder.extend(extender);
            }
            boolean silent = this.silent;
            DeeplinkRegistry.showNotification(builder, message, (Context) this.contextRef.get(), silent);
        }
    }
}
