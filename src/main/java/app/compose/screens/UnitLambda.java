/*
 * Replays one of three composables with the stored modifier, picking it by kind: 0 calls
 * AppUtils.ShowPlaceholderContent, 1 calls SectionUtils.SectionTitle, and any other value calls
 * PromotionIcons.InfoIcon. The composer arrives as the first argument. The second argument is only
 * cast to Number, which throws if it is null or not a number. The changed flags handed on are
 * always updateChangedFlags(1), whatever the caller passed.
 */
package app.compose.screens;

import androidx.compose.ui.Modifier;

import app.pager.PromotionIcons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import placeholder.AppUtils;

import sections.SectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitLambda implements Function2 {
    public final Modifier modifier;
    public final int kind;

    public UnitLambda(Modifier composeModifier, int i, int i2) {
        this.kind = i2;
        this.modifier = composeModifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.ShowPlaceholderContent(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionUtils.SectionTitle(this.modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PromotionIcons.InfoIcon(this.modifier, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
