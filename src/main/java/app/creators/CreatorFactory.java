/*
 * Rebuilds a NamedVersion from a safe parcel, whatever the kind: createFromParcel walks the field
 * headers up to the object's end, keeps fields 1 to 3 and skips any other field, then checks that
 * reading stopped exactly at that end. newArray gives a NamedVersion array of the asked size.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.dialog.NamedVersion;

/**
 * Reads back a safe parcel that its class wrote field by field. Kind 7: a NamedVersion (field 1
 * the name, 2 the fallback version, 3 the version).
 */
public final class CreatorFactory<T> implements Parcelable.Creator<T> {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int fallbackVersion = 0;
        // A field missing from the parcel keeps its default here: a null name, a fallback version
        // of 0 and a version of -1.
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    fallbackVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // An unknown field is skipped whole, so the next header is read from the right
                    // position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (T) new NamedVersion(name, fallbackVersion, version);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new NamedVersion[size];
    }
}
