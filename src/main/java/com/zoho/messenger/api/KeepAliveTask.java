package com.zoho.messenger.api;

import com.zoho.messenger.comm.WMSPEXAdapter;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable dispatched by {@link WebSocketKeepAliveWorker}. {@link #mode} selects
 * which of the worker's two tasks is run: 0 starts syncing, any other value
 * starts listening for callbacks.
 */
public final class KeepAliveTask implements Runnable {
    public final WebSocketKeepAliveWorker worker;
    public final WMSPEXAdapter            adapter;
    public final CountDownLatch           latch;
    /**
     * Only 0 is tested, so 1 and every other value, negative ones included, select callback
     * listening.
     */
    public final int mode;

    public KeepAliveTask(WebSocketKeepAliveWorker worker, WMSPEXAdapter adapter, CountDownLatch latch, int mode) {
        this.mode    = mode;
        this.worker  = worker;
        this.adapter = adapter;
        this.latch   = latch;
    }

    @Override
    public final void run() {
        switch (mode) {
            // The worker, adapter and latch are passed on unchanged; this task adds no handling of
            // its own.
            case 0  -> WebSocketKeepAliveWorker.invokeStartSyncing(worker, adapter, latch);
            default -> WebSocketKeepAliveWorker.invokeListenCallbacks(worker, adapter, latch);
        }
    }
}
