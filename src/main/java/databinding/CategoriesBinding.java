package databinding;

import android.view.View;

/**
 * The binding of fragment_categories (the FAQ categories screen): the layout binds no
 * expressions, so the binding holds only its root.
 */
public class CategoriesBinding extends ViewDataBinding {

    public CategoriesBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
    }
}
