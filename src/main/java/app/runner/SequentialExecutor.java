package app.runner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Runs the tasks handed to it one at a time, in order, on the executor it wraps; DispatchRunnable (kind 9) drains the queue. */
public final class SequentialExecutor implements Executor {
	public static final Logger w = Logger.getLogger(SequentialExecutor.class.getName());
	/** The waiting tasks; also the lock that guards the state. */
	public final ArrayDeque<Runnable> e = new ArrayDeque<>();
	/** 1 idle, 2 queuing, 3 queued, 4 running. */
	public int i = 1;
	/** How many times a worker has claimed the queue. */
	public long m;
	private final Executor executor;
	private final DispatchRunnable worker = new DispatchRunnable(this);

	public SequentialExecutor(Executor executor) {
		this.executor = executor;
	}

	@Override
	public void execute(Runnable task) {
		synchronized (e) {
			e.add(task);
			// A running or already queued worker takes the task up.
			if (i == 4 || i == 3) {
				return;
			}
			i = 3;
		}
		try {
			executor.execute(worker);
		} catch (RuntimeException | Error failure) {
			synchronized (e) {
				e.remove(task);
				i = 1;
			}
			throw failure;
		}
	}
}
