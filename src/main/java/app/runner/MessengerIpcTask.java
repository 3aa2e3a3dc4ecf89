package app.runner;


/** Work posted for a client: kind 0 sends the requests waiting for the connection. */
public final class MessengerIpcTask implements Runnable {
	private final MessengerIpcClient client;
	private final int kind;

	public MessengerIpcTask(MessengerIpcClient client, int kind) {
		this.client = client;
		this.kind = kind;
	}

	@Override
	public void run() {
		if (kind == 0) {
			client.b();
		}
	}
}
