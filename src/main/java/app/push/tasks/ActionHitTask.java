/*
 * Posts an action hit for a message to the push server. When the inbox flag is set it uses the
 * inbox action endpoint and body builder, and otherwise the plain action hit ones. The call is
 * enqueued on the shared PushClient client with a PushResponseCallback that wraps a CallbackHub,
 * so execute returns before any response arrives.
 */
package app.push.tasks;

import okhttp3.OkHttpClient;

import okhttp3.Request;
import okhttp3.RequestBody;

import app.util3.AppUtils;
import app.support2.CallbackHub;

import android.content.Context;

import galroren.GalroRenLogger;


import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Task for sending action hits
 */
public final class ActionHitTask extends ContextTask {
    public final String actionId;
    public final String messageId;
    public final boolean inbox;
    public final Integer actionValue;
    public final Integer extraValue;
    public final Integer counter;

    public ActionHitTask(Context context, String actionId, String messageId, Integer actionValue, Integer extraValue, boolean inbox) {
        super(context);
        this.actionId = actionId;
        this.messageId = messageId;
        this.actionValue = actionValue;
        this.extraValue = extraValue;
        // The counter is always zero here. It is final and is passed unchanged to both request
        // builders.
        counter = 0;
        this.inbox = inbox;
    }

    @Override
    public final void execute() {
        final Context context = (Context) contextRef.get();
        // If the Context has been collected, the hit is dropped and nothing is logged.
        if (context == null) return;
        PushResponseCallback request = new PushResponseCallback(context, new CallbackHub(13));
        OkHttpClient client = PushClient.client;
        String url = inbox ? AppUtils.getServerUrl(context) + "/push/api/inboxMessageActionsHit" :
                AppUtils.getServerUrl(context) + "/push/api/actionHit";
        try {
            // Prepare runs before the body is built and before the call is enqueued on
            // PushClient.client.
            PushClient.prepare(context);
            RequestBody requestBody;
            if (inbox) {
                requestBody = RequestBuilder.inboxMessageActionRequest(context, actionId, messageId, actionValue, extraValue, counter);
            } else {
                requestBody = RequestBuilder.actionHitRequest(context, actionId, messageId, actionValue, extraValue, counter);
            }
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.post(requestBody);
            Request hRequest = builder.build();
            PushClient.client.newCall(hRequest).enqueue(request);
            GalroRenLogger.logDebug("w", "Sent request to: " + url + " with data: " + actionId);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            GalroRenLogger.logDebug("w", e.toString());
        }
    }
}
