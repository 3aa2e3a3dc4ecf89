/*
 * Bundles many unrelated small jobs into one Runnable: a constructor fixes the kind code and fills
 * the two operand slots, target and argument, and run() switches on that code to do the matching
 * job. The jobs include delivering a future's result to a callback, resuming coroutines, posting
 * mapped LiveData values, draining a sequential executor's queue, connecting and timing out an IPC
 * client, sending push statistics, storing an app set id, dispatching swipes, and starting app
 * measurement. Kinds 5, 20 and 24 may re-post this same instance, so its fields must stay valid
 * between runs. For kind 9, argument holds the task being run, which toString reads to describe
 * the worker.
 */
package app.runner;

import kotlinx.coroutines.CancellableContinuation;

import G2.o0_2;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricViewModel;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.push.PushSessions;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.U_2;

import app.ui3.E0_2;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import kotlin.Unit;

import app.media.A0_2;
import app.media.C0_2;
import app.media.C1_2;
import app.media.G1_2;
import app.media.I1_2;
import app.media.K_2;
import app.media.L0_2;
import app.media.M0_2;
import app.media.M_2;
import app.media.R0_2;
import app.media.T_2;
import app.media.a0_2;
import app.media.b0_2;
import app.media.g1_2;
import app.media.MeasurementWorker;
import app.media.l0_2;
import app.media.n1_2;
import app.media.r0_2;
import app.media.t0_2;
import app.media.ConsentStatus;
import app.media.w0_2;
import app.media.x0_2;
import app.media.y0_2;

import org.altbeacon.beacon.service.ScanJob;
import org.json.JSONException;

/**
 * Only argument can change after construction. Kind 5 overwrites it with the next queued task, and
 * kind 9 overwrites it with the task it is running, so one instance must not run on two threads at
 * once.
 */
public final class DispatchRunnable implements Runnable {
	// Selects the task performed by run() and described by toString().
	public final int kind;
	/**
	 * Second operand. Its meaning depends on the kind: a future, a binder, a callback or a task.
	 * For kind 9 it is null except while a queued runnable is executing.
	 */
	public Object argument;
	/**
	 * First operand, usually the object the task works on. It is fixed at construction.
	 */
	public final Object target;
	// Swipe direction handed to onSwiped by the swipe task.
	private int swipeDirection;

	/**
	 * Builds the kind-25 task, with the binder as argument and the first owner as target. The
	 * second b0_2 parameter is not stored.
	 */
	public DispatchRunnable(b0_2 owner, IBinder service, b0_2 other) {
		this.kind = 25;
		this.argument = service;
		this.target = owner;
	}

	/**
	 * Builds the kind-28 session-id reply task. requireNonNull makes a null owner fail here with
	 * NullPointerException instead of later on the worker thread.
	 */
	public DispatchRunnable(M0_2 owner, L_2 receiver) {
		this.kind = 28;
		this.argument = receiver;
		Objects.requireNonNull(owner);
		this.target = owner;
	}

	/**
	 * General constructor. The caller must pass operands whose types match the casts that run()
	 * makes for the given kind, or run() throws ClassCastException.
	 */
	public DispatchRunnable(int kind, Object argument, Object target) {
		this.kind = kind;
		this.argument = argument;
		this.target = target;
	}

