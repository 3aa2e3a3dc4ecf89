/*
 * Replays one of two section renderers with stored arguments: kind 0 calls
 * ViewHelpers.renderSection and any other kind calls ContentRenderer.renderSection. Both receive
 * the same order: firstValue, secondValue, the updated flags, defaultMask, modifier, then the
 * composer from the first invoke argument. The second invoke argument is only cast.
 */
package app.compose.screens;

import ui.ComposeModifier;

import app.binding.header.ViewHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import renderers.ContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedLambda implements Function2 {
    public final ComposeModifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final int defaultMask;
    public final int kind;
    public final int changedFlags;

    /**
     * Argument order differs from field order: the last int is kind and the fourth is defaultMask.
     */
    public ScopedLambda(ComposeModifier composeModifier, int i, int i2, int i3, int i4, int i5) {
        this.kind = i5;
        this.modifier = composeModifier;
        this.firstValue = i;
        this.secondValue = i2;
        this.changedFlags = i3;
        this.defaultMask = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // changedFlags | 1 sets the low bit before updating, so changedFlags 4 becomes
                // updateChangedFlags(5); defaultMask goes through untouched.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ViewHelpers.renderSection(this.firstValue, this.secondValue, updateChangedFlags, this.defaultMask, this.modifier, composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentRenderer.renderSection(this.firstValue, this.secondValue, updateChangedFlags2, this.defaultMask, this.modifier, composer2);
                return Unit.INSTANCE;
        }
    }
}
