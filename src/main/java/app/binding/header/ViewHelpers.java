package app.binding.header;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Writes parcelables in Play services' safe-parcel layout: an object header, then each field as a
 * header (its id and size) and its value. Null values are left out.
 */
public final class ViewHelpers {
    private final android.view.View view;

    /** A helper over one view, whose state the instance setters below change. */
    public ViewHelpers(android.view.View view) {
        this.view = view;
    }

    /**
     * The children of an included layout that carry an id, depth first in layout order: the views
     * that the generic bindings' bind(view) hand on as their views. An include whose layout is a
     * single view (an image) is that view alone.
     */
    public static Object[] boundViews(android.view.View root) {
        if (!(root instanceof android.view.ViewGroup)) return new Object[]{root};
        java.util.ArrayList<Object> views = new java.util.ArrayList<>();
        collect(root, views);
        return views.toArray();
    }

    private static void collect(android.view.View view, java.util.List<Object> views) {
        if (!(view instanceof android.view.ViewGroup)) return;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child.getId() != android.view.View.NO_ID) views.add(child);
            collect(child, views);
        }
    }

    /** A row of the pending_messages table as the message it holds. */
    public static app.analytics6.PendingMessage readEventRow(android.database.Cursor cursor) {
        return new app.analytics6.PendingMessage(
                cursor.getString(cursor.getColumnIndexOrThrow("environment_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("user_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("session_id")),
                io.heap.core.common.proto.TrackProtos.Message.parseFrom(cursor.getBlob(cursor.getColumnIndexOrThrow("payload"))),
                cursor.getLong(cursor.getColumnIndexOrThrow("sequence_number")));
    }

    /** Shows the view as expanded (activated) or collapsed. */
    public void setExpandedState(boolean expanded) {
        view.setActivated(expanded);
    }

    public void setSelectedState(boolean selected) {
        view.setSelected(selected);
    }

    /** Opens the object; give the result to endVariableHeader. The header id is the object's. */
    public static int beginVariableHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void endVariableHeader(Parcel parcel, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /** A field header: sizes below 0xffff share the int with the id, larger ones follow it. */
    public static void writeFieldHeader(Parcel parcel, int fieldId, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | fieldId);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | fieldId);
        }
    }

    public static void writeBinderField(Parcel parcel, int fieldId, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, fieldId, binder, false);
    }

    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, fieldId, value, flags, false);
    }

    public static void writeStringField(Parcel parcel, int fieldId, String value) {
        SafeParcelWriter.writeString(parcel, fieldId, value, false);
    }

    public static void writeFloatField(Parcel parcel, int fieldId, Float value) {
        SafeParcelWriter.writeFloatObject(parcel, fieldId, value, false);
    }

    public static <T extends Parcelable> void writeParcelableListField(Parcel parcel, int fieldId, List<T> values) {
        SafeParcelWriter.writeTypedList(parcel, fieldId, values, false);
    }
}
