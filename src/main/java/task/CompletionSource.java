package task;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task of one remote call; task is the one that its callers listen to. */
public class CompletionSource extends TaskCompletionSource<Object> {
    public final Task<Object> task = getTask();
}
