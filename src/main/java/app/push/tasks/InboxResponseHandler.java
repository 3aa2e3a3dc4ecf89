/*
 * Handles the mobile inbox response. It parses the body as JSON and stores max_age and base_url in
 * the gcmlib_pref preferences when they are usable. It then posts an InboxMessage carrying the
 * html field on the EventBus. A parse error or a missing html field still posts a message, but
 * with null. onFailure also posts a null message.
 */
package app.push.tasks;

import app.util3.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import galroren.EventBus;
import galroren.GalroRenLogger;

import ie.imobile.extremepush.api.model.InboxMessage;

import logging.LogHelper;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request callback for Inbox retrieval
 */
public final class InboxResponseHandler implements RequestCallback {
    /**
     * Assigned by the creating task before any callback runs. onSuccess dereferences it without a
     * null check.
     */
    public WeakReference<Context> contextRef;

    @Override
    public void onSuccess(int status, String responseBody) {
        Context context = contextRef.get();
        LogHelper.logJoined("Caught response: ", responseBody, "InboxResponseHandler");

        // A collected context or an empty body skips both the preference writes and the EventBus
        // post, so no InboxMessage is sent in that case.
        if (context != null && !TextUtils.isEmpty(responseBody)) {
            String htmlContent = "";
            try {
                JSONObject jsonObject = new JSONObject(responseBody);

                // set the invalidation date interval
                long invalidationInterval = jsonObject.optLong("max_age", -1L);
                // Only positive values are stored. The -1 default for a missing key leaves any
                // earlier interval unchanged.
                if (invalidationInterval > 0 && AppUtils.isContextValid(context)) {
                    SharedPreferences.Editor edit = context.getSharedPreferences(
                            "gcmlib_pref", Context.MODE_PRIVATE).edit();
                    edit.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", invalidationInterval);
                    edit.apply();
                }

                // store the inbox host base url
                String baseUrl = jsonObject.optString("base_url", null);
                // A missing key gives null and an empty value is also skipped, so the stored URL
                // is only ever replaced by a non-empty one.
                if (!TextUtils.isEmpty(baseUrl) && AppUtils.isContextValid(context)) {
                    SharedPreferences.Editor edit = context.getSharedPreferences(
                            "gcmlib_pref", Context.MODE_PRIVATE).edit();
                    edit.putString("SHARED_INBOX_URL", baseUrl);
                    edit.apply();
                }

                // get the message html
                htmlContent = jsonObject.optString("html", "");
            } catch (JSONException | NullPointerException e) {
                // A parse failure leaves htmlContent empty, which leads to the null message below.
                // Preference writes made before a later failure are kept.
                GalroRenLogger.logException("c", e);
            }

            if (!TextUtils.isEmpty(htmlContent)) {
                EventBus.getInstance().post(new InboxMessage(htmlContent));
            } else {
                EventBus.getInstance().post(new InboxMessage(null));
            }
        }
    }

    @Override
    public void onFailure(int status, String responseBody, Throwable ex) {
        // Broadcast an empty inbox message
        GalroRenLogger.logDebug("InboxResponseHandler", "Failed to retrieve inbox: ");
        EventBus.getInstance().post(new InboxMessage(null));
    }
}
