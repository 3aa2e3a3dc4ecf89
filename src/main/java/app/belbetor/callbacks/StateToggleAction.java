/*
 * Wraps one MutableState in a no-argument callback whose behaviour is picked by an integer mode
 * fixed at construction. Most modes write Boolean.TRUE or Boolean.FALSE into the state and return
 * Unit. The rest read the state and return its value: cast, passed to a new lazy list or grid
 * interval content, or produced by invoking a stored function. One class serves many call sites,
 * so each mode must be paired with a state holding the type that mode expects, or the cast fails
 * at run time.
 */
package app.belbetor.callbacks;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import errors.UnexpectedStateException;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import app.runtime.Logger2;
import app.store.DataStore;

import androidx.compose.foundation.lazy.LazyListIntervalContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateToggleAction implements Function0 {

    /**
     * Set once in the constructor and switched on by invoke; any value outside 0 to 23, negatives
     * included, falls to the default branch, which writes false.
     */
    public final int switching_field;

    /**
     * Writes made here are seen by every other reader of this same state object.
     */
    public final MutableState state;

    public StateToggleAction(MutableState mutableState, int mode) {
        this.switching_field = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 3, 6, 14, 16, 19 and 23 set true; 1, 2, 7, 13, 15, 20, 21, 22 and any other
        // value set false; 4, 5, 8 to 12, 17 and 18 only read.
        switch (switching_field) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // The state must hold a one-argument function, which is passed to a new
                // LazyListIntervalContent on every call, so nothing is reused between calls.
                return new LazyListIntervalContent((Function1) this.state.getValue());
            case 5:
                return new LazyGridIntervalContent((Function1) this.state.getValue());
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                {
                    State readable = this.state;
                    // Only the state reference is null-checked; a null value stored inside it is
                    // returned as is.
                    return readable != null ? (List) readable.getValue() : null;
                }
            case 9:
                // A stored null passes the cast and comes back as null.
                return (Boolean) this.state.getValue();
            case 10:
                {
                    LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
                    // Modes 10, 11 and 12 share this check: a missing LayoutCoordinates is logged
                    // and raised as UnexpectedStateException rather than returned as null.
                    if (value == null) {
                        Logger2.INSTANCE.error("Required value was null.");
                        throw new UnexpectedStateException(0);
                    }
                    return value;
                }
            case 11:
                {
                    LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
                    if (value == null) {
                        Logger2.INSTANCE.error("Required value was null.");
                        throw new UnexpectedStateException(0);
                    }
                    return value;
                }
            case 12:
                {
                    LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
                    if (value == null) {
                        Logger2.INSTANCE.error("Required value was null.");
                        throw new UnexpectedStateException(0);
                    }
                    return value;
                }
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                // The state holds a factory; each call invokes it again and casts its result to
                // LazyLayoutItemProvider, so no provider is kept here.
                return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke();
            case 18:
                return (DataStore) this.state.getValue();
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
