/*
 * Reads the advertising ID off the main thread and the WebView user agent on it, then saves both
 * into the "gcmlib_pref" preferences. doInBackground returns a one-slot array holding the trimmed
 * ad ID, or an empty string if none was read. onPostExecute stores that value, resolves the user
 * agent and refreshes DefaultValues. The saving step uses the context held by
 * InboxPushHandler.instance rather than the task's own reference, so it does nothing while that
 * handler is absent.
 */
package app.push;

import app.async.DefaultValues;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import galroren.GalroRenLogger;

import app.ads.AdInfoProvider;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.util3.AppUtils;

public final class AdIdFetchTask extends AsyncTask<Void, Void, String[]> {
    /**
     * Held weakly so a pending task does not keep the caller alive; once it is cleared,
     * doInBackground skips the lookup and returns the empty default.
     */
    public final WeakReference<Context> contextRef;
    public AdIdFetchTask(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public final String[] doInBackground(Void[] voids) {
        // Starts as an empty string so onPostExecute can always read slot 0 and treat length 0 as
        // "no ad ID".
        String[] strings = new String[]{""};
        if (contextRef.get() != null) {
            // Precondition: the reference must hold an Activity, since this cast is made before
            // the try block.
            Context context = ((Activity) contextRef.get()).getApplicationContext();
            try {
                // The ad ID is read only when attributions are enabled and Play services reports
                // 0, which is ConnectionResult.SUCCESS; otherwise slot 0 stays empty.
                if (AppUtils.isAttributionsEnabled(context) &&
                        GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, 12451000) == 0) {
                    strings[0] = AdInfoProvider.getAdInfo(context).adId.trim();
                }
            } catch (Exception exception) {
                // A failed lookup is only logged, so the empty default is returned.
                GalroRenLogger.logDebug("e", "Error retrieving Ad ID and User Agent: " + exception.getMessage());
            }
        }
        return strings;
    }

    @Override
    public final void onPostExecute(String[] strings) {
        try {
            if (InboxPushHandler.instance != null &&
                    InboxPushHandler.instance.contextRef != null &&
                    InboxPushHandler.instance.contextRef.get() != null) {
                // An empty slot leaves any previously saved SHARED_ADID unchanged.
                if (strings[0].length() != 0) {
                    String result = strings[0];
                    Context context = InboxPushHandler.instance.contextRef.get();
                    if (AppUtils.isContextValid(context)) {
                        SharedPreferences.Editor editor =
                                context.getSharedPreferences("gcmlib_pref",
                                        Context.MODE_PRIVATE).edit();
                        editor.putString("SHARED_ADID", result);
                        editor.apply();
                    }
                }
                String result;
                Context context = InboxPushHandler.instance.contextRef.get();
                try {
                    // Tries the static API first. If it throws, a WebView is built instead, which
                    // works here because onPostExecute runs on the UI thread. If both fail the
                    // result is "" and nothing is saved.
                    result = WebSettings.getDefaultUserAgent(context);
                } catch (Exception ignore1) {
                    try {
                        WebSettings webSettings = new WebView(context).getSettings();
                        result = webSettings.getUserAgentString();
                    } catch (Exception ignore2) {
                        result = "";
                    }
                }
                if (result.length() != 0) {
                    String result2 = result;
                    Context context1 = InboxPushHandler.instance.contextRef.get();
                    if (AppUtils.isContextValid(context1)) {
                        SharedPreferences.Editor editor =
                                context1.getSharedPreferences("gcmlib_pref",
                                        Context.MODE_PRIVATE).edit();
                        editor.putString("SHARED_USERAGENT", result2);
                        editor.apply();
                    }
                }
                // Runs whether or not either value was saved.
                DefaultValues.getInstance().refresh(InboxPushHandler.instance.contextRef.get());
                if (AppUtils.isAttributionsEnabled(InboxPushHandler.instance.contextRef.get())) {
                    GalroRenLogger.logDebug("e", "Attributions checks complete");
                } else {
                    GalroRenLogger.logDebug("e", "User Agent check complete");
                }
            }
        } catch (Exception ignore) {
        }
    }
}
