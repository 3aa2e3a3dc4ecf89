/*
 * Wraps a Compose call as a function that takes a Composer and an Integer, so a bonus item can be
 * drawn again with the Composer passed in as the first argument. Kind 0 calls
 * BonusItemViews.BonusItemCard and kind 1 calls BonusItemViews.BonusItemRow, each with the stored
 * item and action. The two arguments are cast to Composer and Integer, so a wrong type throws
 * ClassCastException.
 */
package callbacks;

import app.bonus.BonusItemModel;

import bonusui.BonusItemViews;

import app.core.ComposerUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final int kind;
    public final BonusItemModel item;
    public final Function1 action;
    public final int flags;

    /**
     * The three-argument form selects kind 1, the row.
     */
    public ParamsLambda(BonusItemModel item, Function1 action, int flags) {
        this.kind = 1;
        this.item = item;
        this.action = action;
        this.flags = flags;
    }

    /**
     * The four-argument form selects kind 0, the card. The changed argument is not stored.
     */
    public ParamsLambda(BonusItemModel item, Function1 action, int changed, int flags) {
        this.kind = 0;
        this.item = item;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        int kind = this.kind;
        final Composer composer = (Composer)param1;
        final Integer modifiedVal = (Integer)param2;
        switch(kind) {
        case 0:
            // A null second argument throws NullPointerException here. The Integer's value is not
            // read otherwise.
            modifiedVal.getClass();
            // Kind 0 builds the changed mask from the constant 1. The stored flags are passed
            // through unchanged as the last argument.
            int changed = ComposerUtils.updateChangedFlags(1);
            BonusItemViews.BonusItemCard(item, action, composer, changed, flags);
            return Unit.INSTANCE;
        default:
            // A null second argument throws NullPointerException here as well.
            modifiedVal.intValue();
            // Unlike kind 0, flags goes through ComposerUtils.updateChangedFlags with bit 0 set instead of being passed on
            // its own.
            final int modifiedVal2 = ComposerUtils.updateChangedFlags(this.flags | 1);
            BonusItemViews.BonusItemRow(this.item, this.action, composer, modifiedVal2);
            return Unit.INSTANCE;
        }
    }
}
