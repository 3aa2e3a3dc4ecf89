/*
 * Holds the settings of a map marker (position, texts, icon, anchors, flags, rotation, opacity, z
 * order, mode, info window, tag and elevation) and writes them into a Parcel as numbered fields
 * inside one framed block. Strings go through writeStringField, the icon and info window go as
 * binders, and the rest go as four-byte values, each with its own field header. Reading back goes
 * through CREATOR, so the ids and sizes must match what it expects.
 */
package maps.model.options;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.header.ViewHelpers;

import com.google.android.gms.maps.model.LatLng;

import creator.ParcelableCreator;

import safeparcel.AbstractSafeParcelable;

import wrapper.IconDescriptorStub;
import wrapper.ViewWrapper;

public class MarkerOptions extends AbstractSafeParcelable {
    public LatLng position;
    public String title;
    public String snippet;
    public com.google.android.material.floatingactionbutton.d_2 icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    public int markerMode;
    public int infoWindowIndex;
    public String tag;
    public View infoWindow;
    public float elevation;

    @NonNull
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new ParcelableCreator(12);

    /**
     * Only anchors, visibility, info-window anchors, alpha and mode get explicit values here.
     * Title, zIndex, flat, elevation and the rest keep Java defaults.
     */
    public MarkerOptions() {
        super(0);
        anchorU = 0.5f;
        anchorV = 1.0f;
        visible = true;
        draggable = false;
        rotation = 0.0f;
        infoWindowAnchorU = 0.5f;
        infoWindowAnchorV = 0.0f;
        alpha = 1.0f;
        markerMode = 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start is handed to endVariableHeader after the last field.
        int start = ViewHelpers.beginVariableHeader(dest, 20293);
        ViewHelpers.writeParcelableField(dest, 2, this.position, flags);
        ViewHelpers.writeStringField(dest, 3, this.title);
        ViewHelpers.writeStringField(dest, 4, this.snippet);
        com.google.android.material.floatingactionbutton.d_2 iconDescriptor = this.icon;
        // A null icon writes a null binder. Otherwise its inner descriptor is cast to
        // IconDescriptorStub, and that cast fails for any other type.
        ViewHelpers.writeBinderField(dest, 5, iconDescriptor == null ? null : ((IconDescriptorStub) iconDescriptor.d).asBinder());
        float u = this.anchorU;
        ViewHelpers.writeFieldHeader(dest, 6, 4);
        dest.writeFloat(u);
        float v = this.anchorV;
        ViewHelpers.writeFieldHeader(dest, 7, 4);
        dest.writeFloat(v);
        boolean isFlat = this.flat;
        ViewHelpers.writeFieldHeader(dest, 8, 4);
        // Booleans are written as four-byte ints, 1 for true and 0 for false.
        dest.writeInt(isFlat ? 1 : 0);
        boolean isVisible = this.visible;
        ViewHelpers.writeFieldHeader(dest, 9, 4);
        dest.writeInt(isVisible ? 1 : 0);
        boolean isDraggable = this.draggable;
        ViewHelpers.writeFieldHeader(dest, 10, 4);
        dest.writeInt(isDraggable ? 1 : 0);
        float rot = this.rotation;
        ViewHelpers.writeFieldHeader(dest, 11, 4);
        dest.writeFloat(rot);
        float infoU = this.infoWindowAnchorU;
        ViewHelpers.writeFieldHeader(dest, 12, 4);
        dest.writeFloat(infoU);
        float infoV = this.infoWindowAnchorV;
        ViewHelpers.writeFieldHeader(dest, 13, 4);
        dest.writeFloat(infoV);
        float opacity = this.alpha;
        ViewHelpers.writeFieldHeader(dest, 14, 4);
        dest.writeFloat(opacity);
        float z = this.zIndex;
        ViewHelpers.writeFieldHeader(dest, 15, 4);
        dest.writeFloat(z);
        int mode = this.markerMode;
        // Field ids jump from 15 to 17, and no field 16 is written.
        ViewHelpers.writeFieldHeader(dest, 17, 4);
        dest.writeInt(mode);
        View view = this.infoWindow;
        // A ViewWrapper is always created, so a binder is written even when infoWindow is null,
        // unlike the icon.
        ViewHelpers.writeBinderField(dest, 18, new ViewWrapper(view));
        int index = this.infoWindowIndex;
        ViewHelpers.writeFieldHeader(dest, 19, 4);
        dest.writeInt(index);
        String str = this.tag;
        ViewHelpers.writeStringField(dest, 20, str);
        float height = this.elevation;
        ViewHelpers.writeFieldHeader(dest, 21, 4);
        dest.writeFloat(height);
        ViewHelpers.endVariableHeader(dest, start);
    }

    // leaves every field at its Java default
    public MarkerOptions(int i) {
        // Unlike the no-arg constructor, this leaves alpha at 0 and visible false until the caller
        // sets them.
        super(0);
    }
}
