/*
 * Holds a fixed set of push, location, beacon, inbox and batching defaults, copies them into the
 * "gcmlib_pref" preferences, and builds the shared InboxPushHandler. storeInboxSettings and
 * storeConnectionSettings write the values, and every write they make through the context first
 * checks AppUtils.isContextValid. storeConnectionSettings ends by installing a new
 * InboxPushHandler. restoreConnector acts only while InboxPushHandler.instance is null. It creates
 * the handler and rewrites the settings from InboxPushHandler.runtimeState when no server device
 * ID is stored. It then reads the batching, key and store-limit values back, hands them to
 * DefaultValues and PushSessions, and may start beacon and location work.
 */
package app.push;

import app.async.PendingEventQueue;
import app.async.DefaultValues;

import prefs.HashCombiner;

import app.services.LocationManagerHelper;

import galroren.GalroRenLogger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belbetor.BelbetorApp;
import app.push.PushSessions;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;
import ie.imobile.extremepush.location.GeoLocationService;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;

import app.util3.AppUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public final class PushSettings {
    public final boolean notificationDotsEnabled;
    public final String serverAppKey;
    public final String fallbackSenderId;
    public final boolean inappEnabled;
    public final boolean gcmEnabled;
    public final String serverUrl;
    /**
     * These location values are int or long here, but storeConnectionSettings saves them as long,
     * long and float.
     */
    public final int locationCheckTimeout;
    public final long locationUpdateTimeout;
    public final int locationDistance;
    /**
     * The beacon timings stay float and are written unchanged under the SHARED_BEACON_* keys.
     */
    public final float beaconScanTime;
    public final float beaconScanInterval;
    public final float beaconForegroundTimeout;
    public final float beaconBackgroundTimeout;
    public final float beaconForegroundScan;
    public final float beaconBackgroundScan;
    public final float beaconExitDelay;
    /**
     * Each store limit defaults to 1000, is written by storeConnectionSettings and is read back by
     * restoreConnector with the same 1000 fallback.
     */
    public final int tagStoreLimit;
    public final int impStoreLimit;
    public final int sessionStoreLimit;
    /**
     * Batching is an int code in which only 1 means on. storeConnectionSettings saves tagBatching
     * == 1 as a boolean, and restoreConnector turns true back into 1 and false into 3. So the
     * default 3 is saved as false and comes back as 3.
     */
    public final int tagBatching;
    public final int impBatching;
    public final boolean requestPermissions;
    /**
     * Saved as the string set SHARED_PUBLIC_KEYS, which restoreConnector reads back and passes to
     * DefaultValues.configure.
     */
    public final HashSet<String> publicKeys;
    /**
     * The one non-final setting, so it can be changed after construction; storeConnectionSettings
     * copies its current value into SHARED_START_SESSION_ENABLED.
     */
    public boolean startSessionEnabled;
    public final boolean showForegroundNotifications;
    public final boolean inboxBadgeEnabled;
    public final String deliveryReceiptsCustom;
    /**
     * Both badge colours default to -1 and are written as plain ints.
     */
    public final int inboxBadgeBackground;
    public final int inboxBadgeForeground;
    public final String notificationChannelName;
    public final Boolean initFlag;
    public BelbetorApp app;

    /**
     * Sets every final field; startSessionEnabled and app are not assigned here, so they start as
     * false and null.
     */
    public PushSettings() {
        notificationDotsEnabled = true;
        serverAppKey = "YOUR_XTREMEPUSH_APP_KEY";
        fallbackSenderId = "YOUR_FCM_SENDER_ID";
        inappEnabled = true;
        gcmEnabled = true;
        serverUrl = "https://api.xtremepush.com";
        locationCheckTimeout = 30;
        locationUpdateTimeout = 30L;
        locationDistance = 500;
        beaconScanTime = 2.1F;
        beaconScanInterval = 4.0F;
        beaconForegroundTimeout = 4.0F;
        beaconBackgroundTimeout = 4.0F;
        beaconForegroundScan = 2.1F;
        beaconBackgroundScan = 2.1F;
        beaconExitDelay = 13.0F;
        tagStoreLimit = 1000;
        impStoreLimit = 1000;
        sessionStoreLimit = 1000;
        publicKeys = new HashSet<>();
        // The key is upper-cased before it is added, so the set holds only the upper-case form.
        publicKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001".toUpperCase());
        tagBatching = 3;
        impBatching = 3;
        requestPermissions = true;
        showForegroundNotifications = true;
        inboxBadgeEnabled = true;
        deliveryReceiptsCustom = "";
        inboxBadgeBackground = -1;
        inboxBadgeForeground = -1;
        notificationChannelName = "";
        initFlag = false;
    }

    /**
     * Does nothing once InboxPushHandler.instance exists, so a second call leaves the current
     * handler and its settings untouched.
     */
    public static void restoreConnector(Context context) {
        if (InboxPushHandler.instance == null) {
            try {
                // A null or invalid context throws into the local catch, which returns before any
                // handler is created, so both cases end quietly; only the null case is logged.
                if (context == null) {
                    GalroRenLogger.logDebug("e", "Context to restore PushConnector is null");
                    throw new Exception("Context Error");
                }
                if (!AppUtils.isContextValid(context))
                    throw new Exception("Context Error");
            } catch (Exception ignore) {
                return;
            }
            // Installed before the beacon step because that step reads
            // InboxPushHandler.instance.contextRef.
            InboxPushHandler.instance = new InboxPushHandler(context);
            // The defaults are written again only when runtimeState is set and no server device ID
            // is saved. In that case storeConnectionSettings replaces the handler created just
            // above with another new one.
            if (InboxPushHandler.runtimeState != null &&
                    TextUtils.isEmpty(AppUtils.getServerDeviceId(context))) {
                InboxPushHandler.runtimeState.storeInboxSettings(context);
                InboxPushHandler.runtimeState.storeConnectionSettings(context);
            }
            // Each read below repeats the validity check and has its own fallback: false for
            // batching, null for keys and 1000 for limits.
            boolean tagBatchingEnabled = false;
            if (AppUtils.isContextValid(context)) {
                SharedPreferences gcmSettings =
                        context.getSharedPreferences("gcmlib_pref",
                                     Context.MODE_PRIVATE);
                tagBatchingEnabled = gcmSettings.getBoolean("SHARED_PROPERTY_TAG_BATCHING", false);
            }
            // A stored true becomes code 1 and false becomes 3. With the defaults, false was
            // saved, so tagBatching is 3 here.
            int tagBatching = tagBatchingEnabled ? 1 : 3;
            boolean impBatchingEnabled = false;
            if (AppUtils.isContextValid(context)) {
                SharedPreferences gcmSettings1 =
                        context.getSharedPreferences("gcmlib_pref",
                                     Context.MODE_PRIVATE);
                impBatchingEnabled = gcmSettings1.getBoolean("SHARED_PROPERTY_IMP_BATCHING", false);
            }
            int impBatching = impBatchingEnabled ? 1 : 3;
            // Stays null if the context check fails, and is passed to configure as it is.
            Set<String> publicKeys = null;
            if (AppUtils.isContextValid(context)) {
                SharedPreferences gcmSettings2 =
                        context.getSharedPreferences("gcmlib_pref",
                                     Context.MODE_PRIVATE);
                publicKeys = gcmSettings2.getStringSet("SHARED_PUBLIC_KEYS", new HashSet<>());
            }
            int tagStoreLimit = 1000;
            if (AppUtils.isContextValid(context)) {
                SharedPreferences gcmSettings3 =
                        context.getSharedPreferences("gcmlib_pref",
                                     Context.MODE_PRIVATE);
                tagStoreLimit = gcmSettings3.getInt("SHARED_TAG_STORE_LIMIT", 1000);
            }
            int impStoreLimit = 1000;
            if (AppUtils.isContextValid(context)) {
                SharedPreferences gcmSettings4 =
                        context.getSharedPreferences("gcmlib_pref",
                                Context.MODE_PRIVATE);
                impStoreLimit = gcmSettings4.getInt("SHARED_IMP_STORE_LIMIT", 1000);
            }
            int sessionStoreLimit = 1000;
            if (AppUtils.isContextValid(context)) {
                SharedPreferences gcmSettings5 =
                        context.getSharedPreferences("gcmlib_pref",
                                Context.MODE_PRIVATE);
                sessionStoreLimit = gcmSettings5.getInt("SHARED_SESSION_STORE_LIMIT", 1000);
            }
            // Batching codes, keys and the tag and impression limits go to DefaultValues; the
            // session limit is set separately on PushSessions.
            DefaultValues.getInstance().configure(context, tagBatching, impBatching, publicKeys,
                    tagStoreLimit, impStoreLimit);
            PushSessions.sessionStoreLimit = sessionStoreLimit;
            // Beacon and location start-up run only when CoreBroadcastReceiver.b returns true for
            // this context.
            if (CoreBroadcastReceiver.b(context)) {
                // The beacon branch also needs AppUtils.isBeaconEnabled and
                // CoreBroadcastReceiver.a to return true.
                if (AppUtils.isBeaconEnabled(context) && CoreBroadcastReceiver.a(context)) {
                    PendingEventQueue eventQueue = PendingEventQueue.getInstance();
                    context.getApplicationContext();
                    BeaconLocationReceiver receiver = BeaconLocationReceiver.a();
                    // Relies on InboxPushHandler.instance having been set above and on its weak
                    // context still being reachable.
                    Context context1 = InboxPushHandler.instance.contextRef.get();
                    BeaconLocationReceiver.m = context1.getApplicationContext();
                    BeaconLocationReceiver.c(context1);
                    BeaconLocationReceiver.e();
                    receiver.f();
                    // The event queue is marked ready only after the receiver calls above have
                    // run.
                    eventQueue.ready = true;
                }
                if (AppUtils.isGeoEnabled(context)) {
                    Context context3 = context.getApplicationContext();
                    Intent myService = new Intent(context3, GeoLocationService.class);
                    myService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A SecurityException from starting location work is logged and swallowed, so
                    // restoreConnector still returns normally.
                    try {
                        LocationManagerHelper.getInstance();
                        LocationManagerHelper.startLocation(context3);
                    } catch (SecurityException ignore2) {
                        GalroRenLogger.logDebug("a", "Problem starting service");
                    }
                }
            }
        }
    }

    /**
     * Writes the inbox, notification, permission and key settings. Each write is skipped when the
     * context is not valid, and the others still run.
     */
    public final void storeInboxSettings(Context context) {
        if (context != null) {
            // Only the application context goes into the static weak reference, not the caller's
            // own context, and a null context leaves the old reference in place.
            InboxPushHandler.appContext = new WeakReference<>(context.getApplicationContext());
        }
        if (AppUtils.isContextValid(context)) {
            // SHARED_INBOX_ENABLED and SHARED_INBOX_BADGE_ENABLED below both take
            // inboxBadgeEnabled, so they always store the same value.
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_INBOX_ENABLED", inboxBadgeEnabled);
        }

        if (AppUtils.isContextValid(context)) {
            // Some keys get null or a fixed false instead of a field value, for example the inbox
            // icon here and the debug, geo and beacon flags below.
            HashCombiner.putString(context, "gcmlib_pref", "SHARED_INBOX_ICON", null, 0);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_INBOX_BADGE_ENABLED", inboxBadgeEnabled);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_ENABLE_DELIVERY_RECEIPTS", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putString(context, "gcmlib_pref", "SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM",
                    deliveryReceiptsCustom, 0);
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            // Written with a direct editor rather than HashCombiner; apply saves asynchronously,
            // so the call returns before the disk write.
            editor.putInt("SHARED_INBOX_BADGE_BACKGROUND", inboxBadgeBackground);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putInt("SHARED_INBOX_BADGE_FOREGROUND", inboxBadgeForeground);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_DEBUG_ENABLED", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putString(context, "gcmlib_pref", "SHARED_NOTIFICATION_ACTIVITY", null, 0);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putString(context, "gcmlib_pref", "SHARED_ICON", null, 0);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putString(context, "gcmlib_pref", "SHARED_WEAR_NOTIFICATION_BACKGROUND", null, 0);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "geo_enabled", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "beacon_enabled", false);
        }

        if (AppUtils.isContextValid(context)) {
            // The only permission-related value taken from a field; the default stores true.
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_REQUEST_PERMISSIONS", requestPermissions);
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            // The same key that restoreConnector reads back with getStringSet.
            editor.putStringSet("SHARED_PUBLIC_KEYS", publicKeys);
            editor.apply();
        }

        if (!TextUtils.isEmpty(null)) {
            if (AppUtils.isContextValid(context)) {
                HashCombiner.putString(context, "gcmlib_pref", "SHARED_INBOX_UNAVAILABLE_MESSAGE", null, 0);
            }
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_DEFAULT_GEO_XMPP", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_DEFAULT_BEACON_XMPP", false);
        }

        if (AppUtils.isContextValid(context)) {
            // The last inbox setting written; this method does not touch
            // InboxPushHandler.instance.
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_NOTIFICATION_DOTS_ENABLED",
                    notificationDotsEnabled);
        }
    }

    /**
     * Writes the server, location, beacon, batching, store-limit, session and notification
     * settings, then installs a new InboxPushHandler as the last step.
     */
    public final void storeConnectionSettings(Context context) {
        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "gcm_enabled", gcmEnabled);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "inapp_enabled", inappEnabled);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "low_power_geo", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "prompt_turn_location", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "low_power_beacons", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putString(context, "gcmlib_pref", "fallback_sender_id", fallbackSenderId, 0);
        }

        // The int is widened to long before saving; for example, 30 is stored as 30L.
        long locationCheckTimeout = this.locationCheckTimeout;
        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putLong("location_check_timeout", locationCheckTimeout);
            editor.apply();
        }

        long locationUpdateTimeout = this.locationUpdateTimeout;
        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putLong("location_update_timeout", locationUpdateTimeout);
            editor.apply();
        }

        // The int distance is converted to float before saving; for example, 500 is stored as
        // 500.0.
        float locationDistance = this.locationDistance;
        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("location_distance", locationDistance);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("SHARED_BEACON_SCAN_TIME", beaconScanTime);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("SHARED_BEACON_SCAN_INTERVAL", beaconScanInterval);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("SHARED_BEACON_FOREGROUND_TIMEOUT", beaconForegroundTimeout);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("SHARED_BEACON_FOREGROUND_SCAN", beaconForegroundScan);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("SHARED_BEACON_BACKGROUND_TIMEOUT", beaconBackgroundTimeout);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("SHARED_BEACON_BACKGROUND_SCAN", beaconBackgroundScan);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putFloat("SHARED_BEACON_EXIT_DELAY", beaconExitDelay);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            // Saved as a fixed false, not taken from a field.
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_ATTRIBUTIONS_ENABLED", false);
        }

        // Only code 1 is stored as true. The default 3 stores false, which restoreConnector reads
        // back as 3.
        boolean enableTagBatching = tagBatching == 1;

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_PROPERTY_TAG_BATCHING", enableTagBatching);
        }

        // Follows the same rule as tag batching: impBatching 1 stores true, and any other code
        // stores false.
        boolean enableImpBatching = impBatching == 1;

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_PROPERTY_IMP_BATCHING", enableImpBatching);
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            // restoreConnector reads these three limits back with a fallback of 1000 when a key is
            // absent.
            editor.putInt("SHARED_TAG_STORE_LIMIT", tagStoreLimit);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putInt("SHARED_IMP_STORE_LIMIT", impStoreLimit);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("gcmlib_pref",
                            Context.MODE_PRIVATE).edit();
            editor.putInt("SHARED_SESSION_STORE_LIMIT", sessionStoreLimit);
            editor.apply();
        }

        if (AppUtils.isContextValid(context)) {
            // The server URL and app key are the two strings restored from fields in this block.
            HashCombiner.putString(context, "gcmlib_pref", "server_url", serverUrl, 0);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putString(context, "gcmlib_pref", "server_app_key", serverAppKey, 0);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "shared_logs_enabled", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_ENCRYPTED_MESSAGES_ENABLED", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "shared_log_intents_enabled", false);
        }

        // Reads the only non-final field, so any change to startSessionEnabled made before this
        // call decides what is stored.
        boolean enableSessionTracking = startSessionEnabled;

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_START_SESSION_ENABLED", enableSessionTracking);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_START_FOREGROUND_SESSION_ENABLED", false);
        }

        // Called without the validity check that surrounds the other writes.
        AppUtils.saveMainActivity(context);

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_IMMEDIATE_PUSH_PROCESSING", false);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_SHOW_FOREGROUND_NOTIFICATIONS", showForegroundNotifications);
        }

        if (AppUtils.isContextValid(context)) {
            // Stores the channel name field, which defaults to an empty string.
            HashCombiner.putString(context, "gcmlib_pref", "SHARED_NOTIFICATION_CHANNEL_NAME", notificationChannelName, 0);
        }

        if (AppUtils.isContextValid(context)) {
            HashCombiner.putBoolean(context, "gcmlib_pref", 0, "SHARED_INBOX_FULLSCREEN", false);
        }

        // Created only after every write above. In restoreConnector's path this replaces the
        // handler it had just installed.
        InboxPushHandler.instance = new InboxPushHandler(context);
    }
}
