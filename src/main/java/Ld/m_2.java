package Ld;

import android.os.Message;
import android.os.RemoteException;
import android.util.SparseArray;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

/** A connection to a bound service that answers requests by message; DispatchRunnable (kinds 7, 8) connects it and times requests out. */
public final class m_2 {
	/** What the client belongs to: [i] is the executor its work runs on. */
	public static final class Owner {
		public final ScheduledExecutorService i;

		public Owner(ScheduledExecutorService executor) {
			this.i = executor;
		}
	}

	/** 0 unbound, 1 connecting, 2 connected, 3 closing, 4 closed. */
	public int d;
	public Y.z_2 i;
	/** The requests sent and not yet answered, by id. */
	public final SparseArray<n_2> v = new SparseArray<>();
	public final Owner w;
	private final ArrayDeque<n_2> waiting = new ArrayDeque<>();

	public m_2(Owner owner) {
		this.w = owner;
	}

	/** Queues a request; it goes out once the connection is up. */
	public synchronized void send(n_2 request) {
		waiting.add(request);
		if (d == 2) {
			w.i.execute(new k_2(this, 0));
		}
	}

	/** Sends the waiting requests over the connection. */
	public synchronized void b() {
		n_2 request;
		while (d == 2 && (request = waiting.poll()) != null) {
			v.put(request.a, request);
			Message message = Message.obtain();
			message.what = request.a;
			message.setData(request.data);
			try {
				i.send(message);
			} catch (RemoteException e) {
				a(e.getMessage());
				return;
			}
		}
	}

	/** Fails every request and closes the connection. */
	public synchronized void a(String reason) {
		I2.s_2 failure = new I2.s_2(reason, null);
		for (n_2 request : waiting) {
			request.b(failure);
		}
		waiting.clear();
		for (int k = 0; k < v.size(); k++) {
			v.valueAt(k).b(failure);
		}
		v.clear();
		i = null;
		d = 4;
	}

	/** Closes the connection once no request is left. */
	public synchronized void c() {
		if (d == 2 && waiting.isEmpty() && v.size() == 0) {
			d = 3;
			i = null;
			d = 0;
		}
	}
}
