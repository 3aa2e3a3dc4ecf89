/*
 * Holds a one-element array with the numberPickerTextColor attribute resource id.
 */
package resources;

import com.belbetor.R;

public abstract class ResourceIds {

    public static final int[] ids = {R.attr.numberPickerTextColor};

}
