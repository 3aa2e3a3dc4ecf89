/*
 * Turns each non-empty batch of elements into a task on the owner's queue, then asks the owner to
 * process the queue. Mode 0 wraps the batch in a tags-hit EventHitTask, and any other mode wraps
 * it in a PushRequestTask. Null or empty batches are ignored, and any exception is logged and
 * dropped.
 */
package app.push.tasks;

import app.async.PushManager;


import callback.TimeUtils;

import galroren.GalroRenLogger;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues a task for each batch of elements handed to it.
 */
public final class QueueFeeder extends TimeUtils {
    public final int mode;
    public final PushManager owner;

    public QueueFeeder(PushManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onElements(List items) {
        switch (mode) {
            case 0:
                try {
                    if(items != null && !items.isEmpty()) {
                        ((LinkedBlockingQueue) owner.queue).offer(new EventHitTask(owner, owner.context, items));
                        owner.processQueue();
                    }
                } catch (Exception e) {
                    GalroRenLogger.logDebug("a", "a".concat("error sending elements"));
                }
                break;
            default:
                try {
                    if(items != null && !items.isEmpty()) {
                        ((LinkedBlockingQueue) owner.queue).offer(new PushRequestTask(owner, owner.context, items));
                        owner.processQueue();
                    }
                } catch (Exception e) {
                    GalroRenLogger.logDebug("a", "a".concat("error sending elements"));
                }
                break;
        }
    }
}
