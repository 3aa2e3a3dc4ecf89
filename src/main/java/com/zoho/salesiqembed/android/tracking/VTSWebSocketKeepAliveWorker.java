/*
 * Runs as a WorkManager worker that submits two jobs, one with mode 0 and one with mode 1, to a
 * two-thread pool, sharing the UTS singleton and a latch that holds a single count. The static run
 * methods start syncing or callback listening on a given worker. Each path logs any Throwable,
 * sets the volatile taskFailed flag and counts the latch down in finally. doWork then maps that
 * flag to the worker's result.
 */
package com.zoho.salesiqembed.android.tracking;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VTSWebSocketKeepAliveWorker extends Worker {

    private final String TAG = "Mobilisten";

    /**
     * Volatile because pool threads write it while the doWork thread reads it after the latch
     * opens.
     */
    private volatile boolean taskFailed = false;

    public VTSWebSocketKeepAliveWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void runSyncing(VTSWebSocketKeepAliveWorker w, UTS m, CountDownLatch l) {
        w.performSyncing(m, l);
    }

    public static void runListening(VTSWebSocketKeepAliveWorker w, UTS m, CountDownLatch l) {
        w.performListening(m, l);
    }

    private void performSyncing(UTS manager, CountDownLatch latch) {
        try {
            Thread.currentThread().getName();
            manager.startSyncing();
        } catch (Throwable e) {
            Log.e(TAG, "Syncing failed", e);
            taskFailed = true;
        } finally {
            // Counting down in finally releases the latch even when the task throws; without it, a
            // failing task would leave doWork blocked in await.
            latch.countDown();
        }
    }

    private void performListening(UTS manager, CountDownLatch latch) {
        try {
            Thread.currentThread().getName();
            manager.startListeningCallbacks();
        } catch (Throwable e) {
            Log.e(TAG, "Callback listening failed", e);
            taskFailed = true;
        } finally {
            latch.countDown();
        }
    }

    // Runs syncing and callback listening in parallel; the latch holds a single
    // count, so this returns as soon as either task ends.
    @NonNull
    @Override
    public Result doWork() {
        ExecutorService executor = Executors.newFixedThreadPool(2);
        // With a count of 1, whichever task finishes first releases doWork, while the other may
        // still be running.
        CountDownLatch latch = new CountDownLatch(1);
        UTS manager = UTS.getInstance();
        try {
            executor.submit(new KeepAliveJob(this, manager, latch, 0));
            executor.submit(new KeepAliveJob(this, manager, latch, 1));
            latch.await();
            // Only failures recorded before await returned are seen here; a task that fails later
            // does not change the result.
            return taskFailed ? Result.failure() : Result.success();
        } catch (Exception e) {
            SentryLogcatAdapter.d("Mobilisten", "Worker failed", e);
            return Result.failure();
        } finally {
            // shutdown stops new submissions but does not interrupt the task still running.
            executor.shutdown();
        }
    }
}
