/*
 * Base binding for a radio group layout with three choices: it keeps the three radio buttons and
 * their group as final fields and observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final MaterialRadioButton firstOption;
    public final MaterialRadioButton secondOption;
    public final MaterialRadioButton thirdOption;
    public final RadioGroup optionGroup;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View rootView,
        MaterialRadioButton firstOptionView, MaterialRadioButton secondOptionView,
        MaterialRadioButton thirdOptionView, RadioGroup optionGroupView) {
        // 0 observed fields, so no change ever reaches onFieldChange.
        super(bindingComponent, rootView, 0);
        this.firstOption = firstOptionView;
        this.secondOption = secondOptionView;
        this.thirdOption = thirdOptionView;
        this.optionGroup = optionGroupView;
    }

}
