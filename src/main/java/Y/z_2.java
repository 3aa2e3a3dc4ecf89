package Y;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** The messenger a bound service answered with. */
public final class z_2 {
	private final Messenger messenger;

	public z_2(IBinder binder) throws RemoteException {
		if (binder == null) {
			throw new RemoteException("Null binder");
		}
		this.messenger = new Messenger(binder);
	}

	public void send(Message message) throws RemoteException {
		messenger.send(message);
	}
}
