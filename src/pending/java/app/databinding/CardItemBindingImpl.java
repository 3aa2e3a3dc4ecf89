package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class has no binding expressions: m0 only clears the dirty bits, and t0 always returns
 * false.
 */
public final class CardItemBindingImpl extends CardItemBinding {
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    public long dirtyFlags = 0;

    static {
        sViewIdsMap.put(2131362794, 1);
        sViewIdsMap.put(2131362811, 2);
        sViewIdsMap.put(2131362819, 3);
        sViewIdsMap.put(2131362820, 4);
        sViewIdsMap.put(2131362795, 5);
        sViewIdsMap.put(2131362816, 6);
        sViewIdsMap.put(2131362797, 7);
        sViewIdsMap.put(2131362796, 8);
    }

    /**
     * The views are passed in already found, so no slot array is read and q0() isn't called. p0()
     * stays false until q0() runs.
     */
    public CardItemBindingImpl(c_2 bindingScope, View rootView, CardView cardRootView,
        MaterialTextView titleView, ConstraintLayout layoutView, CircleImageView avatarView,
        MaterialTextView primaryView, MaterialTextView secondaryView) {
        super(bindingScope, rootView, cardRootView, titleView, layoutView, avatarView, primaryView, secondaryView);
    }

    @Override
    public final void m0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // 2 is the only bit this class sets. It marks a rebind as pending until m0 clears it.
            dirtyFlags = 2;
        }
        v0();
    }

    @Override
    public final boolean t0(int fieldId, int changeId, Object fieldValue) {
        return false;
    }
}
