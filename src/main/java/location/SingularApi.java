/*
 * Packs a location request with its client list, four flags and a time limit, and writes them as a
 * safe-parcel object with fields 1 to 7.
 */
package location;

import android.os.Parcel;

import app.binding.header.ViewHelpers;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import parcel.ParcelableBase;

/** A location request as the location service takes it: the request, its clients, four flags and a time limit. */
public final class SingularApi extends ParcelableBase {
    public final LocationRequest request;
    public final List clients;
    public final boolean[] flags;
    public final long limitMillis;

    public SingularApi(LocationRequest request, List clients, boolean first, boolean second, boolean third, boolean fourth, long limitMillis) {
        super(0);
        this.request = request;
        this.clients = clients;
        // The four booleans keep their argument order, so writeToParcel can number them by index.
        this.flags = new boolean[] {first, second, third, fourth};
        this.limitMillis = limitMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ViewHelpers.beginVariableHeader(parcel, 20293);
        ViewHelpers.writeParcelableField(parcel, 1, this.request, flags);
        ViewHelpers.writeParcelableListField(parcel, 2, this.clients);
        // Flag index i becomes field 3 + i, written as an int 1 or 0, so the third flag (index 2)
        // is field 5.
        for (int index = 0; index < 4; index++) {
            ViewHelpers.writeFieldHeader(parcel, 3 + index, 4);
            parcel.writeInt(this.flags[index] ? 1 : 0);
        }
        // Field 7 takes the long, after the four flag fields.
        ViewHelpers.writeFieldHeader(parcel, 7, 8);
        parcel.writeLong(this.limitMillis);
        ViewHelpers.endVariableHeader(parcel, headerPosition);
    }
}
