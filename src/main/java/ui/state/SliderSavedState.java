/*
 * Saved slider state (minimum, maximum, a list of values, step size and one boolean), carried
 * through a Parcel after the base view state.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import savedstate.SavedStateCreator;

import java.util.ArrayList;

public final class SliderSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SliderSavedState> CREATOR = new SavedStateCreator(23);
    public float minValue;
    public float maxValue;
    public ArrayList values;
    public float stepSize;
    public boolean flag;

    /**
     * Read order matches writeToParcel exactly. values is read into a fresh list with the Float
     * class loader, and the boolean comes from a one-element array.
     */
    public SliderSavedState(Parcel parcel) {
        super(parcel);
        this.minValue = parcel.readFloat();
        this.maxValue = parcel.readFloat();
        ArrayList arrayList = new ArrayList();
        this.values = arrayList;
        parcel.readList(arrayList, Float.class.getClassLoader());
        this.stepSize = parcel.readFloat();
        this.flag = parcel.createBooleanArray()[0];
    }

    public SliderSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.minValue);
        parcel.writeFloat(this.maxValue);
        parcel.writeList(this.values);
        parcel.writeFloat(this.stepSize);
        // The boolean is written as a one-element array because the constructor reads it back with
        // createBooleanArray()[0].
        parcel.writeBooleanArray(new boolean[]{this.flag});
    }
}
