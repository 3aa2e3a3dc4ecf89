/*
 * Concrete ImageBinding built from a page root: mapBindings fills three slots, slot 2 becomes the
 * image view and bindOverlay turns slot 1 into an overlay section binding. Building the overlay
 * checks six required children in order and throws if any is missing, so a layout without them
 * fails at construction. The root container's tag is then reset, the root is tagged with this
 * binding and a rebind is requested. dirtyFlags is the only state, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LottieBindingImpl2 extends ImageBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    /**
     * Returns null when the overlay view is absent; otherwise each lookup runs only if the one
     * before it succeeded.
     */
    private static app.section.OnlyAppSectionBinding bindOverlay(Object obj) {
        if (obj == null) {
            return null;
        }
        View view = (View) obj;
        // Id of the view currently looked up, reported if it is missing.
        int missingId = 2131362582;
        LottieAnimationView daytimeView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362582);
        if (daytimeView != null) {
            // Before each lookup, missingId is set to that lookup's id, so on failure it names the
            // first child not found; if the first two children exist and the third does not, the
            // message names 2131362586.
            missingId = 2131362583;
            LottieAnimationView nighttimeView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362583);
            if (nighttimeView != null) {
                missingId = 2131362586;
                ShapeableImageView primaryView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362586);
                if (primaryView != null) {
                    missingId = 2131362587;
                    ShapeableImageView secondaryView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362587);
                    if (secondaryView != null) {
                        missingId = 2131362588;
                        MaterialTextView primaryText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362588);
                        if (primaryText != null) {
                            missingId = 2131362589;
                            MaterialTextView secondaryText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362589);
                            if (secondaryText != null) {
                                // All six children were found, so they are passed with the
                                // container and variant 8.
                                return new app.section.OnlyAppSectionBinding((ConstraintLayout) view, daytimeView, nighttimeView, primaryView, secondaryView, primaryText, secondaryText, 8);
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        str = str.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(str);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362613, 1);
        viewIds.put(2131362584, 2);
    }
    public LottieBindingImpl2(View root) {
        // Three slots: slot 0 is the ConstraintLayout whose tag is cleared, and slots 1 and 2 are
        // the overlay and the image, both located through viewIds.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    // Receives the views mapped once from the root so they can be passed to the super constructor.
    private LottieBindingImpl2(View root, Object[] bindings) {
        // bindOverlay runs as a super argument, so a missing overlay child throws before any field
        // of this binding is set.
        super(null, root, (ShapeableImageView) bindings[2], bindOverlay(bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
