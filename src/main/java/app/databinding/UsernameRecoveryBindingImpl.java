/*
 * Keeps the username recovery form in step with its view model. Two LiveData texts, a username and
 * a document value, are observed in slots 0 and 1. Their change callbacks set dirty bits that make
 * executeBindings refill the matching field. Each pass also disables the submit button when either
 * text is an empty string, and a full invalidation attaches the two text watchers.
 */
package app.databinding;

import app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.belbetor.features.authorization.userRecovery.usernameRecovery.UsernameRecoveryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextInputAdapters;
import listeners.UsernameInputListener;
import app.binding.slot.SlotItemBinding;
import watchers.EmailInputListener;

public final class UsernameRecoveryBindingImpl extends UsernameRecoveryBinding   {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Seven ids fill slots 5 through 11 of the bindings array, and the progress include is found
    // under the progress_indicator id.
    sViewsWithIds.put(R.id.errorView, 5);
    sViewsWithIds.put(R.id.progress_indicator, 6);
    sViewsWithIds.put(R.id.helperView, 7);
    sViewsWithIds.put(R.id.usernameLayout, 8);
    sViewsWithIds.put(R.id.usernameInput, 9);
    sViewsWithIds.put(R.id.emailLayout, 10);
    sViewsWithIds.put(R.id.emailInput, 11);
  }

  /**
   * Installed on usernameInput only in a pass that has bit 0x8 set, which is after invalidateAll.
   */
  public UsernameInputListener usernameInputListener;

  /**
   * Installed on emailInput in the same 0x8 pass as the username listener.
   */
  public EmailInputListener emailInputListener;

  /**
   * Bits: 0x1 means the username LiveData changed, 0x2 the document LiveData changed, 0x4 the view
   * model was replaced and 0x8 a full invalidation. Bits 0x10 and 0x20 are set only on the local
   * copy during a pass.
   */
  public long mDirtyFlags;

  public UsernameRecoveryBindingImpl(DataBindingComponent bindings, View root,
      MaterialButton submitButton, ConstraintLayout rootLayout, TextInputEditText usernameInput,
      TextInputLayout usernameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      app.binding.header.CardContentBinding progress, NestedScrollView scrollView,
      SlotItemBinding helperView, SingleTextBinding errorView) {
    super(bindings, root, submitButton, rootLayout, usernameInput, usernameLayout, emailInput, emailLayout, progress, scrollView, helperView, errorView);
  }

  /** A new view model sets bit 0x4, so the next pass rereads both texts and the button state. */
  @Override
  public void setViewModel(UsernameRecoveryViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that reinstalls the text watchers, and it also triggers both setText
        // calls and the button update.
        mDirtyFlags = 0x8L;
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
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the username text
    // and 1 for the document text. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUsername((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelDocument((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUsername(MutableLiveData ViewModelUsername, int fieldId) {
    // field id 0 reports a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelDocument(MutableLiveData ViewModelDocument, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // After a document change the next pass rereads the document and the button state and
          // refills emailInput. It leaves usernameInput's text alone, because 0x2 is outside mask
          // 0xd.
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during the pass sets
      // new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UsernameRecoveryViewModel viewModel = mViewModel;
    // Only the four externally set bits count here; any one of them triggers a reread of the
    // document text and the button state.
    long bindingFlags = dirtyFlags & 0xfL;
    boolean submitEnabled = false;
    String viewModelUsernameGetValueToString = null;
    MutableLiveData viewModelUsername;
    String viewModelUsernameGetValue;
    String viewModelDocumentValue;
    boolean documentNotEmpty;

    if (bindingFlags != 0) {
        // Mask 0xd covers 0x1, 0x4 and 0x8, so in this block the username LiveData is fetched
        // again and re-registered only for a username change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelUsername = viewModel.getUsernameText();
            } else {
                viewModelUsername = null;
            }
            updateLiveDataRegistration(0, viewModelUsername);
            if (viewModelUsername != null) {
                viewModelUsernameGetValue = (String) viewModelUsername.getValue();
            } else {
                viewModelUsernameGetValue = null;
            }
        } else {
            viewModelUsername = null;
            viewModelUsernameGetValue = null;
        }
        MutableLiveData viewModelDocument;
        if (viewModel != null) {
            viewModelDocument = viewModel.getDocumentText();
        } else {
            viewModelDocument = null;
        }
        // Re-registering slot 1 on each pass moves the observer to the current view model's
        // LiveData and drops the old one.
        updateLiveDataRegistration(1, viewModelDocument);
        if (viewModelDocument != null) {
            viewModelDocumentValue = (String) viewModelDocument.getValue();
        } else {
            viewModelDocumentValue = null;
        }
        String viewModelDocumentValueToString;
        if (viewModelDocumentValue != null) {
            viewModelDocumentValueToString = viewModelDocumentValue.toString();
        } else {
            viewModelDocumentValueToString = null;
        }
        boolean viewModelDocumentValueToStringIsEmpty;
        if (viewModelDocumentValueToString != null) {
            viewModelDocumentValueToStringIsEmpty = viewModelDocumentValueToString.isEmpty();
        } else {
            // A null document counts as not empty, so with no view model the document side does
            // not disable the button.
            viewModelDocumentValueToStringIsEmpty = false;
        }
        documentNotEmpty = !viewModelDocumentValueToStringIsEmpty;
        if (bindingFlags != 0) {
            if (!viewModelDocumentValueToStringIsEmpty) {
                // Chooses the next step: 0x20 for a non-empty document and 0x10 for an empty one.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
    } else {
        documentNotEmpty = false;
        viewModelUsername = null;
        viewModelUsernameGetValue = null;
        viewModelDocumentValue = null;
    }
    // 0x20 is only set while the document is not empty; then the username decides the button state
    boolean usernameNotEmpty;
    if ((dirtyFlags & 0x20L) != 0) {
        if (viewModel != null) {
            viewModelUsername = viewModel.getUsernameText();
        }
        updateLiveDataRegistration(0, viewModelUsername);
        if (viewModelUsername != null) {
            viewModelUsernameGetValue = (String) viewModelUsername.getValue();
        }
        if (viewModelUsernameGetValue != null) {
            viewModelUsernameGetValueToString = viewModelUsernameGetValue.toString();
        }
        // Null text again counts as not empty. For example, document "123" with username "" gives
        // usernameNotEmpty false, so the button is disabled.
        usernameNotEmpty = !(viewModelUsernameGetValueToString != null ? viewModelUsernameGetValueToString.isEmpty() : false);
    } else {
        usernameNotEmpty = false;
    }
    long updateFlags = dirtyFlags & 0xfL;
    // An empty document leaves submitEnabled false without the username being read.
    if (updateFlags != 0 && documentNotEmpty) {
        submitEnabled = usernameNotEmpty;
    }

    if (updateFlags != 0) {
        this.submitButton.setEnabled(submitEnabled);
    }

    if ((dirtyFlags & 0xdL) != 0) {
        // Skipped when only the document changed (0x2), so that change does not rewrite
        // usernameInput.
        TextInputAdapters.setText(this.usernameInput, viewModelUsernameGetValue);
    }

    if ((dirtyFlags & 0x8L) != 0) {
        TextInputAdapters.setTextChangedListener(this.usernameInput, usernameInputListener);
        TextInputAdapters.setTextChangedListener(this.emailInput, emailInputListener);
    }

    if ((dirtyFlags & 0xeL) != 0) {
        // Mask 0xe covers 0x2, 0x4 and 0x8, so a change to the username alone leaves emailInput's
        // text untouched.
        TextInputAdapters.setText(this.emailInput, viewModelDocumentValue);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the view model is supplied through setViewModel.
        return false;
    }
}
