/*
 * Runs one background job per connection identifier taken from the input data. It looks up the
 * adapter for that identifier, then starts syncing and callback listening as two tasks on a
 * two-thread pool. The job finishes when the first of those tasks ends. The tasks report failure
 * through the shared volatile taskFailed flag, and each counts down the same one-count latch in
 * its finally block.
 */
package com.zoho.messenger.api;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zoho.messenger.comm.WMSPEXAdapter;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WebSocketKeepAliveWorker extends Worker {

    private final String TAG = "WMS";

    private volatile boolean taskFailed = false;

    public WebSocketKeepAliveWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Runs the sync step on the calling thread, with the given latch and this worker's flag,
     * instead of on the pool.
     */
    public static void invokeStartSyncing(WebSocketKeepAliveWorker w, WMSPEXAdapter a, CountDownLatch l) {
        w.runStartSyncing(a, l);
    }

    public static void invokeListenCallbacks(WebSocketKeepAliveWorker w, WMSPEXAdapter a, CountDownLatch l) {
        w.runListenCallbacks(a, l);
    }

    /**
     * Any Throwable, errors included, sets taskFailed. The countdown in finally runs on success
     * and failure alike, so the waiting thread is always released.
     */
    private void runStartSyncing(WMSPEXAdapter adapter, CountDownLatch latch){
        try {
            String thName = Thread.currentThread().getName();
            adapter.startSyncing();
        } catch (Throwable th){
            Log.e(TAG, "startSyncing failed", th);
            taskFailed = true;
        } finally {
            latch.countDown();
        }
    }

    private void runListenCallbacks(WMSPEXAdapter adapter, CountDownLatch latch){
        try {
            String thName = Thread.currentThread().getName();
            adapter.startListeningCallbacks();
        } catch (Throwable th){
            Log.e(TAG, "startListeningCallbacks failed", th);
            taskFailed = true;
        } finally {
            latch.countDown();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        // shutdown in finally stops new submissions but lets the task that is still running
        // continue after doWork returns.
        ExecutorService executorService = Executors.newFixedThreadPool(2);
        String connectionIdentifier = getInputData().getString("connectionIdentifier");
        CountDownLatch latch = new CountDownLatch(1);
        try {
            // A null adapter skips both tasks and falls through to failure.
            WMSPEXAdapter adapter = PEXLibrary.getInstanceOrNull(connectionIdentifier);
            if (adapter != null) {
                executorService.submit(() -> runStartSyncing(adapter, latch));
                executorService.submit(() -> runListenCallbacks(adapter, latch));
                // returns as soon as either task has finished
                latch.await();
                // The flag is read as soon as the latch opens, so only a failure recorded by then
                // turns the result into failure.
                return taskFailed ? Result.failure() : Result.success();
            }
        } catch (Exception e) {
            // An exception here, such as an interrupt during the wait, is logged and the job
            // reports failure.
            SentryLogcatAdapter.d(TAG, "Worker failed", e);
        } finally {
            executorService.shutdown();
        }
        return Result.failure();
    }
}
