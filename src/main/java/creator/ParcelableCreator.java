/*
 * Builds two parcelable types from one creator, picked by kind. createFromParcel reads the object
 * header, then reads field after field up to the object's end position. Each field's id picks
 * which property it sets. It then checks that reading stopped exactly at that end. newArray picks
 * its array type by the same kind.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import maps.model.options.CircleOptions;
import maps.model.options.PatternItem;

/**
 * Reads the maps options back from the safe-parcel form that their writeToParcel writes (Play
 * services' SafeParcelReader): kind 9 a CircleOptions (fields 2 to 10), kind 13 a PatternItem
 * (fields 2 and 3). Unknown fields are skipped.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Set once at construction. 9 selects CircleOptions and any other value selects PatternItem,
     * in both methods.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Gives the parcel position where this object's fields end, and both read loops stop
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (kind == 9) {
            CircleOptions options = new CircleOptions();
            // Fields may come in any order, and any field missing from the parcel keeps the value
            // that new CircleOptions() gave it.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: options.center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                    case 3: options.radius = SafeParcelReader.readDouble(parcel, header); break;
                    case 4: options.strokeWidth = SafeParcelReader.readFloat(parcel, header); break;
                    case 5: options.strokeColor = SafeParcelReader.readInt(parcel, header); break;
                    case 6: options.fillColor = SafeParcelReader.readInt(parcel, header); break;
                    case 7: options.zIndex = SafeParcelReader.readFloat(parcel, header); break;
                    case 8: options.visible = SafeParcelReader.readBoolean(parcel, header); break;
                    case 9: options.clickable = SafeParcelReader.readBoolean(parcel, header); break;
                    case 10: options.strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR); break;
                    // Skips by the size in the header, so the reader stays aligned past fields it
                    // does not read.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Fails if reading did not stop exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return options;
        }
        // A field missing from the parcel leaves type at 0 and length null.
        int type = 0;
        Float length = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: type = SafeParcelReader.readInt(parcel, header); break;
                // Reading a Float object keeps the length nullable, so a null length stays null
                // rather than becoming 0.
                case 3: length = SafeParcelReader.readFloatObject(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PatternItem(type, length);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 9 ? new CircleOptions[size] : new PatternItem[size];
    }
}
