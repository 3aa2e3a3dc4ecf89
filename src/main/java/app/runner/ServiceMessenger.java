/*
 * Wraps a bound service's binder in a Messenger and passes each message straight to it; a null
 * binder is refused when the object is built, as a RemoteException.
 */
package app.runner;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** The messenger a bound service answered with. */
public final class ServiceMessenger {
	private final Messenger messenger;

	public ServiceMessenger(IBinder binder) throws RemoteException {
		if (binder == null) {
			throw new RemoteException("Null binder");
		}
		this.messenger = new Messenger(binder);
	}

	public void send(Message message) throws RemoteException {
		messenger.send(message);
	}
}