	// The flag only distinguishes this constructor from the one above; note the swapped argument order.
	public DispatchRunnable(Object target, Object argument, boolean flag, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 9 starts with a null argument, so until a task is picked up toString reports the
	 * executor's state rather than a running task.
	 */
	public DispatchRunnable(SequentialExecutor executor) {
		this.kind = 9;
		this.target = executor;
	}

	/**
	 * Kind-20 swipe task. The direction is kept so it can be handed over unchanged when the task
	 * finally calls onSwiped, possibly after several re-posts.
	 */
	public DispatchRunnable(ItemTouchHelper.Callback callback, RecyclerView.ViewHolder viewHolder, int swipeDirection) {
		this.kind = 20;
		this.target = callback;
		this.argument = viewHolder;
		this.swipeDirection = swipeDirection;
	}

	/**
	 * Kind 8. It fails the pending request whose id is in the target, but only if the client still
	 * has that id in its map v. If the request was already removed, the timeout does nothing.
	 */
	private final void timeOutRequest() {
		MessengerIpcClient client = (MessengerIpcClient) this.argument;
		int requestId = ((MessengerIpcRequest) this.target).a;
		synchronized (client) {
			// The lookup, removal and failure run under the client's monitor, so for other code
			// that also synchronizes on the client they form one step.
			MessengerIpcRequest request = (MessengerIpcRequest) client.v.get(requestId);
			if (request != null) {
				SentryLogcatAdapter.w("MessengerIpcClient", "Timing out request: " + requestId);
				client.v.remove(requestId);
				request.b(new ServiceRequestException("Timed out waiting for response", null));
				client.c();
			}
		}
	}

	/**
	 * Kind 9 entry point. drainQueue catches RuntimeException itself, so only an Error reaches
	 * this catch. The state is set back to 1 before the Error is rethrown. Otherwise it would stay
	 * 4, and every later worker would see 4 in drainQueue and exit without running anything.
	 */
	private final void resetStateOnError() {
		try {
			drainQueue();
		} catch (Error error) {
			// The lock is the same queue object that drainQueue synchronizes on, so this state
			// write cannot interleave with a worker's claim or idle reset.
			Object lock = ((SequentialExecutor) this.target).e;
			synchronized (lock) {
				((SequentialExecutor) this.target).i = 1;
			}
			throw error;
		}
	}

	private final void runScanJob() {
		// The library's own job start does this run's work: it sets up the scan helper, replays the queued
		// results, starts or ends the scan and finishes the job.

		ScanJob scanJob = (ScanJob) this.target;
		scanJob.onStartJob((JobParameters) this.argument);
	}

	/**
	 * Kind 26. It builds the measurement service's components in a fixed order, reads app identity
	 * and consent defaults, registers receivers and listeners, and handles an app id change. Each
	 * component has a one-time flag, so a second run throws IllegalStateException at the first
	 * component that was already initialized.
	 */
	private final void initializeMeasurement() {
		l0_2 service = (l0_2) this.target;
		A0_2 initParams = (A0_2) this.argument;

		MeasurementWorker scheduler = service.G;
		T_2 logger = service.w;
		a0_2 prefs = service.v;
		G1_2 utils = service.I;

		l0_2.l(scheduler);

		// This must run on the scheduler's worker thread, and the check happens before any
		// component is created or assigned.
		scheduler.checkOnWorkerThread();

		ne.i_2 config = service.m;

		((l0_2) config.e).getClass();

		ne.r_2 earlyComponent = new ne.r_2(service);
		earlyComponent.J();
		service.S = earlyComponent;

		U_2 params = initParams.d;
		long paramValue = 0L;

		// Without launch parameters the value passed to K_2 is 0.
		if (params != null) {
			paramValue = params.d;
		}

		long initValue = initParams.c;
		K_2 identity = new K_2(service, initValue, paramValue);

		identity.I();
		service.T = identity;

		M_2 dataComponent = new M_2(service);
		dataComponent.I();
		service.Q = dataComponent;

		g1_2 lateComponent = new g1_2(service);
		lateComponent.I();
		service.R = lateComponent;

		boolean utilsInitialized = utils.i;

		l0_2 utilsService = (l0_2) utils.e;

		// Initializing the utils object twice throws before any of its state is touched.
		if (utilsInitialized) {
			throw new IllegalStateException("Can't initialize twice");
		} else {
			utils.G();
			// The random id comes from SecureRandom, and a draw of 0 is retried once before the
			// value is stored in v.
			Random random = new SecureRandom();
			long nextLong = random.nextLong();
			if (nextLong == 0L) {
				nextLong = random.nextLong();
				if (nextLong == 0L) {
					T_2 utilsLogger = ((l0_2) utils.e).w;
					l0_2.l(utilsLogger);
					utilsLogger.J.f("Utils falling back to Random for random id");
				}
			}

			utils.v.set(nextLong);
			// Every component that finishes initializing increments the service's c0 counter.
			// Later c0 is compared with a0 to detect components that were never initialized.
			utilsService.c0.incrementAndGet();
			utils.i = true;
			if (prefs.i) {
				throw new IllegalStateException("Can't initialize twice");
			} else {
				// Mode 0 opens the file as private to the app. S keeps whether the app was opened
				// on an earlier run, read before the flag is written for this run.
				prefs.m = ((l0_2) prefs.e).d.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
				boolean opened = prefs.m.getBoolean("has_been_opened", false);
				prefs.S = opened;
				// On the first run the flag is written with apply, which saves asynchronously. A
				// crash just after this may leave it unsaved.
				if (!opened) {
					SharedPreferences.Editor editor = prefs.m.edit();
					editor.putBoolean("has_been_opened", true);
					editor.apply();
				}

				// The configured period is clamped to at least 0, and checkArgument then rejects
				// 0. A configured value of -5 becomes 0, positivePeriod is false, and
				// IllegalArgumentException aborts initialization. A value of 3600 passes through
				// unchanged.
				long monitorPeriod = Math.max(0L, ((Long) app.media.C_2.d.a(null)).longValue());
				m9.c_2 healthMonitor = new m9.c_2();
				healthMonitor.v = prefs;
				com.google.android.gms.common.internal.Preconditions.checkNotEmpty("health_monitor");
				boolean positivePeriod;
				if (monitorPeriod > 0L) {
					positivePeriod = true;
				} else {
					positivePeriod = false;
				}

				com.google.android.gms.common.internal.Preconditions.checkArgument(positivePeriod);
				healthMonitor.e = "health_monitor:start";
				healthMonitor.i = "health_monitor:count";
				healthMonitor.m = "health_monitor:value";
				healthMonitor.d = monitorPeriod;
				prefs.w = healthMonitor;
				((l0_2) prefs.e).c0.incrementAndGet();
				prefs.i = true;

				K_2 currentIdentity = service.T;

				// The identity object checks its own one-time flag, separate from the flags of
				// utils and prefs checked above.
				if (currentIdentity.i) {
					throw new IllegalStateException("Can't initialize twice");
				} else {
					l0_2 identityService = (l0_2) currentIdentity.e;

					T_2 versionLogger = identityService.w;
					T_2 identityLogger = identityService.w;
					l0_2.l(versionLogger);

					versionLogger.O.h("sdkVersion bundled with app, dynamiteVersion", currentIdentity.K,
							currentIdentity.J);
					Context context = identityService.d;
					String packageName = context.getPackageName();
					PackageManager packageManager = context.getPackageManager();

					String emptyAppId = "";
					String versionName = "Unknown";
					String installer = "unknown";
					int versionCode;
					String appName;
					// Without a package manager, Integer.MIN_VALUE and "Unknown" are kept as
					// sentinel values, and installer keeps "unknown".
					if (packageManager == null) {
						l0_2.l(identityLogger);
						identityLogger.G.g(T_2.O(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
						versionCode = Integer.MIN_VALUE;
						appName = "Unknown";
						versionName = "Unknown";
					} else {
						try {
							installer = packageManager.getInstallerPackageName(packageName);
						} catch (IllegalArgumentException e) {
							l0_2.l(identityLogger);
							identityLogger.G.g(T_2.O(packageName), "Error retrieving app installer package name. appId");
						}

						// An unknown installer (null) becomes "manual_install", and the one
						// installer name compared here becomes an empty string. If the lookup
						// threw, installer is still "unknown" and goes through the same
						// comparison.
						if (installer == null) {
							installer = "manual_install";
						} else {
							if ("com.android.vending".equals(installer)) {
								installer = "";
							}
						}

						appName = "Unknown";

						// The application label falls back to "Unknown" when empty. versionCode is
						// read from the int field of PackageInfo.
						try {
							PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
							if (packageInfo != null) {
								CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
								if (!TextUtils.isEmpty(applicationLabel)) {
									appName = applicationLabel.toString();
								} else {
									appName = "Unknown";
								}

								versionName = packageInfo.versionName;
								versionCode = packageInfo.versionCode;
							} else {
								versionCode = Integer.MIN_VALUE;
								appName = "Unknown";
								versionName = "Unknown";
							}
						} catch (PackageManager.NameNotFoundException e) {
							// The package lookup failed: versionCode becomes the sentinel, and
							// versionName and appName keep the values they had before the call.
							l0_2.l(identityLogger);
							identityLogger.G.h("Error retrieving package info. appId, appName", T_2.O(packageName), appName);
							versionCode = Integer.MIN_VALUE;
						}
					}

					currentIdentity.m = packageName;
					currentIdentity.G = installer;
					currentIdentity.v = versionName;
					currentIdentity.w = versionCode;
					currentIdentity.H = appName;
					currentIdentity.I = 0L;

					// The state code only selects a log line. Code 0 logs enabled, codes 1, 3, 4,
					// 6, 7 and 8 each log their own reason, and any other value logs both a
					// disabled line and an invalid-state line. Initialization goes on whatever the
					// state is.
					int scionState = identityService.g();
					if (scionState != 0) {
						if (scionState != 1) {
							if (scionState != 3) {
								if (scionState != 4) {
									if (scionState != 6) {
										if (scionState != 7) {
											if (scionState != 8) {
												l0_2.l(identityLogger);
												identityLogger.M.f("App measurement disabled");
												l0_2.l(identityLogger);
												identityLogger.H.f("Invalid scion state in identity");
											} else {
												l0_2.l(identityLogger);
												identityLogger.M.f("App measurement disabled due to denied storage consent");
											}
										} else {
											l0_2.l(identityLogger);
											identityLogger.M.f("App measurement disabled via the global data collection setting");
										}
									} else {
										l0_2.l(identityLogger);
										identityLogger.L.f("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
									}
								} else {
									l0_2.l(identityLogger);
									identityLogger.M.f("App measurement disabled via the manifest");
								}
							} else {
								l0_2.l(identityLogger);
								identityLogger.M.f("App measurement disabled by setAnalyticsCollectionEnabled(false)");
							}
						} else {
							l0_2.l(identityLogger);
							identityLogger.M.f("App measurement deactivated via the manifest");
						}
					} else {
						l0_2.l(identityLogger);
						identityLogger.O.f("App measurement collection enabled");
					}

					// O is preset to empty, so an empty lookup result or an IllegalStateException
					// both leave it empty. The enabled line with the app id is logged only for
					// state 0.
					currentIdentity.O = "";

					try {
						String googleAppId = y0_2.b(context, identityService.P);
						currentIdentity.O = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyAppId;
						if (scionState == 0) {
							l0_2.l(identityLogger);
							identityLogger.O.h("App measurement enabled for app package, google app id", currentIdentity.m, currentIdentity.O);
						}
					} catch (IllegalStateException e) {
						l0_2.l(identityLogger);
						identityLogger.G.h("Fetching Google App Id failed with exception. appId", T_2.O(packageName), e);
					}

					List list = null;
					currentIdentity.L = null;
					ne.i_2 identityConfig = identityService.m;
					l0_2 configService = (l0_2) identityConfig.e;
					// The metadata entry holds the resource id of a string array. A missing
					// bundle, a missing key or a missing resource each leave the list null, and L
					// stays null.
					com.google.android.gms.common.internal.Preconditions.checkNotEmpty("analytics.safelisted_events");
					BaseBundle bundle = identityConfig.R();
					Integer resourceId;
					if (bundle == null) {
						T_2 configLogger = configService.w;
						l0_2.l(configLogger);
						configLogger.G.f("Failed to load metadata: Metadata bundle is null");

						resourceId = null;
					} else if (bundle.containsKey("analytics.safelisted_events")) {
						resourceId = bundle.getInt("analytics.safelisted_events");
					} else {
						resourceId = null;
					}
					if (resourceId != null) {
						try {
							String[] stringArray = configService.d.getResources().getStringArray(resourceId);
							if (stringArray != null) {
								list = Arrays.asList(stringArray);
							}
						} catch (Resources.NotFoundException e) {
							T_2 configLogger = configService.w;
							l0_2.l(configLogger);
							configLogger.G.g(e, "Failed to load string array from metadata: resource not found");
						}
					}

					// An empty array is logged and ignored. A non-empty one is kept only after
					// each name passes H0.
					if (list != null) {
						if (list.isEmpty()) {
							l0_2.l(identityLogger);
							identityLogger.L.f("Safelisted event list is empty. Ignoring");
						} else {
							// The list is only kept when every entry is a valid event name.
							boolean allValid = true;
							Iterator eventIterator = list.iterator();
							while (eventIterator.hasNext()) {
								String eventName = (String) eventIterator.next();
								G1_2 eventUtils = identityService.I;
								l0_2.j(eventUtils);
								if (!eventUtils.H0("safelisted event", eventName)) {
									allValid = false;
									break;
								}
							}

							if (allValid) {
								currentIdentity.L = list;
							}
						}
					}

					// N is 1 for an instant app and 0 otherwise. Without a package manager the
					// check is skipped and N is 0.
					if (packageManager != null) {
						currentIdentity.N = com.google.android.gms.common.wrappers.InstantApps.isInstantApp(context) ? 1 : 0;
					} else {
						currentIdentity.N = 0;
					}

					((l0_2) currentIdentity.e).c0.incrementAndGet();
					currentIdentity.i = true;
					R0_2 jobComponent = new R0_2(service);
					jobComponent.I();
					service.U = jobComponent;
					// The job component gets the system JobScheduler and then counts itself in c0
					// like the other components.
					if (jobComponent.i) {
						throw new IllegalStateException("Can't initialize twice");
					} else {
						jobComponent.m = (JobScheduler) ((l0_2) jobComponent.e).d.getSystemService("jobscheduler");
						((l0_2) jobComponent.e).c0.incrementAndGet();
						jobComponent.i = true;
						l0_2.l(logger);

						Ch.a_2 debugLog = logger.N;

						Ch.a_2 infoLog = logger.M;
						Ch.a_2 verboseLog = logger.O;
						Ch.a_2 errorLog = logger.G;
						config.L();
						infoLog.g(130000L, "App measurement initialized, version");
						l0_2.l(logger);
						infoLog.f("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
						// g0 compares the app id with config.m to decide which debug-mode hint to
						// log: how to disable faster event logging if it is already on, or how to
						// enable it for this app id.
						String appId = identity.M();
						if (utils.g0(appId, config.m)) {
							l0_2.l(logger);
							infoLog.f("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
						} else {
							l0_2.l(logger);
							infoLog.f("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId);
						}

						l0_2.l(logger);
						debugLog.f("Debug-level message logging enabled");
						// A mismatch between expected and counted components is only logged. V is
						// still set to true.
						int expectedComponents = service.a0;
						AtomicInteger initializedComponents = service.c0;
						if (expectedComponents != initializedComponents.get()) {
							l0_2.l(logger);
							errorLog.h("Not all components initialized", Integer.valueOf(service.a0), Integer.valueOf(initializedComponents.get()));
						}
						service.V = true;

						U_2 launchParams = initParams.d;

						long firstOpenTime = service.d0;
						M0_2 measurement = service.M;

						MeasurementWorker currentScheduler = service.G;
						l0_2.l(currentScheduler);
						currentScheduler.checkOnWorkerThread();
						l0_2.i(service.U);
						// A job state of 2 means a job must be scheduled below, after the receiver
						// is registered.
						int jobState = service.U.L();

						M3_2.a();
						boolean triggersEnabled = config.Q(null, app.media.C_2.Q0);
						boolean scheduleJob;
						boolean triggersAllowed = false;
						if (jobState == 2) {
							scheduleJob = true;
						} else {
							scheduleJob = false;
						}
						// Trigger support needs the Q0 flag and a b0() result of exactly 1. Either
						// this or a pending job causes the receiver for the two broadcast actions
						// to be registered.
						if (triggersEnabled) {
							utils.G();
							if (utils.b0() == 1L) {
								triggersAllowed = true;
							}
						}
						if (triggersAllowed || scheduleJob) {
							utils.G();
							IntentFilter filter = new IntentFilter();
							filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
							filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
							B2.B_2 receiver = new B2.B_2(utilsService);
							Context receiverContext = utilsService.d;
							// API 33 added the exported and not-exported receiver flags, so newer
							// systems get RECEIVER_EXPORTED explicitly and older ones get 0.
							if (Build.VERSION.SDK_INT >= 33) {
								receiverContext.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED);
							} else {
								receiverContext.registerReceiver(receiver, filter, null, null, 0);
							}

							T_2 receiverLogger = utilsService.w;
							l0_2.l(receiverLogger);

							receiverLogger.N.f("Registered app receiver");
							if (scheduleJob) {
								l0_2.i(service.U);
								service.U.K((Long) app.media.C_2.C.a(null));
							}
						}

						H4.a_2 cachedIdPref = prefs.H;

						// storedConsent is read first because it is the fallback when no manifest
						// default applies.
						x0_2 storedConsent = prefs.N();
						int consentSource = storedConsent.b;
						ConsentStatus adStorage = config.V("google_analytics_default_allow_ad_storage", false);

						ConsentStatus analyticsStorage = config.V("google_analytics_default_allow_analytics_storage", false);
						ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
						w0_2 analyticsType = w0_2.ANALYTICS_STORAGE;
						x0_2 consent;
						// Manifest storage defaults are applied at source -10 only when at least
						// one of them is set and x0_2.l(-10, storedSource) allows it. A missing
						// stored source is passed as 100.
						if ((adStorage != uninitialized || analyticsStorage != uninitialized) && x0_2.l(-10, prefs.K().getInt("consent_source", 100))) {
							EnumMap map = new EnumMap<>(w0_2.class);
							map.put(w0_2.AD_STORAGE, adStorage);
							map.put(analyticsType, analyticsStorage);
							consent = new x0_2(map, -10);
						} else {
							// Without usable manifest defaults, if an app id is present and the
							// stored source is 0, 10, 30 or 40, an empty consent at source -10 is
							// sent first. The stored consent is then used.
							if (!TextUtils.isEmpty(service.q().N()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)) {
								l0_2.k(measurement);
								measurement.b0(new x0_2(-10), false);
							}
							consent = null;
						}

						// Only consent built from manifest defaults is pushed with true. Either
						// way, measurement.K receives the consent that is in effect.
						if (consent != null) {
							l0_2.k(measurement);
							measurement.b0(consent, true);
						} else {
							consent = storedConsent;
						}

						l0_2.k(measurement);
						l0_2 measurementService = (l0_2) measurement.e;
						measurement.K(consent);
						prefs.G();
						// The DMA settings source is parsed from the stored string, and null is
						// passed when the key is absent.
						int dmaSource = ne.q_2.b(prefs.K().getString("dma_consent_settings", null)).a;
						ConsentStatus adPersonalization = config.V("google_analytics_default_allow_ad_personalization_signals", true);
						if (adPersonalization != uninitialized) {
							l0_2.l(logger);
							verboseLog.g(adPersonalization, "Default ad personalization consent from Manifest");
						}

						// Three alternatives are tried in order: the manifest default for ad user
						// data at source -10, then an empty -10 setting when an app id is present
						// and the source is 0 or 30, and last the launch bundle's values at source
						// 30 when there is no app id.
						ConsentStatus adUserData = config.V("google_analytics_default_allow_ad_user_data", true);
						if (adUserData != uninitialized && x0_2.l(-10, dmaSource)) {
							l0_2.k(measurement);
							EnumMap map = new EnumMap<>(w0_2.class);
							map.put(w0_2.AD_USER_DATA, adUserData);
							measurement.a0(new ne.q_2(map, -10, null, null), true);
						} else if (!TextUtils.isEmpty(service.q().N()) && (dmaSource == 0 || dmaSource == 30)) {
							l0_2.k(measurement);
							measurement.a0(new ne.q_2((Boolean) null, -10, (Boolean) null, (String) null), true);
						} else if (TextUtils.isEmpty(service.q().N()) && launchParams != null) {
							Bundle launchBundle = launchParams.m;
							// Consent from the launch bundle is applied only when at least one of
							// its statuses is not UNINITIALIZED.
							if (launchBundle != null && x0_2.l(30, dmaSource)) {
								ne.q_2 launchConsent = ne.q_2.c(30, launchBundle);
								boolean hasValue = false;
								Iterator consentIterator = launchConsent.e.values().iterator();
								while (consentIterator.hasNext()) {
									if ((ConsentStatus) consentIterator.next() != uninitialized) {
										hasValue = true;
										break;
									}
								}
								if (hasValue) {
									l0_2.k(measurement);
									measurement.a0(launchConsent, true);
								}
							}
						}

						// A missing metadata value (null) counts as enabled, so TCF is turned off
						// only by an explicit false.
						Boolean tcfEnabled = config.S("google_analytics_tcf_data_enabled");
						if (tcfEnabled == null || tcfEnabled) {
							l0_2.l(logger);
							debugLog.f("TCF client enabled.");
							l0_2.k(measurement);
							measurement.G();
							T_2 measurementLogger = measurementService.w;

							l0_2.l(measurementLogger);

							measurementLogger.N.f("Register tcfPrefChangeListener.");
							// Both listener objects are created on the first pass only, so later
							// registrations reuse the same listener instance V.
							if (measurement.V == null) {
								measurement.W = new C0_2(measurement, measurementService, 2);
								measurement.V = new L0_2(measurement);
							}

							a0_2 listenerPrefs = measurementService.v;
							l0_2.j(listenerPrefs);
							listenerPrefs.L().registerOnSharedPreferenceChangeListener(measurement.V);
							l0_2.k(measurement);
							measurement.M();
						}

						// The first-open time is written only when none is stored yet (the stored
						// value is 0).
						o0_2 firstOpen = prefs.G;
						if (firstOpen.c() == 0L) {
							l0_2.l(logger);
							verboseLog.g(firstOpenTime, "Persisting first open");
							firstOpen.d(firstOpenTime);
						}

						l0_2.k(measurement);
						E0_2 stateHolder = measurement.S;
						if (stateHolder.x() && stateHolder.v()) {
							a0_2 holderPrefs = ((l0_2) stateHolder.e).v;
							l0_2.j(holderPrefs);
							holderPrefs.X.k(null);
						}

						// With h() true the app id is checked against the stored one, and stored
						// state is reset if it changed. Otherwise only missing permissions and
						// components are reported.
						if (service.h()) {
							if (!TextUtils.isEmpty(service.q().N())) {
								String currentAppId = service.q().N();
								prefs.G();
								String storedAppId = prefs.K().getString("gmp_app_id", null);
								boolean currentEmpty = TextUtils.isEmpty(currentAppId);
								boolean storedEmpty = TextUtils.isEmpty(storedAppId);
								// A change counts only when both ids are non-empty. For example,
								// stored "A" and current "B" clears the prefs file. A stored empty
								// id never triggers a reset.
								if (!currentEmpty && !storedEmpty) {
									com.google.android.gms.common.internal.Preconditions.checkNotEmpty(currentAppId);
									if (!currentAppId.equals(storedAppId)) {
										l0_2.l(logger);
										infoLog.f("Rechecking which service to use due to a GMP App Id change");
										prefs.G();

										prefs.G();
										Boolean measurementEnabled;
										// measurement_enabled is read before the file is cleared
										// and written back afterwards, so it is the only value
										// that survives the clear.
										if (prefs.K().contains("measurement_enabled")) {
											measurementEnabled = prefs.K().getBoolean("measurement_enabled", true);
										} else {
											measurementEnabled = null;
										}

										SharedPreferences.Editor clearEditor = prefs.K().edit();
										clearEditor.clear();
										clearEditor.apply();

										if (measurementEnabled != null) {
											prefs.G();
											SharedPreferences.Editor enabledEditor = prefs.K().edit();
											enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
											enabledEditor.apply();
										}

										// After the reset, the first-open time is persisted again
										// and the cached id is cleared, so neither carries over
										// from the previous app id.
										service.n().K();
										service.R.O();
										service.R.M();
										firstOpen.d(firstOpenTime);
										cachedIdPref.k(null);
									}
								}
								// The current id is saved whether or not it changed, so the next
								// run compares against it.
								String newAppId = service.q().N();
								prefs.G();
								SharedPreferences.Editor editor = prefs.K().edit();
								editor.putString("gmp_app_id", newAppId);
								editor.apply();
							}

							// The cached id is dropped while analytics storage is not granted, so
							// measurement.H receives null.
							if (!prefs.N().i(analyticsType)) {
								cachedIdPref.k(null);
							}

							l0_2.k(measurement);
							String cachedId = cachedIdPref.j();
							measurement.H.set(cachedId);

							// If the remote-config class is missing from the app's class loader, a
							// stored rollouts value is logged and cleared.
							try {
								utilsService.d.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
							} catch (ClassNotFoundException e) {
								H4.a_2 rolloutsPref = prefs.W;
								if (!TextUtils.isEmpty(rolloutsPref.j())) {
									l0_2.l(logger);
									logger.J.f("Remote config removed with active feature rollouts");
									rolloutsPref.k(null);
								}
							}

							// P(!enabled) is written only when no deferred-collection key exists
							// (or the prefs file is not open) and config.T() is false.
							if (!TextUtils.isEmpty(service.q().N())) {
								boolean enabled = service.d();
								SharedPreferences storedPrefs = prefs.m;
								boolean notDeferred;
								if (storedPrefs == null) {
									notDeferred = true;
								} else {
									notDeferred = !storedPrefs.contains("deferred_analytics_collection");
								}
								if (notDeferred && !config.T()) {
									prefs.P(!enabled);
								}

								if (enabled) {
									l0_2.k(measurement);
									measurement.S();
								}

								n1_2 sessionComponent = service.H;
								l0_2.k(sessionComponent);
								sessionComponent.w.z();
								service.o().K(new AtomicReference<>());
								service.o().L(prefs.Z.n());
							}
						} else {
							// Here nothing is started. When d() is true, missing permissions and
							// unregistered receiver or service components are only logged.
							if (service.d()) {
								if (!utils.d0("android.permission.INTERNET")) {
									l0_2.l(logger);
									errorLog.f("App is missing INTERNET permission");
								}
								if (!utils.d0("android.permission.ACCESS_NETWORK_STATE")) {
									l0_2.l(logger);
									errorLog.f("App is missing ACCESS_NETWORK_STATE permission");
								}
								Context appContext = service.d;
								if (!com.google.android.gms.common.wrappers.Wrappers.packageManager(appContext).isCallerInstantApp() && !config.J()) {
									if (!G1_2.w0(appContext)) {
										l0_2.l(logger);
										errorLog.f("AppMeasurementReceiver not registered/enabled");
									}
									if (!G1_2.Z(appContext)) {
										l0_2.l(logger);
										errorLog.f("AppMeasurementService not registered/enabled");
									}
								}
								l0_2.l(logger);
								errorLog.f("Uploading is not possible. App measurement disabled");
							}
						}

						// The same flag and b0() condition as the receiver registration decides
						// whether trigger URIs are fetched after a delay.
						M3_2.a();
						if (config.Q(null, app.media.C_2.Q0)) {
							utils.G();
							if (utils.b0() == 1L) {
								long delaySeconds = ((Integer) app.media.C_2.x0.a(null)).intValue();
								int nextInt = new Random().nextInt(5000);
								service.K.getClass();
								// The delay is the configured value times 1000, plus up to 4999 ms
								// of jitter, minus the uptime, with a floor of 500. With a value
								// of 60, jitter 1000 and uptime 30000 the delay is 31000 ms. With
								// uptime 100000 the result is negative, so 500 is used.
								long delay = Math.max(500L, delaySeconds * 1000L + nextInt - SystemClock.elapsedRealtime());
								if (delay > 500L) {
									l0_2.l(logger);
									verboseLog.g(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
								}
								l0_2.k(measurement);
								measurement.G();
								// The fetch task is created once and rescheduled with each new
								// delay.
								if (measurement.M == null) {
									measurement.M = new C0_2(measurement, measurementService, 0);
								}
								measurement.M.b(delay);
							}
						}

						// P is set last, after every earlier step has completed.
						prefs.P.b(true);
					}
				}
			}
		}
	}

	/** Marks the stored app set id as used now: its lifetime counts from the last use. */
	private static void touchAppSetId(Context context) throws java.io.IOException {
		// commit writes synchronously and returns false on failure, which is turned into an
		// IOException for the caller.
		if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
			throw new java.io.IOException("Failed to store the app set ID last used time.");
		}
	}

	/**
	 * Runs queued tasks one by one until the queue is empty, unless another worker already holds
	 * state 4. It re-enters the queue lock for each task and runs the task itself outside the
	 * lock.
	 */
	public void drainQueue() {
		boolean workerStarted = false;
		boolean interrupted = false;
		try {
			while (true) {
				ArrayDeque queue = ((SequentialExecutor) this.target).e;
				synchronized (queue) {
					// The worker claims the executor only on the first pass. It increments m and
					// sets state 4, and it exits at once if another worker already set 4.
					if (!workerStarted) {
						SequentialExecutor executor = (SequentialExecutor) this.target;
						// Another worker is already running the queue.
						if (executor.i == 4) {
							break;
						}
						executor.m += 1L;
						executor.i = 4;
						workerStarted = true;
					}
					// The poll and the reset to state 1 happen in one locked block, so for code
					// that adds to e under the same lock no task can be added between the empty
					// poll and the idle mark.
					if ((this.argument = (Runnable) ((SequentialExecutor) this.target).e.poll()) == null) {
						((SequentialExecutor) this.target).i = 1;
						break;
					}
				}
				// Thread.interrupted clears any pending interrupt before each task, so one task's
				// interrupt does not leak into the next. The interrupts are collected and restored
				// in the finally block.
				interrupted |= Thread.interrupted();
				try {
					((Runnable) this.argument).run();
				} catch (RuntimeException e) {
					// A RuntimeException from a task is logged and the loop goes on with the next
					// task. An Error leaves the loop and reaches resetStateOnError.
					SequentialExecutor.w.log(Level.SEVERE, "Exception while executing runnable " + this.argument, e);
				} finally {
					this.argument = null;
				}
			}
		} finally {
			// The interrupt flag cleared during the loop is set again on the way out, so the
			// caller still sees it.
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Each case returns after its own task. Operand roles differ per kind, so compare the
	 * constructor call that built the instance with the casts here.
	 */
	@Override
	public final void run() {
		int taskKind = kind;
		Throwable failure = null;
		int index = 0;
		switch (taskKind) {
			case 0: {
				com.google.common.util.concurrent.FutureCallback callback = (com.google.common.util.concurrent.FutureCallback) target;
				Future future = (Future) argument;

				// Fast path for futures that expose a stored failure: a finished future with a
				// Throwable goes straight to onFailure, without waiting or unwrapping.
				if (future instanceof com.google.common.util.concurrent.internal.InternalFutureFailureAccess) {
					com.google.common.util.concurrent.internal.InternalFutureFailureAccess abstractFuture = (com.google.common.util.concurrent.internal.InternalFutureFailureAccess) future;
					if (((Future) abstractFuture).isDone()) {
						Object value = com.google.common.util.concurrent.internal.InternalFutures.tryInternalFastPathGetFailure(abstractFuture);
						if (value instanceof Throwable) {
							failure = (Throwable) value;
						}
					} else {
						abstractFuture.getClass();
					}

					if (failure != null) {
						callback.onFailure(failure);
						return;
					}
				}

				Object result;
				try {
					// An ExecutionException is unwrapped to its cause, and any other Throwable is
					// passed as is. onSuccess runs outside the try block, so an exception it
					// throws is not sent to onFailure.
					result = com.bumptech.glide.d_2.q(future);
				} catch (ExecutionException e) {
					callback.onFailure(e.getCause());
					return;
				} catch (Throwable e) {
					callback.onFailure(e);
					return;
				}
				callback.onSuccess(result);
				return;
			}
			// Kinds 1 and 4 do the same resume, with the continuation and the dispatcher in
			// opposite slots.
			case 1:
				((CancellableContinuation) target).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) argument, Unit.INSTANCE);
				return;
			case 2:
				// Under the lock, the mapped value is posted only when it differs from the last
				// one in d. With d null and a null mapping nothing happens. With d "a" and a
				// mapping of "a" nothing happens. With d "a" and a null mapping, d becomes null
				// and null is posted.
				synchronized (((LiveDataMapping) target).i) {
					Object mapped = ((LiveDataMapping) target).m.apply(argument);
					LiveDataMapping mediator = (LiveDataMapping) target;
					Object current = mediator.d;
					if (current == null && mapped != null) {
						mediator.d = mapped;
						mediator.v.postValue(mapped);
					} else if (current != null && !current.equals(mapped)) {
						LiveDataMapping changedMediator = (LiveDataMapping) target;
						changedMediator.d = mapped;
						changedMediator.v.postValue(mapped);
					}
				}
				return;
			case 3:
				// The finally block hands control to the executor's next task even when this one
				// throws.
				try {
					((Runnable) target).run();
				} finally {
					synchronized (((SerialTaskExecutor) argument).v) {
						((SerialTaskExecutor) argument).a();
					}
				}
				return;
			case 4:
				((CancellableContinuation) argument).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) target, Unit.INSTANCE);
				return;
			case 5: {
				// Handler exceptions go to the coroutine exception handler, so one failing task
				// does not stop the batch.
				LimitedDispatcher dispatched = (LimitedDispatcher) target;
				kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatched.m;
				// Runs queued tasks in a batch of up to 16 before yielding back to the dispatcher.
				do {
					try {
						((Runnable) argument).run();
					} catch (Throwable t) {
						kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, t);
					}
					Runnable next = dispatched.B0();
					if (next == null) {
						return;
					}
					argument = next;
				} while (++index < 16 || !dispatcher.isDispatchNeeded(dispatched));
				dispatcher.dispatch(dispatched, this);
				return;
			}
			case 6: {
				kotlinx.coroutines.selects.SelectInstance selectable = (kotlinx.coroutines.selects.SelectInstance) argument;
				Object clause = target;
				Unit unit = Unit.INSTANCE;
				selectable.trySelect(clause, unit);
				return;
			}
			case 7: {
				// The connection is handled under the client's monitor. A null binder and a
				// RemoteException from ServiceMessenger both go to client.a with a message, and in
				// those cases d is not set to 2 and no task is started.
				MessengerIpcClient client = (MessengerIpcClient) argument;
				IBinder binder = (IBinder) target;
				synchronized (client) {
					if (binder == null) {
						client.a("Null service connection");
					} else {
						try {
							client.i = new ServiceMessenger(binder);
						} catch (RemoteException e) {
							client.a(e.getMessage());
							return;
						}

						client.d = 2;
						((ScheduledExecutorService) client.w.i).execute(new MessengerIpcTask(client, 0));
					}
				}
				return;
			}
			case 8:
				timeOutRequest();
				return;
			case 9:
				resetStateOnError();
				return;
			case 10: {
				androidx.core.provider.FontsContractCompat.FontRequestCallback fontRequest = (androidx.core.provider.FontsContractCompat.FontRequestCallback) argument;
				Typeface typeface = (Typeface) target;
				androidx.core.provider.FontsContractCompat.FontRequestCallback fontCallback = fontRequest;
				// A null callback is tolerated, and the typeface is then dropped.
				if (fontCallback != null) {
					fontCallback.onTypefaceRetrieved(typeface);
				}
				return;
			}
			case 11:
				((androidx.core.util.Consumer) argument).accept(target);
				return;
			case 12:
				((MainThreadEventPoster) target).d.f((PostedEvent) argument);
				return;
			// m is set before the registration is removed, so anything that checks the flag sees
			// it as removed even if it still holds a reference.
			case 13:
				((ListenerRegistration) argument).m = true;
				((ListenerRegistrations) target).d.remove((ListenerRegistration) argument);
				return;
			case 14: {
				// The context is weakly held. If it has been collected, the update is dropped
				// without a request or a callback.
				app.push.tasks.DeviceUpdateHandler task = (app.push.tasks.DeviceUpdateHandler) target;
				Context context = (Context) ((WeakReference) task.target).get();
				if (context != null) {
					app.push.tasks.PushClient.sendDeviceUpdate(context, new app.push.tasks.PushResponseCallback(context, task), (HashMap) argument);
				}
				return;
			}
			case 15:
				((ValueReceiver) target).f(argument);
				return;
			case 16: {
				PushSessions statistics = PushSessions.INSTANCE;
				Context context = (Context) ((WeakReference) argument).get();
				Map sessions = (Map) target;
				app.support.TaggedWrapper responseCallback = new app.support.TaggedWrapper(14, this);
				statistics.getClass();
				// Every path that does not send the request clears PushSessions.sending. On the sending path it
				// is left as it is, and responseCallback holds this runnable.
				if (pushprefs.PushPrefs.getToken(context).isEmpty()) {
					// Without a push token nothing is sent.
					PushSessions.sending = false;
				} else {
					OkHttpClient httpClient = app.push.tasks.PushClient.client;
					// The endpoint is the configured server URL plus the statistics path, and the
					// request is a POST with the body built from the session map.
					String url = app.util3.AppUtils.getServerUrl(context) + "/push/api/deviceStatistics";
					Exception error;
					try {
						if (false) {
							throw (UnsupportedEncodingException) null;
						}
						app.push.tasks.PushClient.prepare(context);
						okhttp3.RequestBody body = app.push.tasks.RequestBuilder.deviceStatisticsRequest(context, sessions);
						// A null body means the sessions have zero duration, and nothing is sent.
						if (body == null) {
							Log.d("w", "Sessions of 0-second-duration have been ignored");
							PushSessions.sending = false;
							return;
						}
						Request.Builder requestBuilder = new Request.Builder();
						requestBuilder.url(url);
						requestBuilder.post(body);
						Request request = requestBuilder.build();
						app.push.tasks.PushClient.client.newCall(request).enqueue(new okhttp3.Callback() {
							public void onResponse(okhttp3.Call call, okhttp3.Response response) { responseCallback.tagResponse(call, response); }
							public void onFailure(okhttp3.Call call, java.io.IOException e) { responseCallback.onFailure(call, e); }
						});
						Log.d("w", "Sent request to: ".concat(url));
						return;
					} catch (JSONException e) {
						error = e;
					} catch (UnsupportedEncodingException e) {
						error = e;
					} catch (NullPointerException e) {
						error = e;
					}
					PushSessions.sending = false;
					Log.d("w", error.toString());
				}
				return;
			}
			case 17: {
				app.appset.AppSetClient appSetClient = (app.appset.AppSetClient) argument;
				com.google.android.gms.tasks.TaskCompletionSource result = (com.google.android.gms.tasks.TaskCompletionSource) target;
				Context context = appSetClient.context;
				// The id, its last-use time and its creation time share one prefs file, and a
				// missing last-use time reads as -1.
				String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
				long lastUsed = context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
				long expiry = 33696000000L;
				// The expiry is the last use plus a fixed lifetime in milliseconds. A missing last
				// use gives an expiry of -1, which the current time always exceeds, so a new id is
				// created even if one is stored.
				if (lastUsed != -1L) {
					expiry += lastUsed;
				} else {
					expiry = -1L;
				}

				// A valid id is reused, and touching it moves its expiry forward. Failing to save
				// the new time fails the task.
				if (appSetId != null && System.currentTimeMillis() <= expiry) {
					try {
						touchAppSetId(context);
					} catch (java.io.IOException e) {
						result.setException(e);
						return;
					}
				} else {
					// The new id, its last-use time and its creation time are each committed in
					// turn. The first failed commit fails the task, so an id can be saved without
					// its times.
					appSetId = UUID.randomUUID().toString();

					try {
						if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
							String appPackage = String.valueOf(context.getPackageName());
							SentryLogcatAdapter.e("AppSet", appPackage.length() != 0 ? "Failed to store app set ID generated for App ".concat(appPackage) : new String("Failed to store app set ID generated for App "));
							throw new java.io.IOException("Failed to store the app set ID.");
						}

						touchAppSetId(context);
						SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
						long currentTimeMillis = System.currentTimeMillis();
						if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
							String appPackage = String.valueOf(context.getPackageName());
							SentryLogcatAdapter.e("AppSet", appPackage.length() != 0 ? "Failed to store app set ID creation time for App ".concat(appPackage) : new String("Failed to store app set ID creation time for App "));
							throw new java.io.IOException("Failed to store the app set ID creation time.");
						}
					} catch (java.io.IOException e) {
						result.setException(e);
						return;
					}
				}

				// The result always reports scope 1 with the kept or new id.
				result.setResult(new app.appset.AppSetIdInfo(appSetId, 1));
				return;
			}
			case 18: {
				// The prompt's success goes to the client's callback (the view model's client-callback lookup is
				// package-private in the served androidx.biometric, so the callback itself is the target).
				androidx.biometric.BiometricPrompt.AuthenticationCallback clientCallback = (androidx.biometric.BiometricPrompt.AuthenticationCallback) target;
				// Without a client callback the success goes nowhere (the library's default callback does nothing).
				if (clientCallback == null) {
					return;
				}

				clientCallback.onAuthenticationSucceeded((androidx.biometric.BiometricPrompt.AuthenticationResult) argument);
				return;
			}
			case 19: {
				PendingListDiff update = (PendingListDiff) target;
				androidx.recyclerview.widget.AsyncListDiffer differ = update.w;
				// The check uses reference identity. If another list was submitted after the diff
				// began, the result is stale and is dropped.
				if (differ.getCurrentList() == update.e) {
					List newList = (List) update.m;
					androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = (androidx.recyclerview.widget.DiffUtil.DiffResult) argument;
					Runnable commitCallback = (Runnable) update.v;
					differ.submitList(newList, commitCallback);
				}

				return;
			}
			case 20: {
				RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) argument;
				ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) target;
				RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
				// Detached views, views without a parent RecyclerView and holders with no adapter
				// position are dropped without a re-post.
				if (recyclerView != null && recyclerView.isAttachedToWindow() && viewHolder.getAbsoluteAdapterPosition() != -1) {
					RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
					// While the item animator is running the row scan is skipped and the task
					// re-posts itself. For example, with three children and the second one
					// unrecyclable, the scan stops at index 1 and the task is posted again.
					if (itemAnimator == null || !itemAnimator.isRunning()) {
						int size = recyclerView.getChildCount();
						while (true) {
							// onSwiped runs only when no row is held unrecyclable (a recover animation holds its
							// row so until it ends) and the item animator is idle. Until then this posts itself again.
							if (index >= size) {
								callback.onSwiped(viewHolder, swipeDirection);
								return;
							}

							if (!recyclerView.getChildViewHolder(recyclerView.getChildAt(index)).isRecyclable()) {
								break;
							}

							++index;
						}
					}

					recyclerView.post(this);
				}

				return;
			}
			case 21:
				// Sentry's AppStartMetrics keeps its first-idle uptime behind a package-private setter, so the check holds it.
				((Handler) argument).post(new HeadlessStartCheck((io.sentry.android.core.performance.AppStartMetrics) target, SystemClock.uptimeMillis()));
				return;
			case 22:
				runScanJob();
				return;
			case 23: {
				GlideThreadPolicy executorTask = (GlideThreadPolicy) target;
				// When m is set, any network access on this thread kills the process, which
				// enforces that these threads do no I/O.
				if (executorTask.m) {
					StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
				}

				// A throwable from the task is swallowed and only logged at ERROR level (6) when
				// that level is loggable, so the pool thread keeps running.
				try {
					((Runnable) argument).run();
				} catch (Throwable t) {
					executorTask.i.getClass();
					if (Log.isLoggable("GlideExecutor", 6)) {
						SentryLogcatAdapter.e("GlideExecutor", "Request threw uncaught throwable", t);
					}
				}

				return;
			}
			case 24: {
				t0_2 component = (t0_2) argument;
				component.c();
				if (ne.d_2.g()) {
					component.b().schedule(this);
				} else {
					ne.p_2 delayed = (ne.p_2) target;
					// Outside the g() path, delayed.a() runs only if c was nonzero, and c is
					// cleared first, so a repeated run does nothing.
					boolean scheduled = delayed.c != 0L;
					delayed.c = 0L;
					if (scheduled) {
						delayed.a();
					}
				}

				return;
			}
			case 25: {
				b0_2 referrer = (b0_2) target;
				l0_2 referrerService = referrer.e.d;
				MeasurementWorker scheduler = referrerService.G;
				l0_2.l(scheduler);
				scheduler.checkOnWorkerThread();
				// The request names the package in the package_name key of a Bundle, which is sent
				// in a manual binder transaction.
				Bundle request = new Bundle();
				request.putString("package_name", referrer.d);
				IBinder binder = (IBinder) argument;
				try {
					IBinder proxy = binder;
					// The interface token must come first in the parcel. readException rethrows a
					// remote exception before the reply bundle is read.
					Parcel data = Parcel.obtain(); data.writeInterfaceToken(proxy.getInterfaceDescriptor());
					data.writeTypedObject(request, 0);
					Parcel reply = Parcel.obtain(); proxy.transact(1, data, reply, 0); reply.readException(); data.recycle();
					Bundle response = reply.readTypedObject(Bundle.CREATOR);
					reply.recycle();
					// A null reply and any exception are only logged.
					if (response == null) {
						T_2 referrerLogger = referrerService.w;
						l0_2.l(referrerLogger);
						referrerLogger.G.f("Install Referrer Service returned a null response");
					}
				} catch (Exception e) {
					T_2 referrerLogger = referrerService.w;
					l0_2.l(referrerLogger);
					referrerLogger.G.g(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
				}
				MeasurementWorker currentScheduler = referrerService.G;
				l0_2.l(currentScheduler);
				currentScheduler.checkOnWorkerThread();
				throw new IllegalStateException("Unexpected call on client side");
			}
			case 26:
				initializeMeasurement();
				return;
			case 27: {
				C1_2 worker = ((r0_2) target).d;
				worker.A();
				ne.f_2 entry = (ne.f_2) argument;
				// The branch depends on whether entry.i.e() is null: Y runs when it is, X when it
				// is not. An empty app id makes checkNotEmpty throw, and an app unknown to the
				// worker (O returns null) is skipped.
				if (entry.i.e() == null) {
					worker.getClass();
					String appId = entry.d;
					com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
					I1_2 app = worker.O(appId);
					if (app != null) {
						worker.Y(entry, app);
					}
				} else {
					worker.getClass();
					String appId = entry.d;
					com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
					I1_2 app = worker.O(appId);
					if (app != null) {
						worker.X(entry, app);
					}
				}

				return;
			}
			case 28: {
				L_2 receiver = (L_2) argument;
				M0_2 owner = (M0_2) target;
				l0_2 ownerService = (l0_2) owner.e;
				l0_2 replyService = (l0_2) owner.e;
				n1_2 sessionComponent = ownerService.H;
				l0_2.k(sessionComponent);
				l0_2 sessionService = (l0_2) sessionComponent.e;
				a0_2 sessionPrefs = sessionService.v;
				l0_2.j(sessionPrefs);
				Long sessionId;
				// A session id is returned only when analytics storage is granted, Q for the
				// current time is false, and a nonzero id is stored. Any other case replies with
				// null.
				if (!sessionPrefs.N().i(w0_2.ANALYTICS_STORAGE)) {
					T_2 sessionLogger = sessionService.w;
					l0_2.l(sessionLogger);
					sessionLogger.L.f("Analytics storage consent denied; will not get session id");
					sessionId = null;
				} else {
					l0_2.j(sessionPrefs);
					o0_2 storedSession = sessionPrefs.R;
					sessionService.K.getClass();
					if (!sessionPrefs.Q(System.currentTimeMillis()) && storedSession.c() != 0L) {
						sessionId = storedSession.c();
					} else {
						sessionId = null;
					}
				}

				if (sessionId != null) {
					G1_2 replyUtils = replyService.I;
					l0_2.j(replyUtils);
					replyUtils.p0(receiver, sessionId);
				} else {
					try {
						if (false) {
							throw (RemoteException) null;
						}
						// A RemoteException from the receiver is logged, and no retry is made.
						receiver.x(null);
					} catch (RemoteException e) {
						T_2 replyLogger = replyService.w;
						l0_2.l(replyLogger);
						replyLogger.G.g(e, "getSessionId failed with exception");
					}
				}

				return;
			}
			// Any kind not matched above, 29 or higher for example, calls W(true, argument), so
			// argument must be a Boolean or null.
			default:
				((M0_2) target).W(true, (Boolean) argument);
				return;
		}
	}

