/*
 * Wraps another no-argument callback under a mode fixed at construction. Most modes run the
 * wrapped action and return Unit; modes 2, 6 and 23 never run it, and modes 9 and 25 run it only
 * when it is not null. Every branch returns Unit, so any result of the wrapped action is dropped.
 */
package app.bottomnav.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    public final int switching_field;

    /**
     * May be null only for modes that never run it (2, 6, 23) or that check it (9, 25); every
     * other mode calls it directly and throws NullPointerException when it is null.
     */
    public final Function0 action;

    public DelegatingAction(int mode, Function0 action) {
        this.switching_field = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                // No call here: for this mode the wrapped action is never run, whatever it holds.
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 function0 = action;
                // Null-safe path: with no action this call does nothing and still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                Function0 function0_2 = action;
                if (function0_2 != null) {
                    function0_2.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Modes outside 0 to 28, negatives included, end here and run the action without a
                // null check.
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
