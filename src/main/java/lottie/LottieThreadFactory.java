/*
 * Creates threads named "lottie-P-thread-N". P is taken once per factory from a class-wide
 * counter, and N counts up per factory starting at 1. Every thread is non-daemon and runs at
 * maximum priority.
 */
package lottie;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {

  public final ThreadGroup group;
  public final AtomicInteger threadNumber = new AtomicInteger(1);
  public final String namePrefix;

  public static final AtomicInteger poolNumber = new AtomicInteger(1);

  public LottieThreadFactory() {
    SecurityManager s = System.getSecurityManager();
    // Without a security manager, threads join the group of whichever thread built the factory.
    group = (s != null)? s.getThreadGroup() :
            Thread.currentThread().getThreadGroup();
    namePrefix = "lottie-" +
            poolNumber.getAndIncrement() +
            "-thread-";
  }

  @Override
  public final Thread newThread(Runnable r) {
    Thread t = new Thread(group, r,
            namePrefix + threadNumber.getAndIncrement(),
            0);
    t.setDaemon(false);
    t.setPriority(Thread.MAX_PRIORITY);
    return t;
  }
}
