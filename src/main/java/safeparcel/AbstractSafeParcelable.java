package safeparcel;

/**
 * Play services' AbstractSafeParcelable (a safe-parcel object with no contents to describe), under
 * the name and constructor the maps options use.
 */
public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public AbstractSafeParcelable(int unused) {
    }
}
