package Rh;

/** One event handed on by a dispatcher: its name and what it carries. */
public final class w_2 {
	public final String name;
	public final Object payload;

	public w_2(String name, Object payload) {
		this.name = name;
		this.payload = payload;
	}
}
