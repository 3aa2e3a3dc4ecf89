/*
 * Background task for two push server calls, chosen by constructor: a delivery receipt for a
 * received message, or a batch of impression records. The fields payload and owner hold different
 * types per mode, so execute casts them by mode. For impressions the task is its own callback.
 * Success or failure clears TagStore.impressionsInFlight, which TagStore.flushImpressions sets,
 * and failure hands the list back to the PushManager's listener.
 */
package app.push.tasks;

import okhttp3.Request;
import okhttp3.RequestBody;

import android.content.Context;
import android.text.TextUtils;

import app.util3.PushPreferences;
import app.util3.AppUtils;
import ie.imobile.extremepush.google.XPFirebaseMessagingService;

import app.async.PushManager;
import app.support2.CallbackHub;
import galroren.GalroRenLogger;
import util.HashCombiner;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

public final class PushRequestTask extends ContextTask implements RequestCallback {
    public final Object payload;
    public final Object owner;
    public final int mode;
    
    /**
     * Mode 0: payload holds the action id and owner holds the message data.
     */
    public PushRequestTask(XPFirebaseMessagingService context, String actionId, String messageData) {
        super(context);
        mode = 0;
        this.payload = actionId;
        this.owner = messageData;
    }
    
    /**
     * Mode 1: owner holds the PushManager whose listener receives unsent lists, and payload holds
     * the impression list.
     */
    public PushRequestTask(PushManager pushManager, Context context, List list) {
        super(context);
        mode = 1;
        owner = pushManager;
        payload = list;
    }
    
    @Override
    public void execute() {
        Context context;
        switch ( mode ) {
            case 0:
                context = (Context) this.contextRef.get();
                if ( context != null ) {
                    PushResponseCallback callback = new PushResponseCallback(context, new CallbackHub(13));
                    String actionId = (String) payload;
                    String messageData = (String) owner;
                    String url;
                    try {
                        // The receipt URL comes from the gcmlib_pref key
                        // SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM only when receipts are enabled.
                        // Disabled receipts, a missing key or any exception all leave an empty
                        // URL.
                        if ( PushPreferences.deliveryReceiptsEnabled(context) ) {
                            url = context.getSharedPreferences("gcmlib_pref", 0)
                                    .getString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", "");
                        } else {
                            url = "";
                        }
                    } catch ( Exception e ) {
                        url = "";
                    }
                    // An empty URL means no receipt is sent.
                    if ( !TextUtils.equals(url, "") ) {
                        try {
                            PushClient.prepare(context);
                            RequestBody body = RequestBuilder.deliveryReceiptBody(context, actionId, messageData);
                            Request.Builder builder = new Request.Builder();
                            builder.url(url);
                            builder.post(body);
                            Request request = builder.build();
                            PushClient.client.newCall(request).enqueue(callback);
                            GalroRenLogger.logDebug("w", "Sent request to: " + url + " with actionId: " + actionId);
                        } catch ( JSONException | UnsupportedEncodingException | NullPointerException e ) {
                            GalroRenLogger.logDebug("w", e.toString());
                        }
                    }
                }
                break;
            default:
                context = (Context) this.contextRef.get();
                if ( context != null ) {
                    // Passing this routes the response to onSuccess and onFailure below.
                    PushResponseCallback callback = new PushResponseCallback(context, this);
                    List list = (List) payload;
                    String url = AppUtils.getServerUrl(context) + "/push/api/impressionsHit";
                    try {
                        PushClient.prepare(context);
                        RequestBody body = RequestBuilder.impressionsBody(context, list);
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.post(body);
                        Request request = builder.build();
                        PushClient.client.newCall(request).enqueue(callback);
                        GalroRenLogger.logDebug("w", "Sent request to: " + url + " with impression: " + list);
                    } catch ( JSONException | UnsupportedEncodingException | NullPointerException e ) {
                        // When the request cannot even be queued, the list goes back to the
                        // listener and the in-flight flag is cleared at once, just as on a failed
                        // response.
                        GalroRenLogger.logDebug("w", e.toString());
                        ((ItemsCallback) ((PushManager) owner).listener).onItems(list);
                        TagStore.impressionsInFlight = false;
                    }
                }
                break;
        }
    }
    
    /**
     * Clearing the flag lets the next flushImpressions read the stored impressions again.
     */
    @Override
    public void onSuccess(int statusCode, String response) {
        TagStore.impressionsInFlight = false;
        HashCombiner.log("Success: ", response, "ConnectionManager");
    }
    
    /**
     * Only mode-1 tasks are passed as their own callback, so here owner is the PushManager and
     * payload is the impression list that the casts expect.
     */
    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        GalroRenLogger.logDebug("ConnectionManager", response);
        ((ItemsCallback) ((PushManager) owner).listener).onItems((List) payload);
        TagStore.impressionsInFlight = false;
    }
}
