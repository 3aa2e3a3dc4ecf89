/*
 * Background task that posts one action id to the push server, reporting either a delivered action
 * or a redeemed action depending on mode. It takes the context from the inherited reference and
 * builds a JSON POST body through RequestBuilder. It then hands the call to the shared OkHttp
 * client asynchronously, with a PushResponseCallback wrapping a handler specific to the mode.
 */
package app.push.tasks;

import okhttp3.Request;
import okhttp3.RequestBody;

import android.content.Context;

import app.util3.AppUtils;
import app.support.TaggedWrapper;
import app.support2.CallbackHub;
import galroren.GalroRenLogger;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public final class ActionRequestTask extends ContextTask {
    public final String actionId;
    /**
     * Mode 0 selects the actionDelivered endpoint; any other value selects actionRedeem.
     */
    public final int mode;
    
    public ActionRequestTask(int mode, Context context, String actionId) {
        super(context);
        this.mode = mode;
        this.actionId = actionId;
    }
    
    @Override
    public void execute() {
        Context context;
        switch ( this.mode ) {
            case 0:
                // If the context is null, nothing is sent and the task returns quietly.
                context = (Context) this.contextRef.get();
                if ( context != null ) {
                    CallbackHub callbackHub = new CallbackHub(13);
                    PushResponseCallback actionDeliveryRequest = new PushResponseCallback(context, callbackHub);
                    String url = AppUtils.getServerUrl(context) + "/push/api/actionDelivered";
                    try {
                        // Prepared with this context before PushClient.client is used to create
                        // the call.
                        PushClient.prepare(context);
                        RequestBody body = RequestBuilder.actionDeliveredBody(context, this.actionId);
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.post(body);
                        Request request = builder.build();
                        // enqueue returns at once and the outcome arrives later on
                        // actionDeliveryRequest, so the debug line only records that the call was
                        // queued.
                        PushClient.client.newCall(request).enqueue(actionDeliveryRequest);
                        GalroRenLogger.logDebug("w", "Sent request to: " + url + " with actionId: " + this.actionId);
                    } catch ( JSONException | UnsupportedEncodingException | NullPointerException e ) {
                        GalroRenLogger.logDebug("w", e.toString());
                    }
                }
                return;
            default:
                context = (Context) this.contextRef.get();
                if ( context != null ) {
                    // The redeem handler gets only a weak reference to the context, so it does not
                    // keep the context reachable.
                    TaggedWrapper taggedWrapper = new TaggedWrapper(5, false);
                    taggedWrapper.setTarget(new WeakReference<>(context));
                    PushResponseCallback actionRequest = new PushResponseCallback(context, taggedWrapper);
                    String url = AppUtils.getServerUrl(context) + "/push/api/actionRedeem";
                    try {
                        PushClient.prepare(context);
                        RequestBody body = RequestBuilder.actionRedeemBody(context, this.actionId);
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.post(body);
                        Request request = builder.build();
                        PushClient.client.newCall(request).enqueue(actionRequest);
                        GalroRenLogger.logDebug("w", "Sent request to: " + url + " with actionId: " + this.actionId);
                    } catch ( JSONException | UnsupportedEncodingException | NullPointerException e ) {
                        GalroRenLogger.logDebug("w", e.toString());
                    }
                }
                return;
        }
    }
}
