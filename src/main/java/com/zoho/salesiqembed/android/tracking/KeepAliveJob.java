package com.zoho.salesiqembed.android.tracking;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable dispatched by {@link VTSWebSocketKeepAliveWorker}: mode 0 starts syncing, any other
 * value starts listening for callbacks.
 */
public final class KeepAliveJob implements Runnable {
    private final Runnable job;

    public KeepAliveJob(VTSWebSocketKeepAliveWorker worker, UTS manager, CountDownLatch latch, int mode) {
        job = mode == 0 ? () -> VTSWebSocketKeepAliveWorker.runSyncing(worker, manager, latch)
                        : () -> VTSWebSocketKeepAliveWorker.runListening(worker, manager, latch);
    }

    @Override
    public void run() {
        job.run();
    }
}
