/*
 * Rebuilds a LocationRequestUpdateData from a safe-parcel. createFromParcel reads the object
 * header to learn where the object ends, then loops over field headers, keeping fields 1, 2, 3, 4
 * and 6 and skipping the rest. newArray serves the platform's array requests.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what LocationRequestUpdateData.writeToParcel wrote, field by field. */
public final class LocationRequestUpdateDataCreator implements Parcelable.Creator<LocationRequestUpdateData> {
    @Override
    public LocationRequestUpdateData createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; the loop stops there, so data after it
        // is left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 or null.
        int version = 0;
        IBinder callbackBinder = null;
        IBinder listenerBinder = null;
        PendingIntent pendingIntent = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    listenerBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 6:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                // Any other id is skipped by its own declared size, so the position stays in step
                // with the next header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestUpdateData(version, callbackBinder, listenerBinder, pendingIntent, tag);
    }

    @Override
    public LocationRequestUpdateData[] newArray(int size) {
        return new LocationRequestUpdateData[size];
    }
}
