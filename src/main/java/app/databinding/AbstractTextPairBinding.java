/*
 * Holds the title and subtitle text views of a two-text layout as public fields, which
 * TextPairBinding fills from its mapped views.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTextPairBinding extends androidx.databinding.ViewDataBinding {
   public static final int NO_ID = 0;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;

   public AbstractTextPairBinding(androidx.databinding.DataBindingComponent component, View root, MaterialTextView title, MaterialTextView subtitle) {
      // The 0 tells ViewDataBinding that this binding tracks no observable fields.
      super(component, root, 0);
      this.titleText = title;
      this.subtitleText = subtitle;
   }
}