	@Override
	public String toString() {
		// Kinds 0 and 9 have their own descriptions. Every other kind uses Object's default.
		switch (this.kind) {
			case 0: {
				com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper(DispatchRunnable.class.getSimpleName());
				com.google.common.util.concurrent.FutureCallback callback = (com.google.common.util.concurrent.FutureCallback) this.target;
				helper.addValue(callback);
				return helper.toString();
			}
			// While a task runs, the description shows that task. Otherwise it shows the
			// executor's state read without taking the lock, so it may be slightly out of date.
			case 9: {
				Runnable running = (Runnable) this.argument;
				String description;
				if (running != null) {
					description = "SequentialExecutorWorker{running=" + running + "}";
				} else {
					StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
					int state = ((SequentialExecutor) this.target).i;
					// The state codes map to names as follows: 1 is IDLE, 2 is QUEUING, 3 is
					// QUEUED and 4 is RUNNING. Any other code prints "null".
					String stateName = "QUEUING";
					if (state != 1) {
						if (state != 2) {
							if (state != 3) {
								if (state != 4) {
									stateName = "null";
								} else {
									stateName = "RUNNING";
								}
							} else {
								stateName = "QUEUED";
							}
						}
					} else {
						stateName = "IDLE";
					}

					description = builder.append(stateName).append("}").toString();
				}
				return description;
			}
			default:
				return super.toString();
		}
	}
}
