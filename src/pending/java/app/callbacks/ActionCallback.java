/*
 * Two-argument callback that casts its first argument to a UiComposer. It passes the stored name,
 * label and source, together with that composer, to e_2.d when mode is 0, or to e_2.c for any
 * other mode. The last argument comes from ComposerUtils.resolve(385) or ComposerUtils.resolve(1)
 * respectively.
 */
package app.callbacks;

import app.core.ComposerUtils;
import app.core.UiComposer;

import com.bumptech.glide.e_2;

import app.ui.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function2 {
    public final String name;
    public final String label;
    public final ComposeModifier source;
    public final int mode;

    public ActionCallback(String name, String label, ComposeModifier source, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.label = label;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentMode = this.mode;
        // A first argument that is not a UiComposer throws ClassCastException before any call is
        // made.
        UiComposer composer = (UiComposer) composerObject;

        switch (currentMode) {
            case 0:
                int resolved = ComposerUtils.resolve(385);
                e_2.d(name, label, source, composer, resolved);
                return Unit.INSTANCE;
            default:
                int resolvedDefault = ComposerUtils.resolve(1);
                e_2.c(name, label, source, composer, resolvedDefault);
                return Unit.INSTANCE;
        }
    }
}
