/*
 * Handles a push request's answer by logging it only: a success at debug level with its status,
 * and a failure at warning level with status, body and error.
 */
package app.push.tasks;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

/** Logs the answer to a push server request that needs no further handling. */
public final class DefaultRequestCallback implements RequestCallback {
    /**
     * Weak, so a pending request doesn't keep the context alive.
     */
    public final WeakReference<Context> contextRef;

    public DefaultRequestCallback(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int statusCode, String responseBody) {
        Log.d("PushRequest", "Request succeeded: " + statusCode);
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Throwable error) {
        Log.w("PushRequest", "Request failed: " + statusCode + " " + responseBody, error);
    }
}
