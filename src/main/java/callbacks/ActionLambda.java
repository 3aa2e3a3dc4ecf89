/*
 * Turns a one-argument function into a no-argument one by binding a PrivateOfferModel. invoke
 * calls function with value and returns Unit. Both kind values lead to the same call.
 */
package callbacks;

import app.bonus.PrivateOfferModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Function1 function;
    public final PrivateOfferModel value;

    public ActionLambda(Function1 function, PrivateOfferModel value, int kind) {
        this.kind = kind;
        this.function = function;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.function.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.function.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
