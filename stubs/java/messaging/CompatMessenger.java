// Stand-in: Play services' compat messenger, which wraps a service binder that speaks the
// compat messenger interface; the Play services IPC client can't be had here.
package messaging;

import android.os.IBinder;

public final class CompatMessenger {
    private final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }

    public IBinder getBinder() {
        return binder;
    }
}
