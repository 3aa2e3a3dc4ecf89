package app.runner;

import android.os.Message;
import android.os.RemoteException;
import android.util.SparseArray;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

/** A connection to a bound service that answers requests by message; DispatchRunnable (kinds 7, 8) connects it and times requests out. */
public final class MessengerIpcClient {
	/** What the client belongs to: [i] is the executor its work runs on. */
	public static final class Owner {
		public final ScheduledExecutorService i;

		public Owner(ScheduledExecutorService executor) {
			this.i = executor;
		}
	}

	/** 0 unbound, 1 connecting, 2 connected, 3 closing, 4 closed. */
	public int d;
	public app.runner.ServiceMessenger i;
	/** The requests sent and not yet answered, by id. */
	public final SparseArray<MessengerIpcRequest> v = new SparseArray<>();
	public final Owner w;
	private final ArrayDeque<MessengerIpcRequest> waiting = new ArrayDeque<>();

	public MessengerIpcClient(Owner owner) {
		this.w = owner;
	}

	/** Queues a request; it goes out once the connection is up. */
	public synchronized void send(MessengerIpcRequest request) {
		waiting.add(request);
		if (d == 2) {
			w.i.execute(new MessengerIpcTask(this, 0));
		}
	}

	/** Sends the waiting requests over the connection. */
	public synchronized void b() {
		MessengerIpcRequest request;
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
		app.runner.ServiceRequestException failure = new app.runner.ServiceRequestException(reason, null);
		for (MessengerIpcRequest request : waiting) {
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
