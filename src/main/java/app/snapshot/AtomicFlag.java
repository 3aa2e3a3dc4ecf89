/*
 * Wraps one AtomicBoolean, starting false by default or at the value passed to the second
 * constructor.
 */
package app.snapshot;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    public final AtomicBoolean flag;

    public AtomicFlag() {
        this.flag = new AtomicBoolean();
    }

    public AtomicFlag(boolean z) {
        this.flag = new AtomicBoolean(z);
    }
}
