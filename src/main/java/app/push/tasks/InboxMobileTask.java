/*
 * Posts a request for the mobile inbox and routes the response to an InboxResponseHandler that
 * holds a weak reference to the same context. The handler posts the result on the EventBus, so
 * callers observe it there and not through execute.
 */
package app.push.tasks;

import okhttp3.OkHttpClient;

import okhttp3.Request;
import okhttp3.RequestBody;

import app.util3.AppUtils;

import android.content.Context;

import galroren.GalroRenLogger;


import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

/**
 * Requests the mobile inbox content.
 */
public final class InboxMobileTask extends ContextTask {
    public InboxMobileTask(Context context) {
        super(context);
    }

    @Override
    public final void execute() {
        final Context context = (Context) contextRef.get();
        // A collected context ends the task with no EventBus post at all.
        if (context == null) return;
        InboxResponseHandler inboxResponseHandler = new InboxResponseHandler();
        // onSuccess dereferences contextRef, so it must be set before the call is enqueued.
        inboxResponseHandler.contextRef = new WeakReference<>(context);
        PushResponseCallback callback = new PushResponseCallback(context, inboxResponseHandler);
        OkHttpClient client = PushClient.client;
        String url = AppUtils.getServerUrl(context) + "/push/api/inboxMobile";
        try {
            PushClient.prepare(context);
            RequestBody requestBody = RequestBuilder.inboxMobileRequest(context);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.post(requestBody);
            Request request = builder.build();
            PushClient.client.newCall(request).enqueue(callback);
            GalroRenLogger.logDebug("w", "Sent request to: " + url);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            // A failure before enqueue is logged and passed to onFailure, so listeners still
            // get an empty inbox message.
            GalroRenLogger.logDebug("w", e.toString());
            callback.onFailure(null, new IOException(e));
        }
    }
}
