/*
 * Holds the five included TextCardBinding cells of a row layout and hands each out again under a
 * password-rule name. Each getter returns one cell as stored, in the order the constructor
 * receives them, and the base binding is told the row watches no data fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final TextCardBinding firstCell;
    public final TextCardBinding secondCell;
    public final TextCardBinding thirdCell;
    public final TextCardBinding fourthCell;
    public final TextCardBinding fifthCell;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View rootView,
                               TextCardBinding firstCell,
                               TextCardBinding secondCell,
                               TextCardBinding thirdCell,
                               TextCardBinding fourthCell,
                               TextCardBinding fifthCell) {
        // Zero local observable fields: nothing in this row is watched, so no change is ever
        // routed to onFieldChange for it.
        super(bindingComponent, rootView, 0);
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
    }

    /* As the password rules panel: lower case, upper case, symbol, number and length, in order. */
    public TextCardBinding getValidationLowCase() {
        return firstCell;
    }

    public TextCardBinding getValidationUpperCase() {
        return secondCell;
    }

    public TextCardBinding getValidationSymbol() {
        return thirdCell;
    }

    public TextCardBinding getValidationNumber() {
        return fourthCell;
    }

    public TextCardBinding getValidationLength() {
        return fifthCell;
    }
}
