/*
 * Sends one of three event posts, picked by constructor: a custom event with a title and a string
 * map, a session_start event with an empty title and empty data, or a tags hit for a list of tags.
 * The untyped fields hold different things per mode. eventName holds the event name, or the tag
 * list in mode 2. data holds the map, an empty string, or the PushManager. Only the tags path uses
 * this task as its own RequestCallback and schedules a DelayedAction thirty seconds ahead.
 */
package app.push.tasks;

import okhttp3.OkHttpClient;

import okhttp3.Request;
import okhttp3.RequestBody;

import app.async.PushManager;
import app.util3.AppUtils;

import android.content.Context;
import android.os.Handler;

import galroren.GalroRenLogger;


import timing.DelayedAction;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Sends a custom event (mode 0), a session start event (mode 1) or the tags hit (any other mode).
 */
public final class EventHitTask extends ContextTask implements RequestCallback {
    public final int mode;
    /**
     * Not final, because in mode 2 onSuccess and onFailure replace FALSE with TRUE. In modes 0 and
     * 1 it stays a String and is cast to one for the request builders.
     */
    public Object title;
    public final Object data;
    public final Object eventName;

    /**
     * Mode 0. executeCustomEvent relies on eventName being a String and data being this HashMap.
     */
    public EventHitTask(Context context, String title, HashMap<String, String> data) {
        super(context);
        this.mode = 0;
        this.eventName = "custom";
        this.title = title;
        this.data = data;
    }

    public EventHitTask(Context context) {
        super(context);
        this.mode = 1;
        title = "";
        data = "";
        eventName = "session_start";
    }

    /**
     * Mode 2. onFailure casts data back to PushManager and eventName to a List, so both must keep
     * those types.
     */
    public EventHitTask(PushManager pushManager, Context context, List<String> tags) {
        super(context);
        this.mode = 2;
        this.data = pushManager;
        // Starts as FALSE. Both callbacks set it to TRUE once a response or a failure arrives.
        this.title = Boolean.FALSE;
        this.eventName = tags;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                executeCustomEvent();
                break;
            case 1:
                executeSessionStart();
                break;
            default:
                executeTagsHit();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void executeCustomEvent() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        // A fresh DefaultRequestCallback handles the response, so this task's own onSuccess and
        // onFailure are not used in modes 0 and 1.
        PushResponseCallback requestCallback = new PushResponseCallback(context, new DefaultRequestCallback(context));
        OkHttpClient client = PushClient.client;
        String url = AppUtils.getServerUrl(context) + "/push/api/eventHit";
        try {
            PushClient.prepare(context);
            RequestBody requestBody = RequestBuilder.eventRequest(context, (String) eventName, (String) title, (HashMap<String, String>) data);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.post(requestBody);
            Request request = builder.build();
            PushClient.client.newCall(request).enqueue(requestCallback);
            GalroRenLogger.logDebug("w", "Sent request to: " + url + " with title: " + title);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            GalroRenLogger.logDebug("w", e.toString());
        }
    }

    private void executeSessionStart() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        PushResponseCallback requestCallback = new PushResponseCallback(context, new DefaultRequestCallback(context));
        OkHttpClient client = PushClient.client;
        String url = AppUtils.getServerUrl(context) + "/push/api/eventHit";
        try {
            PushClient.prepare(context);
            // The empty-string data goes through eventRequestWithData, not the map-based builder
            // that mode 0 uses.
            RequestBody requestBody = RequestBuilder.eventRequestWithData(context, (String) eventName, (String) title, (String) data);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.post(requestBody);
            Request request = builder.build();
            PushClient.client.newCall(request).enqueue(requestCallback);
            GalroRenLogger.logDebug("w", "Sent request to: " + url + " with title: " + title);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            GalroRenLogger.logDebug("w", e.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private void executeTagsHit() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        // This is posted before the body is built, so the delayed action is scheduled even if
        // building or enqueuing fails. new Handler() binds to the calling thread's Looper, so this
        // must run on a thread that has one.
        new Handler().postDelayed(new DelayedAction(13, this), 30000L);   // 30 seconds
        // Passing this routes the response to onSuccess or onFailure below.
        PushResponseCallback requestCallback = new PushResponseCallback(context, this);
        List<String> tags = (List<String>) eventName;
        OkHttpClient client = PushClient.client;
        String url = AppUtils.getServerUrl(context) + "/push/api/tagsHit";
        try {
            PushClient.prepare(context);
            RequestBody requestBody = RequestBuilder.tagsRequest(context, tags);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.post(requestBody);
            Request request = builder.build();
            PushClient.client.newCall(request).enqueue(requestCallback);
            GalroRenLogger.logDebug("w", "Sent request to: " + url + " with tag: " + tags);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            GalroRenLogger.logDebug("w", e.toString());
        }
    }

    /**
     * Logs the response and marks the request as finished.
     *
     * @param status       Status label
     * @param responseBody Status description
     */
    @Override
    public void onSuccess(int status, String responseBody) {
        GalroRenLogger.logDebug("ConnectionManager", responseBody);
        // Clears the static in-flight flag on TagStore.
        TagStore.tagsInFlight = false;
        title = Boolean.TRUE;
    }

    /*
     * Hands the tags back to the owner's callback and marks the request as finished.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(int status, String responseBody, Throwable e) {
        PushManager owner = (PushManager) data;
        ItemsCallback c = (ItemsCallback) owner.itemsCallback;
        // The same list given at construction is passed back. The owner's itemsCallback must be an
        // ItemsCallback, or this cast throws.
        c.onItems((List<String>) eventName);
        TagStore.tagsInFlight = false;
        title = Boolean.TRUE;
    }
}
