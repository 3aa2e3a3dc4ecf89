package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import ui.state.ItemSavedState;
import ui.state.SliderSavedState;

/**
 * The parcel creator of the saved states; the kind names the state: 23 a slider's, 24 a slider
 * item's.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 23) {
            return new SliderSavedState(parcel);
        }
        return new ItemSavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 23) {
            return new SliderSavedState[size];
        }
        return new ItemSavedState[size];
    }
}
