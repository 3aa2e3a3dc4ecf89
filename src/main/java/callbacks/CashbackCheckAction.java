/*
 * Binds a BonusItemModel and a result function into a no-argument function. The order of the
 * constructor arguments decides the behavior. With (item, onResult), kind is 0 and onResult runs
 * only for items that are not cashback. With (onResult, item), kind is 1 and onResult always runs.
 * invoke returns Unit in every case.
 */
package callbacks;

import app.bonus.BonusGameType;
import app.bonus.BonusItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CashbackCheckAction implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final BonusItemModel item;

    /**
     * Item first means kind 0, the filtered path.
     */
    public CashbackCheckAction(BonusItemModel item, Function1 onResult) {
        this.kind = 0;
        this.item = item;
        this.onResult = onResult;
    }

    /**
     * Function first means kind 1, the unconditional path.
     */
    public CashbackCheckAction(Function1 onResult, BonusItemModel item) {
        this.kind = 1;
        this.onResult = onResult;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            final BonusItemModel item = this.item;
            // Example: an item whose bonusGameType is CASHBACK makes invoke return Unit without
            // calling onResult. A null item throws at this field read.
            if(item.bonusGameType != BonusGameType.CASHBACK) {
                this.onResult.invoke(item);
            }

            return Unit.INSTANCE;
        default:
            this.onResult.invoke(this.item);
            return Unit.INSTANCE;
        }
    }
}
