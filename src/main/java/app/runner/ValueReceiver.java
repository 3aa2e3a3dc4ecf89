package app.runner;

import java.util.function.Consumer;

/** Takes a value delivered later (DispatchRunnable kind 15 delivers it) and hands it to its consumer. */
public final class ValueReceiver {
	private final Consumer<Object> consumer;

	public ValueReceiver(Consumer<Object> consumer) {
		this.consumer = consumer;
	}

	public void f(Object value) {
		consumer.accept(value);
	}
}
