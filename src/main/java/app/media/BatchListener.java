/*
 * Binder interface for passing a whole list to a listener in one remote call.
 */
package app.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BatchListener extends IInterface {
    void deliverBatch(List batch) throws RemoteException;
}
