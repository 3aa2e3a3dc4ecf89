package app.runner;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** A task run on an image-loading thread: [m] forbids network use there, [i] is told of what the task throws. */
public final class GlideThreadPolicy {
	public final boolean m;
	public final GlideExecutor.UncaughtThrowableStrategy i;

	public GlideThreadPolicy(boolean preventNetwork, GlideExecutor.UncaughtThrowableStrategy strategy) {
		this.m = preventNetwork;
		this.i = strategy;
	}
}
