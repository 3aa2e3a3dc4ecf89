package Ld;

/** Work posted for a client: kind 0 sends the requests waiting for the connection. */
public final class k_2 implements Runnable {
	private final m_2 client;
	private final int kind;

	public k_2(m_2 client, int kind) {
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
