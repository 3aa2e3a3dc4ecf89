/*
 * Saved view state holding one float value and an int index, written to and read from a Parcel
 * after the superclass state.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import savedstate.SavedStateCreator;

public final class ItemSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ItemSavedState> CREATOR = new SavedStateCreator(24);
    public int index;
    public float value;

    public ItemSavedState(SliderSavedState sliderSavedState) {
        super(sliderSavedState);
    }

    /**
     * Reads must mirror writeToParcel: parent state, then the float, then the int. Any change to
     * one order needs the same change in the other.
     */
    public ItemSavedState(Parcel parcel) {
        super((Parcelable) parcel.readParcelable(ItemSavedState.class.getClassLoader()));
        this.value = parcel.readFloat();
        this.index = parcel.readInt();
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.value);
        parcel.writeInt(this.index);
    }
}
