/*
 * Function2 that repeats one ComposeButtonHelpers.render call with the modifier, grid sizes,
 * spacing, selected index and click callback captured at construction. Each invoke takes the
 * Composer from its first argument, recomputes the changed flags, passes flagsMask through
 * unchanged and returns Unit.
 */
package app.compose;

import ui.ComposeModifier;

import app.helpers.ComposeButtonHelpers;

import app.core.ComposerUtils;
import app.core.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final ComposeModifier modifier;
    public final int columns;
    public final int rows;
    public final int spacing;
    public final Integer selectedIndex;
    public final Function0 onClick;
    public final int flags;
    public final int flagsMask;

    public ContentInvoker(ComposeModifier modifier, int columns, int rows, int spacing, Integer selectedIndex, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.selectedIndex = selectedIndex;
        this.onClick = function0;
        this.flags = i;
        this.flagsMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object a1, Object a2) {
        // The first argument must be a Composer, and the second is unboxed from Integer and then
        // discarded, so a wrong type throws ClassCastException and a null Integer throws
        // NullPointerException.
        Composer composer = (Composer) a1;
        ((Integer) a2).intValue();
        // The lowest bit is forced on in the stored flags before ComposerUtils.updateChangedFlags
        // sees them; e.g. stored 6 is passed as 7.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        ComposeButtonHelpers.render(this.modifier, this.columns, this.rows, this.spacing, this.selectedIndex, this.onClick, composer, updateChangedFlags, this.flagsMask);
        return Unit.INSTANCE;
    }
}
