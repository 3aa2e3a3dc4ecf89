package viewbinding;

import androidx.viewbinding.ViewBinding;

/** A view binding, as the chat SDK's generated bindings name it: its layout's root through getRoot. */
public interface BindingRoot extends ViewBinding {
}
