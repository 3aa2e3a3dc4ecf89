package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder that answers the calls of one interface descriptor. Kind 2 stubs take each call in
 * handleCall(data, code); any other kind takes it in handleTransaction(code, data, reply). A call
 * that the stub does not handle returns false.
 */
public abstract class RemoteStub extends Binder implements IInterface {
    public final String descriptor;
    public final int kind;

    protected RemoteStub(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public boolean handleCall(Parcel data, int code) {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are the binder's own (ping, dump, interface queries).
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return kind == 2 ? handleCall(data, code) : handleTransaction(code, data, reply);
    }
}
