package app.runner;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs at most [parallelism] of its tasks at once on the dispatcher [m]. Each worker
 * (DispatchRunnable kind 5) runs queued tasks in batches and takes the next one through [B0].
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
	public final CoroutineDispatcher m;
	private final int parallelism;
	private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
	private final Object lock = new Object();
	private int runningWorkers;

	public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
		if (parallelism < 1) {
			throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
		}
		this.m = dispatcher;
		this.parallelism = parallelism;
	}

	@Override
	public void dispatch(CoroutineContext context, Runnable block) {
		queue.add(block);
		synchronized (lock) {
			if (runningWorkers >= parallelism) {
				return;
			}
			runningWorkers++;
		}
		Runnable task = B0();
		if (task != null) {
			m.dispatch(this, new DispatchRunnable(5, task, this));
		}
	}

	/** The next queued task; null when the queue is empty, and then the calling worker is released. */
	public Runnable B0() {
		while (true) {
			Runnable task = queue.poll();
			if (task != null) {
				return task;
			}
			synchronized (lock) {
				runningWorkers--;
				if (queue.isEmpty()) {
					return null;
				}
				runningWorkers++;
			}
		}
	}
}
