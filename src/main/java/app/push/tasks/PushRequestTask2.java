/*
 * Runs one of three server calls, picked by constructor: an inbox badge request, a locations check
 * for a given Location, or a device update that sends only the device info collected as changed.
 * payload holds the Location in mode 1 and the PushManager in mode 2. The single-argument
 * constructor does not assign it. When the device update has nothing to send, it clears the
 * PushManager's running flag and calls stop. Otherwise it passes a DeviceUpdateHandler, configured
 * with retry settings, to the HTTP callback.
 */
package app.push.tasks;

import okhttp3.OkHttpClient;

import okhttp3.Request;
import okhttp3.RequestBody;

import app.async.PushManager;
import app.util3.AppUtils;
import app.platform.PlatformBridge;
import app.runner.DispatchRunnable;


import galroren.GalroRenLogger;

import ie.imobile.extremepush.api.model.InboxBadge;

import android.content.Context;
import android.location.Location;
import android.os.Handler;


import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Requests the inbox badge (mode 0), checks a location (mode 1) or sends a device update (any other mode).
 */
public final class PushRequestTask2 extends ContextTask {
    public Object payload;
    public final int mode;

    public PushRequestTask2(Context context) {
        super(context);
        this.mode = 0;
    }

    public PushRequestTask2(Context context, Location location) {
        super(context);
        this.mode = 1;
        this.payload = location;
    }

    public PushRequestTask2(PushManager pushManager, Context context) {
        super(context);
        this.mode = 2;
        this.payload = pushManager;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                executeInboxBadge();
                break;
            case 1:
                executeLocationCheck();
                break;
            default:
                executeDeviceUpdate();
                break;
        }
    }

    private void executeInboxBadge() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        WeakReference contextWeakReference = (WeakReference) payload;
        InboxBadgeHandler badgeHandler = new InboxBadgeHandler();
        // The badge handler keeps its own weak reference to the context, separate from this task's
        // reference.
        badgeHandler.contextRef = new WeakReference<>(context);
        badgeHandler.badge = new InboxBadge(contextWeakReference);
        PushResponseCallback callback = new PushResponseCallback(context, badgeHandler);
        OkHttpClient client = PushClient.client;
        String url = AppUtils.getServerUrl(context) + "/push/api/inboxBadge";
        try {
            PushClient.prepare(context);
            RequestBody requestBody = RequestBuilder.inboxBadgeRequest(context);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.post(requestBody);
            Request hRequest = builder.build();
            PushClient.client.newCall(hRequest).enqueue(callback);
            GalroRenLogger.logDebug("w", "Sent request to: " + url);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            // Build errors are only logged, and the badge handler is never called.
            GalroRenLogger.logDebug("w", e.toString());
        }
    }

    private void executeLocationCheck() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        Location location = (Location) payload;
        // A null location ends the task before any request object is built.
        if (location == null) return;
        DefaultRequestCallback norlaVoBridge = new DefaultRequestCallback(context);
        PushRequest request = new PushRequest(context, norlaVoBridge, location, null, "locationCheck");
        OkHttpClient client = PushClient.client;
        String url = AppUtils.getServerUrl(context) + "/push/api/locationsCheck";
        try {
            PushClient.prepare(context);
            RequestBody requestBody = RequestBuilder.locationsCheckRequest(context, location);
            // If the builder returns null, nothing is sent and nothing is logged.
            if (requestBody != null) {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.post(requestBody);
                Request hRequest = builder.build();
                // The PushRequest itself is the enqueued callback here, with no
                // PushResponseCallback wrapper.
                PushClient.client.newCall(hRequest).enqueue(request);
                GalroRenLogger.logDebug("w", "Sent request to: " + url + " with location: " + location.getLatitude() + "," + location.getLongitude());
            }
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            GalroRenLogger.logDebug("w", e.toString());
        }
    }

    private void executeDeviceUpdate() {
        final Context context = (Context) contextRef.get();
        PushManager pushManager = (PushManager) payload;
        // A collected context or an empty change set both stop the PushManager. The changes are
        // collected here and again on the next line, so the set that is sent can differ from the
        // set tested.
        if (context == null || com.bumptech.glide.f_2.collectChangedDeviceInfo(context).isEmpty()) {
            pushManager.running = false;
            pushManager.stop();
            return;
        }
        final HashMap buffer = com.bumptech.glide.f_2.collectChangedDeviceInfo(context);
        DeviceUpdateHandler handler = new DeviceUpdateHandler();
        // Retry settings for the handler are a base delay of 300000 ms (five minutes), a limit of
        // 5 and a count starting at 0. How they combine is decided by DeviceUpdateHandler.
        Long retryDelay = 300000L;
        handler.target = new WeakReference<>(context);
        handler.retryCount = 0;
        // new Handler() binds to the current thread's Looper, so this path must run on a thread
        // that has one.
        handler.handler = new Handler();
        handler.scopeOrBaseDelay = retryDelay;
        handler.limit = 5;
        handler.formatter = new PlatformBridge();
        handler.entries = buffer;
        // The DispatchRunnable gets the handler and the same buffer that the handler holds as
        // entries.
        handler.pathOrTask = new DispatchRunnable(handler, buffer, false, 14);
        PushResponseCallback request = new PushResponseCallback(context, handler);
        // This second emptiness check tests the fresh buffer collected above.
        if (buffer.isEmpty()) {
            pushManager.running = false;
            pushManager.stop();
        } else PushClient.sendDeviceUpdate(context, request, buffer);
    }
}
