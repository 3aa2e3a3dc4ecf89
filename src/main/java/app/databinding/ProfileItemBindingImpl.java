/*
 * Completes the profile item binding with a rebind cycle that only does bookkeeping. invalidateAll
 * marks it dirty and schedules a rebind, hasPendingBindings reports that mark, and executeBindings
 * clears it without writing to any view. The binding accepts no layout variables and ignores every
 * field-change report.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.binding.slot.SlotItemBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.header.ActionsBinding;
import app.binding.header.AnimationSectionBinding;
import app.binding.header.ToolbarBinding;

public final class ProfileItemBindingImpl extends ProfileItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six ids map to slots 2 through 7 of the bindings array. Slot 1 has no id entry, and the view
    // behind iconSlot is not listed by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftSection, 2);
    sViewsWithIds.put(R.id.actionSection, 3);
    sViewsWithIds.put(R.id.thumbnail, 4);
    sViewsWithIds.put(R.id.subSection, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.bodyLayout, 7);
  }

  public long mDirtyFlags;

  public ProfileItemBindingImpl(DataBindingComponent bindings, View root,
      ToolbarBinding leftSection, SlotItemBinding iconSlot, LinearLayout bodyLayout,
      MaterialTextView titleText, AnimationSectionBinding subSection, ShapeableImageView thumbnail,
      ActionsBinding actionSection) {
    super(bindings, root, leftSection, iconSlot, bodyLayout, titleText, subSection, thumbnail, actionSection);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 is the only bit this class sets, and any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so no layout data can be passed in through setVariable.
        return false;
    }
}
