/*
 * Parcelable payload that LocationUpdatesResult sends with transaction 88, carrying a version, two
 * binders, an optional PendingIntent and a tag. writeToParcel writes numbered fields between
 * beginVariableHeader and endVariableHeader, passing the position returned by the first call to
 * the second.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.binding.header.ViewHelpers;

import parcel.ParcelableBase;

public final class LocationRequestUpdateData extends ParcelableBase {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new LocationRequestUpdateDataCreator();
    public final int version;
    public final IBinder callbackBinder;
    public final IBinder listenerBinder;
    public final PendingIntent pendingIntent;
    public final String tag;

    public LocationRequestUpdateData(int version, IBinder callbackBinder, IBinder listenerBinder, PendingIntent pendingIntent, String tag) {
        super(0);
        this.version = version;
        this.callbackBinder = callbackBinder;
        this.listenerBinder = listenerBinder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ViewHelpers.beginVariableHeader(parcel, 20293);
        // Field 1 gets its header written by hand, followed by the raw int, while the later fields
        // use helpers that take the field id.
        ViewHelpers.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ViewHelpers.writeBinderField(parcel, 2, this.callbackBinder);
        ViewHelpers.writeBinderField(parcel, 3, this.listenerBinder);
        ViewHelpers.writeParcelableField(parcel, 4, this.pendingIntent, flags);
        // No field 5 is written; the tag goes out under id 6.
        ViewHelpers.writeStringField(parcel, 6, this.tag);
        ViewHelpers.endVariableHeader(parcel, headerPosition);
    }
}
