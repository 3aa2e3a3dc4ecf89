package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import activity.ActivityHolder;
import header.ToolbarBinding;
import slot.SlotItemBinding;

public abstract class DebugMetaBinding extends h_2 {
    public final ActivityHolder metaBinding;
    public final ConstraintLayout rootLayout;
    /**
     * The type is fully qualified because the simple name c_2 already refers to the imported
     * androidx.databinding type.
     */
    public final io.sentry.internal.debugmeta.c_2 debugMetaView;
    public final ToolbarBinding stackBinding;
    public final SlotItemBinding threadBinding;

    /**
     * All five fields are final and stored without null checks.
     */
    public DebugMetaBinding(c_2 component, View view, ActivityHolder metaBinding, ConstraintLayout rootLayout, io.sentry.internal.debugmeta.c_2 debugMetaView, ToolbarBinding stackBinding, SlotItemBinding threadBinding) {
        super(view, 0, component);
        this.metaBinding = metaBinding;
        this.rootLayout = rootLayout;
        this.debugMetaView = debugMetaView;
        this.stackBinding = stackBinding;
        this.threadBinding = threadBinding;
    }
}
