/*
 * Packs twenty-one different deferred jobs into one Runnable. The constructors store an integer
 * kind plus two untyped slots, target and payload. run() switches on kind, casts both slots to the
 * types that branch expects, and performs that one job. The branches cover storing consent,
 * setting the event interceptor and current screen, reacting to service connection results,
 * stopping or self-testing Bluetooth LE, completing and chaining Task results, enqueuing or
 * resolving work specs, and failing a continuation. Any kind outside 0 to 19 falls to the default
 * branch. Callers must pair each kind with matching slot types, because a mismatch only surfaces
 * as a ClassCastException when run() executes.
 */
package app.media;

import android.app.job.JobParameters;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.altbeacon.bluetooth.BluetoothTestJob;

import app.cache.DirectExecutor;
import app.coroutine2.Logger2;
import app.dialog.DialogResult;
import app.messaging.util.MessagingUtils;
import app.norlavo.net.NorlaVoAdapter;
import app.worker.BluetoothProbe;
import beacon.AdvertiseResultCallback;
import beacon.ScanResultCallback;
import checks.Diagnostics;
import com.bumptech.glide.d_2;
import config.ConfigHolder;
import coroutines.Continuation;
import execution.WorkerFactory;
import frames.FrameRequest;
import intrinsics.FrameProvider;
import io.sentry.internal.debugmeta.c_2;
import kotlinx.coroutines.shim.ContinuationHolder;
import net.rallazo.FailureListener;
import net.rallazo.ListenerHolder;
import net.rallazo.ResultContinuation;
import net.rallazo.ResultSetter;
import net.rallazo.SuccessListener;
import net.rallazo.TaskExecutors;
import net.rallazo.TaskHolder;
import net.rallazo.WrappedException;
import result.Result;
import result.ResultCompanion;
import scheduler.SchedulerHolder;
import text.HashCombiner;
import tracking.WorkHolder;
import work.ResultKt;
import work.WorkDatabase;
import work.WorkRecord;

