/*
 * Composable callback that calls NavigationUtils.bindScoped again with stored arguments: when
 * invoked with a Composer it passes the primary and secondary values, flags derived from a fixed
 * constant, the default flags and the modifier.
 */
package app.bottomnav.ui;

import app.core.Composer;
import app.core.ComposerUtils;
import app.navigation.NavigationUtils;
import app.ui.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedParamBinder implements Function2 {

    public final int primary;

    public final int secondary;

    public final ComposeModifier modifier;

    public final int defaultFlags;

    /**
     * changed is not kept; invoke always uses updateChangedFlags(1) instead and ignores its own
     * second argument.
     */
    public ScopedParamBinder(int primary, int secondary, ComposeModifier modifier, int changed, int defaultFlags) {
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ComposerUtils.updateChangedFlags(1);
        NavigationUtils.bindScoped(this.primary, this.secondary, flags, this.defaultFlags, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
