package n9;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** A task run on an image-loading thread: [m] forbids network use there, [i] is told of what the task throws. */
public final class b_2 {
	public final boolean m;
	public final GlideExecutor.UncaughtThrowableStrategy i;

	public b_2(boolean preventNetwork, GlideExecutor.UncaughtThrowableStrategy strategy) {
		this.m = preventNetwork;
		this.i = strategy;
	}
}