/**
 * Runnable whose work is selected by {@code kind}, acting on {@code target}
 * with {@code payload}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Second argument of the job, whose type depends on kind: for example the proposed consent for
     * kind 0, a ScreenEvent for kind 4, or a Task for kinds 11 through 16.
     */
    public final Object payload;
    /**
     * Object the job acts on, such as a Recomposer, LoadingBinding, TaskHolder or ListenerHolder.
     * Each branch casts it.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(). Any value other than 0 to 19 reaches the default branch.
     */
    public final int kind;

    @Override
    public final void run() {
        // Only the default branch uses spec. It is declared here so it can be filled inside the
        // synchronized lookup and read after that lock is released.
        WorkSpec spec = null;
        switch (this.kind) {
            // Stores the proposed DMA consent only when its source outranks the stored one, then
            // pushes the change through the loading binding.
            case 0:
                Recomposer recomposer = (Recomposer) this.target;
                AppMeasurementImpl app = (AppMeasurementImpl) recomposer.app;
                SettingsStore settings = app.settings;
                AppLogger logger = app.logger;
                AppMeasurementImpl.checkSettings(settings);
                settings.checkReady();
                settings.checkReady();
                // When nothing is stored yet, getString returns its null default and parse
                // receives null. The parsed precedence is the baseline the proposal must beat.
                TextUnitTypeKt storedConsent = TextUnitTypeKt.parse(settings.preferences().getString("dma_consent_settings", null));
                TextUnitTypeKt proposedConsent = (TextUnitTypeKt) this.payload;
                int precedence = proposedConsent.precedence;
                // When isHigherPrecedence refuses, the preferences stay untouched and only an info
                // line with the proposed precedence is logged.
                if (ConsentPolicy.isHigherPrecedence(precedence, storedConsent.precedence)) {
                    SharedPreferences.Editor editor = settings.preferences().edit();
                    editor.putString("dma_consent_settings", proposedConsent.serialized);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads through the same preferences already see the new
                    // value.
                    editor.apply();
                    AppMeasurementImpl.checkLogger(logger);
                    logger.debug.logWithArg(proposedConsent, "Setting DMA consent(FE)");
                    AppMeasurementImpl currentApp = (AppMeasurementImpl) recomposer.app;
                    // If loading is available, a ScrollHost built with 1 is posted. Otherwise a
                    // consent record is created and posted only when canSchedule allows it, so in
                    // that case nothing may be posted at all.
                    if (currentApp.getLoading().isAvailable()) {
                        LoadingBinding loading = currentApp.getLoading();
                        loading.verifyThread();
                        loading.verifyReady();
                        loading.post(new ScrollHost(loading, 1));
                    } else {
                        LoadingBinding pendingLoading = currentApp.getLoading();
                        pendingLoading.verifyThread();
                        pendingLoading.verifyReady();
                        if (pendingLoading.canSchedule()) {
                            ConsentRecord consentRecord = pendingLoading.createConsentRecord(false);
                            pendingLoading.post(new ScrollState(pendingLoading, consentRecord));
                        }
                    }
                } else {
                    AppMeasurementImpl.checkLogger(logger);
                    logger.info.logWithArg(Integer.valueOf(precedence), "Lower precedence consent source ignored, proposed source");
                }
                return;
            // Installs the payload as the event interceptor of the recomposer reached through the
            // service; checkRecomposer runs before it is used.
            case 1:
                Recomposer serviceRecomposer = ((AppMeasurementDynamiteService) this.target).d.recomposer;
                AppMeasurementImpl.checkRecomposer(serviceRecomposer);
                c_2 interceptor = (c_2) this.payload;
                serviceRecomposer.verifyThread();
                serviceRecomposer.verifyReady();
                c_2 currentInterceptor = serviceRecomposer.interceptor;
                // Diagnostics.warn is called only when the interceptor actually changes, with a
                // flag that is true when none was set before. In every case the new interceptor is
                // stored, including null.
                if (interceptor != currentInterceptor) {
                    Diagnostics.warn("EventInterceptor already set.", currentInterceptor == null);
                }
                serviceRecomposer.interceptor = interceptor;
                return;
            // Queues pending entries whose stored timestamp is missing or older than their
            // threshold, then flushes. verifyThread runs on every API level, but below level 30
            // the payload is ignored entirely.
            case 2:
                Recomposer pendingRecomposer = (Recomposer) this.target;
                pendingRecomposer.verifyThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    List entries = (List) this.payload;
                    SettingsStore pendingSettings = ((AppMeasurementImpl) pendingRecomposer.app).settings;
                    AppMeasurementImpl.checkSettings(pendingSettings);
                    SparseArray<Long> timestampsById = pendingSettings.timestampsById();
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        PendingEntry pendingEntry = (PendingEntry) it.next();
                        int key = pendingEntry.key;
                        // Example: an entry with key 5 and threshold 100 is queued when id 5 has
                        // no timestamp or a timestamp of 99, and skipped at 100 or more.
                        if (!timestampsById.contains(key) || timestampsById.get(key).longValue() < pendingEntry.threshold) {
                            pendingRecomposer.pendingItems().add(pendingEntry);
                        }
                    }
                    pendingRecomposer.flushPending();
                }
                return;
            // Records the payload as the tap builder's last value and flushes only when an earlier
            // value existed and differed.
            case 3:
                AppMeasurementImpl tapApp = (AppMeasurementImpl) ((Recomposer) this.target).app;
                TapEventBuilder tapEventBuilder = tapApp.getTapEventBuilder();
                String value = (String) this.payload;
                String lastValue = tapEventBuilder.lastValue;
                // changed is computed before the field is overwritten. So null to "a" does not
                // flush, "a" to "a" does not flush, and "a" to "b" flushes. Because equals(null)
                // is false, "a" to null also flushes.
                boolean changed = lastValue != null && !lastValue.equals(value);
                tapEventBuilder.lastValue = value;
                if (changed) {
                    tapApp.getTapEventBuilder().flush();
                }
                return;
            // Sends the current screen to the bound screen service, or logs a warning when no
            // service is connected.
            case 4:
                LoadingBinding screenLoading = (LoadingBinding) this.target;
                ScreenService screenService = screenLoading.screenService;
                AppMeasurementImpl screenApp = (AppMeasurementImpl) screenLoading.app;
                if (screenService == null) {
                    AppLogger screenLogger = screenApp.logger;
                    AppMeasurementImpl.checkLogger(screenLogger);
                    screenLogger.warning.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenEvent screenEvent = (ScreenEvent) this.payload;
                        // A null event is still sent, as timestamp 0 with null name and class plus
                        // the package name.
                        if (screenEvent == null) {
                            screenService.setCurrentScreen(0L, null, null, screenApp.context.getPackageName());
                        } else {
                            screenService.setCurrentScreen(screenEvent.timestamp, screenEvent.screenName, screenEvent.screenClass, screenApp.context.getPackageName());
                        }
                        // onScreenSent runs only after the remote call succeeds. A RemoteException
                        // skips it and is logged as a warning instead.
                        screenLoading.onScreenSent();
                    } catch (RemoteException e) {
                        AppLogger failureLogger = ((AppMeasurementImpl) screenLoading.app).logger;
                        AppMeasurementImpl.checkLogger(failureLogger);
                        failureLogger.warning.logWithArg(e, "Failed to send current screen to the service");
                    }
                }
                return;
            // Passes the component name in the payload to the LoadingBinding that owns this
            // binder.
            case 5:
                ((ServiceBinder) this.target).owner.handleComponent((ComponentName) this.payload);
                return;
            // Drops the current screen service reference first, so later sends in kind 4 log a
            // warning until one is set again, then branches on the dialog's result code.
            case 6:
                LoadingBinding loadingBinding = ((ServiceBinder) this.target).owner;
                loadingBinding.screenService = null;
                // Only result code 7777 schedules delayed work, an io.sentry.I0_2 built with 14
                // and this runnable. Every other code calls release() instead.
                if (((DialogResult) this.payload).resultCode == 7777) {
                    // The scheduled executor has one thread. It is created lazily on the first
                    // 7777 result and reused for later ones.
                    if (loadingBinding.executor == null) {
                        loadingBinding.executor = Executors.newScheduledThreadPool(1);
                    }
                    // The delay, in milliseconds, is read from the DelayConfig.scheduleDelay field
                    // through get(null).
                    loadingBinding.executor.schedule(new io.sentry.I0_2(14, this), ((Long) DelayConfig.scheduleDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                loadingBinding.release();
                return;
            // Appends the target runnable to the reporter's pending list, creating the list on
            // first use, then asks the reporter to flush it.
            case 7:
                ErrorReporter errorReporter = (ErrorReporter) this.payload;
                // ensureConnected and the recomposer's verifyThread both run before the list is
                // touched.
                errorReporter.ensureConnected();
                Runnable runnable = (Runnable) this.target;
                errorReporter.getRecomposer().verifyThread();
                if (errorReporter.pendingTasks == null) {
                    errorReporter.pendingTasks = new ArrayList();
                }
                errorReporter.pendingTasks.add(runnable);
                errorReporter.flushTasks();
                return;
            // Forwards the job parameters to the JobHandler stored as the adapter's target.
            case 8:
                NorlaVoAdapter norlaVoAdapter = (NorlaVoAdapter) this.payload;
                JobParameters jobParameters = (JobParameters) this.target;
                ((JobHandler) norlaVoAdapter.target).handleJob(jobParameters);
                return;
            // Stops the LE scan for the given callback. An IllegalStateException (Bluetooth off),
            // a NullPointerException or a SecurityException is logged rather than thrown, so the
            // caller never sees a failure.
            case 9:
                try {
                    ((BluetoothLeScanner) this.payload).stopScan((ScanCallback) this.target);
                    return;
                } catch (IllegalStateException e) {
                    d_2.F("CycledLeScannerForLollipop", "Cannot stop scan. Bluetooth may be turned off.");
                    return;
                } catch (NullPointerException e) {
                    d_2.k(e, "CycledLeScannerForLollipop", "Cannot stop scan. Unexpected NPE.");
                    return;
                } catch (SecurityException e) {
                    d_2.l("CycledLeScannerForLollipop", "Cannot stop scan.  Security Exception", e);
                    return;
                }
            // Runs the Bluetooth self-test selected by bit flags in the job extra test_type: bit 1
            // runs a scan test and bit 2 an advertising test, and one job may run both.
            case 10:
                BluetoothTestJob bluetoothTestJob = (BluetoothTestJob) this.target;
                int testJobValue = BluetoothTestJob.i;
                d_2.t("BluetoothTestJob", "Bluetooth Test Job running");
                JobParameters testJobParameters = (JobParameters) this.payload;
                int testType = testJobParameters.getExtras().getInt("test_type");
                // handled starts true only for type 0, so type 0 runs nothing and exits quietly.
                // Type 3 scans, waits 10 s, then advertises. Type 4 sets neither bit and logs it
                // as unknown.
                boolean handled = testType == 0;
                if ((testType & 1) == 1) {
                    BluetoothProbe scanProbe = BluetoothProbe.getInstance();
                    // The probe is a shared instance. Its adapter is fetched from the system
                    // BluetoothManager only when still null, and a missing manager throws rather
                    // than skipping the test.
                    if (((BluetoothAdapter) scanProbe.adapter) == null) {
                        Object scanService = bluetoothTestJob.getSystemService("bluetooth");
                        if (scanService == null) {
                            throw new NullPointerException("Cannot get BluetoothManager");
                        }
                        scanProbe.adapter = ((BluetoothManager) scanService).getAdapter();
                    }
                    // The result slot is cleared so the poll below waits for this run's callback
                    // rather than reading an earlier outcome.
                    scanProbe.scanResult = null;
                    d_2.t("c", "Starting scan test");
                    long scanStart = System.currentTimeMillis();
                    BluetoothAdapter scanAdapter = (BluetoothAdapter) scanProbe.adapter;
                    if (scanAdapter != null) {
                        BluetoothLeScanner bluetoothLeScanner = scanAdapter.getBluetoothLeScanner();
                        ScanResultCallback scanResultCallback = new ScanResultCallback(scanProbe, bluetoothLeScanner);
                        if (bluetoothLeScanner != null) {
                            try {
                                bluetoothLeScanner.startScan(scanResultCallback);
                                // Polls once a second until the callback stores a result or more
                                // than 5000 ms have passed since scanStart, so waiting lasts about
                                // six seconds at most. Interrupts are ignored and the loop
                                // continues.
                                while (((Boolean) scanProbe.scanResult) == null) {
                                    try {
                                        Thread.sleep(1000L);
                                    } catch (InterruptedException e) {
                                    }
                                    if (System.currentTimeMillis() - scanStart > 5000) {
                                        break;
                                    }
                                }
                                // stopScan runs whether the poll ended by result or by timeout. An
                                // IllegalStateException from start or stop is swallowed silently.
                                bluetoothLeScanner.stopScan(scanResultCallback);
                            } catch (IllegalStateException e) {
                            } catch (NullPointerException e) {
                                d_2.l("c", "NullPointerException. Cannot run scan test.", e);
                            }
                        }
                    }
                    Boolean scanResult = (Boolean) scanProbe.scanResult;
                    // handled becomes true whenever bit 1 is set, even if no adapter or scanner
                    // was available.
                    handled = true;
                    if (scanResult != null && !scanResult.booleanValue()) {
                        int scanFailedValue = BluetoothTestJob.i;
                    }
                }
                if ((testType & 2) == 2) {
                    // The 10 s pause happens only when the scan test ran in the same job.
                    if (handled) {
                        try {
                            Thread.sleep(10000L);
                        } catch (InterruptedException e) {
                        }
                    }
                    int advertiseJobValue = BluetoothTestJob.i;
                    handled = true;
                    BluetoothProbe advertiseProbe = BluetoothProbe.getInstance();
                    if (((BluetoothAdapter) advertiseProbe.adapter) == null) {
                        Object advertiseService = bluetoothTestJob.getSystemService("bluetooth");
                        if (advertiseService == null) {
                            throw new NullPointerException("Cannot get BluetoothManager");
                        }
                        advertiseProbe.adapter = ((BluetoothManager) advertiseService).getAdapter();
                    }
                    advertiseProbe.advertiseResult = null;
                    long advertiseStart = System.currentTimeMillis();
                    BluetoothAdapter advertiseAdapter = (BluetoothAdapter) advertiseProbe.adapter;
                    if (advertiseAdapter != null) {
                        // getBluetoothLeAdvertiser may throw. The exception is logged and the
                        // advertiser stays null, so advertising never starts.
                        BluetoothLeAdvertiser bluetoothLeAdvertiser = null;
                        try {
                            bluetoothLeAdvertiser = advertiseAdapter.getBluetoothLeAdvertiser();
                        } catch (Exception e) {
                            d_2.F("c", "Cannot get bluetoothLeAdvertiser", e);
                        }
                        if (bluetoothLeAdvertiser != null) {
                            AdvertiseSettings advertiseSettings = new AdvertiseSettings.Builder().setAdvertiseMode(0).build();
                            AdvertiseData advertiseData = new AdvertiseData.Builder().addManufacturerData(0, new byte[]{0}).build();
                            d_2.t("c", "Starting transmitter test");
                            bluetoothLeAdvertiser.startAdvertising(advertiseSettings, advertiseData, new AdvertiseResultCallback(advertiseProbe, bluetoothLeAdvertiser));
                        }
                        // Unlike the scan test, this poll runs even when no advertiser was
                        // obtained, so that case waits out the full 5000 ms window and then reads
                        // a null result. The result is checked before the first sleep.
                        do {
                            if (((Boolean) advertiseProbe.advertiseResult) != null) {
                                break;
                            }
                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {
                            }
                        } while (System.currentTimeMillis() - advertiseStart <= 5000);
                    }
                    Boolean advertiseResult = (Boolean) advertiseProbe.advertiseResult;
                    if (advertiseResult == null || !advertiseResult.booleanValue()) {
                        int advertiseFailedValue = BluetoothTestJob.i;
                    }
                }
                if (!handled) {
                    int unknownTypeValue = BluetoothTestJob.i;
                    d_2.F("BluetoothTestJob", HashCombiner.format(testType, "Unknown test type:", "  Exiting."));
                }
                // jobFinished is passed false, so the job asks not to be rescheduled. A missing
                // BluetoothManager throws earlier and never reaches this call.
                bluetoothTestJob.jobFinished(testJobParameters, false);
                return;
            // Runs the resolver on the task and completes the holder's source with its value or
            // failure. When task.j() returns true, the source is cancelled instead and the
            // resolver never runs.
            case 11:
                TaskHolder taskHolder = (TaskHolder) this.target;
                Task task = (Task) this.payload;
                if (task.j()) {
                    taskHolder.source.setCancelled();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = taskHolder.resolver.awaitResult(task);
                } catch (WrappedException e) {
                    if (e.getCause() instanceof Exception) {
                        taskHolder.source.setException((Exception) e.getCause());
                        return;
                    } else {
                        taskHolder.source.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    taskHolder.source.setException(e);
                    return;
                }
                taskHolder.source.setResult(continuationResult);
                return;
            // Here the resolver returns another Task, and the holder's outcome follows that task
            // rather than this one.
            case 12:
                TaskHolder chainHolder = (TaskHolder) this.target;
                Task chainedTask;
                try {
                    chainedTask = (Task) chainHolder.resolver.awaitResult((Task) this.payload);
                } catch (WrappedException e) {
                    if (e.getCause() instanceof Exception) {
                        chainHolder.source.setException((Exception) e.getCause());
                        return;
                    } else {
                        chainHolder.source.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    chainHolder.source.setException(e);
                    return;
                }
                // A null continuation result fails the holder with a NullPointerException, since
                // there is no task to attach to.
                if (chainedTask == null) {
                    chainHolder.setFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor directExecutor = TaskExecutors.directExecutor;
                // The holder is handed to the chained task's d, c and a methods, each with the
                // shared direct executor.
                chainedTask.d(directExecutor, chainHolder);
                chainedTask.c(directExecutor, chainHolder);
                chainedTask.a(directExecutor, chainHolder);
                return;
            // Calls the completion listener under the holder's lock. Together with the null check,
            // this means a listener set to null before this runs is not called.
            case 13:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                synchronized (listenerHolder.lock) {
                    OnCompleteListener onCompleteListener = (OnCompleteListener) listenerHolder.listener;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task) this.payload);
                    }
                }
                return;
            // Same lock-and-null-check pattern for failure listeners. The task's exception goes to
            // Diagnostics.report before the listener receives it.
            case 14:
                ListenerHolder failureHolder = (ListenerHolder) this.target;
                synchronized (failureHolder.lock) {
                    FailureListener failureListener = (FailureListener) failureHolder.listener;
                    if (failureListener != null) {
                        Exception exception = ((Task) this.payload).g();
                        Diagnostics.report(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            // Success delivery lives in deliverResult and follows the same lock-and-null-check
            // pattern.
            case 15:
                deliverResult();
                return;
            case 16:
                // The continuation is stored in the holder's lock field and is applied to the
                // task's h() value. A null returned task fails the holder, and a non-null one gets
                // the holder attached exactly as in kind 12.
                ListenerHolder continuationHolder = (ListenerHolder) this.target;
                Task continuedTask;
                try {
                    continuedTask = ((ResultContinuation) continuationHolder.lock).continueWith(((Task) this.payload).h());
                } catch (WrappedException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationHolder.setFailure((Exception) e.getCause());
                        return;
                    } else {
                        continuationHolder.setFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    continuationHolder.cancel();
                    return;
                } catch (Exception e) {
                    continuationHolder.setFailure(e);
                    return;
                }
                if (continuedTask == null) {
                    continuationHolder.setFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor continuationExecutor = TaskExecutors.directExecutor;
                continuedTask.d(continuationExecutor, continuationHolder);
                continuedTask.c(continuationExecutor, continuationHolder);
                continuedTask.a(continuationExecutor, continuationHolder);
                return;
            // Runs the Callable and stores its value or failure. A Throwable that is not an
            // Exception, such as an Error, is wrapped in RuntimeException so the setter always
            // receives an Exception.
            case 17:
                ResultSetter resultSetter = (ResultSetter) this.payload;
                try {
                    resultSetter.setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    resultSetter.setException(e);
                    return;
                } catch (Throwable t) {
                    resultSetter.setException(new RuntimeException(t));
                    return;
                }
            // Enqueues the single WorkSpec payload on the holder's scheduler as a one-element
            // array.
            case 18:
                Logger2 workLogger = Logger2.getInstance();
                int limit = SchedulerHolder.limit;
                WorkSpec[] workSpecs = {(WorkSpec) this.payload};
                workLogger.getClass();
                ((SchedulerHolder) this.target).scheduler.enqueue(workSpecs);
                return;
            // Builds a continuation for the frame request and resumes it with a failure result
            // carrying the Throwable from target.
            case 19:
                Continuation continuation = FrameProvider.createContinuation((FrameRequest) this.payload);
                Throwable failure = (Throwable) this.target;
                ResultCompanion resultCompanion = Result.companion;
                continuation.resumeWith(ResultKt.failureOf(failure));
                return;
            // Treats payload as a work id. It loads the matching record under the database lock,
            // then registers the spec and a newly created worker job under the holder's lock.
            default:
                WorkDatabase workDatabase = ((WorkHolder) this.target).database.workStore;
                String id = (String) this.payload;
                synchronized (workDatabase.lock) {
                    WorkRecord workRecord = workDatabase.findById(id);
                    if (workRecord != null) {
                        spec = workRecord.workSpec;
                    }
                }
                // Processing continues only when a record exists and its spec's b() check passes.
                // The database lock has already been released here, so both locks are never held
                // together.
                if (spec == null || !spec.b()) {
                    return;
                }
                synchronized (((WorkHolder) this.target).lock) {
                    ((WorkHolder) this.target).specsById.put(MessagingUtils.toWorkSpecInfo(spec), spec);
                    WorkHolder workHolder = (WorkHolder) this.target;
                    ContinuationHolder job = WorkerFactory.create(workHolder.context, spec, ((ConfigHolder) workHolder.config).config, workHolder);
                    ((WorkHolder) this.target).jobsById.put(MessagingUtils.toWorkSpecInfo(spec), job);
                }
                return;
        }
    }

    /**
     * Argument order is payload first, then target, the reverse of the three-argument constructor,
     * so callers must not swap them.
     */
    public TaskRunnable(Object payload, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Takes kind first, then target and payload. Nothing is checked here; the casts happen in
     * run().
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds kind 7: errorReporter becomes the payload and runnable the target;
     * norlaVoAdapter is not stored.
     */
    public TaskRunnable(NorlaVoAdapter norlaVoAdapter, ErrorReporter errorReporter, Runnable runnable) {
        this.kind = 7;
        this.payload = errorReporter;
        this.target = runnable;
    }

    /**
     * Builds kind 4. The binding must be non-null because the branch dereferences it directly,
     * while a null screen event is allowed and sends an empty screen.
     */
    public TaskRunnable(LoadingBinding loadingBinding, ScreenEvent screenEvent) {
        this.kind = 4;
        this.payload = screenEvent;
        Objects.requireNonNull(loadingBinding);
        this.target = loadingBinding;
    }

    /**
     * Calls the success listener with the task's h() value while holding the holder's lock, and
     * skips it when the listener field is null.
     */
    private void deliverResult() {
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        synchronized (listenerHolder.lock) {
            SuccessListener successListener = (SuccessListener) listenerHolder.listener;
            if (successListener != null) {
                successListener.onSuccess(((Task) this.payload).h());
            }
        }
    }
}
