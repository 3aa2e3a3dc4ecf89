package app.runner;

/** One event handed on by a dispatcher: its name and what it carries. */
public final class PostedEvent {
	public final String name;
	public final Object payload;

	public PostedEvent(String name, Object payload) {
		this.name = name;
		this.payload = payload;
	}
}
