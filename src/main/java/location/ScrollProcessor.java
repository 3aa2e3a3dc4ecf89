/*
 * Carries the arguments of a location-updates call across a binder: a version, the request, a
 * listener binder, a pending intent, a callback binder, a status callback and a tag. writeToParcel
 * writes them as numbered fields 1 to 7, in that order, inside one object header whose position is
 * recorded first and closed at the end.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import app.binding.header.ViewHelpers;

import parcel.ParcelableBase;

/** The payload of a location-updates call: the request with the listener, intent or callbacks that take the updates. */
public final class ScrollProcessor extends ParcelableBase {
    public final int version;
    public final SingularApi request;
    public final IBinder listenerBinder;
    public final PendingIntent pendingIntent;
    public final IBinder callbackBinder;
    public final Object statusCallback;
    public final String tag;

    public ScrollProcessor(int version, SingularApi request, IBinder listenerBinder, PendingIntent pendingIntent, IBinder callbackBinder, Object statusCallback, String tag) {
        super(0);
        this.version = version;
        this.request = request;
        this.listenerBinder = listenerBinder;
        this.pendingIntent = pendingIntent;
        this.callbackBinder = callbackBinder;
        this.statusCallback = statusCallback;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to endVariableHeader last, so every field must be
        // written between these two calls.
        int headerPosition = ViewHelpers.beginVariableHeader(parcel, 20293);
        ViewHelpers.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ViewHelpers.writeParcelableField(parcel, 2, this.request, flags);
        ViewHelpers.writeBinderField(parcel, 3, this.listenerBinder);
        ViewHelpers.writeParcelableField(parcel, 4, this.pendingIntent, flags);
        ViewHelpers.writeBinderField(parcel, 5, this.callbackBinder);
        // statusCallback is an Object; only an IBinder is written, and anything else goes as a
        // null binder.
        ViewHelpers.writeBinderField(parcel, 6, this.statusCallback instanceof IBinder ? (IBinder) this.statusCallback : null);
        ViewHelpers.writeStringField(parcel, 7, this.tag);
        ViewHelpers.endVariableHeader(parcel, headerPosition);
    }
}
