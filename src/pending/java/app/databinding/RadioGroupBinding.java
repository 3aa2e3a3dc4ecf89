package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Holds three option buttons and the group containing them. With no observed slots, nothing here
 * reacts to live data.
 */
public abstract class RadioGroupBinding extends h_2 {

    public final MaterialRadioButton firstOption;
    public final MaterialRadioButton secondOption;
    public final MaterialRadioButton thirdOption;
    public final RadioGroup optionGroup;

    public RadioGroupBinding(c_2 bindingComponent, View rootView,
        MaterialRadioButton firstOptionView, MaterialRadioButton secondOptionView,
        MaterialRadioButton thirdOptionView, RadioGroup optionGroupView) {
        super(rootView, 0, bindingComponent);
        this.firstOption = firstOptionView;
        this.secondOption = secondOptionView;
        this.thirdOption = thirdOptionView;
        this.optionGroup = optionGroupView;
    }

}
