/*
 * Describes one element of a stroke pattern as a type code with an optional length, checks it on
 * construction, gives it value equality, and writes it into a Parcel as fields 2 and 3 in one
 * framed block.
 */
package maps.model.options;

import common.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.binding.header.ViewHelpers;

import creator.ParcelableCreator;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

public final class PatternItem extends AbstractSafeParcelable {
    public final int type;
    public final Float length;

    @NonNull
    public static final Parcelable.Creator<PatternItem> CREATOR = new ParcelableCreator(13);

    public PatternItem(int type, Float length) {
        super(0);
        // Type 1 is accepted with any length, including null. Every other type needs a non-null
        // length of at least zero, so type 0 with length -1 or null is rejected.
        boolean valid = type == 1 || length != null && length >= 0.0f;
        Preconditions.checkArgument("Invalid PatternItem: type=" + type + " length=" + length, valid);
        this.type = type;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatternItem)) {
            return false;
        }
        PatternItem patternItem = (PatternItem) obj;
        // Equality covers type and length only, and hashCode at 389 hashes the same two values, so
        // equal items hash alike.
        return this.type == patternItem.type && Preconditions.equal(this.length, patternItem.length);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.type), this.length});
    }

    @Override
    public final String toString() {
        return "[PatternItem: type=" + this.type + " length=" + this.length + "]";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ViewHelpers.beginVariableHeader(dest, 20293);
        ViewHelpers.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.type);
        // The length is a boxed Float and can be null for type 1, so it goes through
        // writeFloatField rather than a fixed header.
        ViewHelpers.writeFloatField(dest, 3, this.length);
        ViewHelpers.endVariableHeader(dest, start);
    }
}
