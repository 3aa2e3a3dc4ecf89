/*
 * Declares the views of a detail page that shows web content: a toolbar, a WebView, four image
 * views, two ConstraintLayouts, a LinearLayoutCompat and three include bindings. The constructor
 * stores each reference once in a final field, and the concrete subclass finds them. inflate
 * creates the view tree and its binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DetailPageBinding extends androidx.databinding.ViewDataBinding {
    public static final int variantId = 0;

    public final LinearLayoutCompat rootLayout;

    public final LayoutBinding headerBinding;

    public final ShapeableImageView avatarView;

    public final ConstraintLayout contentLayout;

    public final ShapeableImageView iconView;

    public final ShapeableImageView coverView;

    public final app.binding.row.ButtonRowBinding stepBinding;

    public final app.binding.header.ToolbarBinding buttonBinding;

    public final ConstraintLayout footerLayout;

    public final ShapeableImageView logoView;

    public final MaterialToolbar toolbar;

    public final WebView webView;

    public DetailPageBinding(androidx.databinding.DataBindingComponent component, View root, LinearLayoutCompat rootLayout, LayoutBinding headerBinding, ShapeableImageView avatarView, ConstraintLayout contentLayout, ShapeableImageView iconView, ShapeableImageView coverView, app.binding.row.ButtonRowBinding stepBinding, app.binding.header.ToolbarBinding buttonBinding, ConstraintLayout footerLayout, ShapeableImageView logoView, MaterialToolbar toolbar, WebView webView) {
        // No local observable fields are registered, so the binding never listens for data
        // changes.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.coverView = coverView;
        this.stepBinding = stepBinding;
        this.buttonBinding = buttonBinding;
        this.footerLayout = footerLayout;
        this.logoView = logoView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /** Inflates activity_slot_game, the layout this class binds, as TorriLixActivity does. */
    public static DetailPageBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attach false applies no parent layout params, so the
        // caller must attach the root itself; the default DataBindingComponent is used.
        return inflateInternal(inflater, com.belbetor.R.layout.activity_slot_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The web view under the name TorriLixActivity reads. */
    public WebView getUWebView() {
        return webView;
    }
}
