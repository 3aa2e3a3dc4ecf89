/*
 * Holds the settings of a map circle (center, radius, stroke, fill, z order, visibility,
 * clickability and stroke pattern) and writes them into a Parcel as numbered fields inside one
 * framed block. Field ids run from 2 to 10 in declaration order, and reading back goes through
 * CREATOR, so the ids and sizes written here must stay in step with what it reads.
 */
package maps.model.options;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.binding.header.ViewHelpers;

import com.google.android.gms.maps.model.LatLng;

import creator.ParcelableCreator;

import java.util.ArrayList;

import safeparcel.AbstractSafeParcelable;

public final class CircleOptions extends AbstractSafeParcelable {
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean clickable;
    public ArrayList strokePattern;

    @NonNull
    public static final Parcelable.Creator<CircleOptions> CREATOR = new ParcelableCreator(9);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to endVariableHeader as the last step, so every
        // field write must come between the two calls.
        int start = ViewHelpers.beginVariableHeader(dest, 20293);
        ViewHelpers.writeParcelableField(dest, 2, center, flags);
        // Each fixed-size field gets a header with its id and byte size (8 for the double, 4 for
        // floats and ints) before its value.
        ViewHelpers.writeFieldHeader(dest, 3, 8);
        dest.writeDouble(radius);
        float width = strokeWidth;
        ViewHelpers.writeFieldHeader(dest, 4, 4);
        dest.writeFloat(width);
        int stroke = strokeColor;
        ViewHelpers.writeFieldHeader(dest, 5, 4);
        dest.writeInt(stroke);
        int fill = fillColor;
        ViewHelpers.writeFieldHeader(dest, 6, 4);
        dest.writeInt(fill);
        float z = zIndex;
        ViewHelpers.writeFieldHeader(dest, 7, 4);
        dest.writeFloat(z);
        boolean isVisible = visible;
        ViewHelpers.writeFieldHeader(dest, 8, 4);
        // Booleans go out as four-byte ints, 1 for true and 0 for false.
        dest.writeInt(isVisible ? 1 : 0);
        boolean isClickable = clickable;
        ViewHelpers.writeFieldHeader(dest, 9, 4);
        dest.writeInt(isClickable ? 1 : 0);
        ArrayList arrayList = strokePattern;
        // The stroke pattern is written as a list of parcelables under id 10.
        ViewHelpers.writeParcelableListField(dest, 10, arrayList);
        ViewHelpers.endVariableHeader(dest, start);
    }

    public CircleOptions() {
        super(0);
    }
}
