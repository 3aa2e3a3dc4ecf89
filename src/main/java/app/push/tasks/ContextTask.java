package app.push.tasks;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * ContextTask prevents memory leaks by storing the Context inside a WeakReference.
 */
public abstract class ContextTask {
    public final WeakReference contextRef;

    public ContextTask(Context context) {
        this.contextRef = new WeakReference(context);
    }

    /**
     * Runs some time after construction, when the context may already be collected.
     * Implementations must null-check contextRef.get().
     */
    public abstract void execute();
}
