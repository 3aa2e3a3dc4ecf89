package app.runner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on the executor it wraps; each task (DispatchRunnable kind 3) starts the next when it ends. */
public final class SerialTaskExecutor implements Executor {
	public final Object v = new Object();
	private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
	private final Executor executor;
	private Runnable active;

	public SerialTaskExecutor(Executor executor) {
		this.executor = executor;
	}

	@Override
	public void execute(Runnable task) {
		synchronized (v) {
			tasks.add(new DispatchRunnable(3, this, task));
			if (active == null) {
				a();
			}
		}
	}

	/** Starts the next waiting task; called under [v]. */
	public void a() {
		active = tasks.poll();
		if (active != null) {
			executor.execute(active);
		}
	}
}
