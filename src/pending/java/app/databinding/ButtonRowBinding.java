package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * A row of five cells, each a TextCardBinding. They are set once in the constructor and never
 * reassigned.
 */
public abstract class ButtonRowBinding extends h_2 {
    public final TextCardBinding firstCell;
    public final TextCardBinding secondCell;
    public final TextCardBinding thirdCell;
    public final TextCardBinding fourthCell;
    public final TextCardBinding fifthCell;

    public ButtonRowBinding(c_2 bindingComponent, View rootView,
                               TextCardBinding firstCell,
                               TextCardBinding secondCell,
                               TextCardBinding thirdCell,
                               TextCardBinding fourthCell,
                               TextCardBinding fifthCell) {
        super(rootView, 0, bindingComponent);
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
    }
}
