package galroren;

import java.util.ArrayList;
import java.util.Queue;

/**
 * The in-app messages waiting to show: {@link #queue} holds the tasks in arrival order, and
 * {@link #flush()} runs them one after the other. {@link #messages} keeps each message shown.
 */
public final class InAppQueue {
    public ArrayList<Object> messages = new ArrayList<>();

    public Queue<Runnable> queue = new java.util.LinkedList<>();

    public synchronized void flush() {
        Runnable task;
        while ((task = queue.poll()) != null) {
            task.run();
        }
    }
}
