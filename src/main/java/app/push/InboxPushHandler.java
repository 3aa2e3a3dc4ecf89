/*
 * Routes push, in-app and inbox events for the app's screens and keeps inbox badge views in sync.
 * The constructor registers the handler with ActivityHolder's listeners, points the logger at the
 * application context, creates the in-app queue and may prompt the user to turn on location.
 * Lifecycle callbacks only set flags, and the badge, intent and event methods read those flags
 * later. processIntent and the @Subscribe handlers (run once registerSubscriber adds an instance
 * to EventBus) either post messages to inAppQueue, queue tasks on DefaultValues, open a URL or go
 * through openDeeplink. Settings are read from the "gcmlib_pref" SharedPreferences. resumeInbox
 * and the deeplink paths call the static instance, which this class never assigns, so it must be
 * set before they run.
 */
package app.push;

import app.async.DefaultValues;
import app.async.LifecycleHub;

import events.Subscribe;

import lifecycle.ActivityHolder;

import app.push.tasks.ActionRequestTask;
import app.push.tasks.PushRequestTask2;

import galroren.ActivityListener;
import galroren.DeeplinkRegistry;
import galroren.EventBus;
import galroren.InAppMessageTask;
import galroren.InAppQueue;
import galroren.GalroRenLogger;

import app.util3.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.belbetor.BelbetorApp;
import com.belbetor.features.authorization.loginActivity.LoginActivity;
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity;
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity;
import com.belbetor.features.webViews.webViewActivity.WebViewActivity;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;

import ie.imobile.extremepush.api.model.InboxBadge;
import ie.imobile.extremepush.api.model.InboxMessage;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.imobile.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.imobile.extremepush.api.model.events.WebViewRedeemEvent;
import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.LocationDialogActivity;

import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

public final class InboxPushHandler implements ActivityListener {
    /**
     * Shared handler used by resumeInbox and by the deeplink branches of processIntent and
     * handleWebViewActionButtonClick; nothing in this class sets it.
     */
    public static InboxPushHandler instance;
    public static ArrayList pendingActivities;
    public static WeakReference appContext;
    public static PushSettings runtimeState;
    public static final LinkedList<Object> queue = new LinkedList<Object>();
    public static boolean sessionStarted = false;
    public static boolean foregroundPending = false;
    /**
     * Set by onApplicationStart or onApplicationForeground depending on the session preferences;
     * nothing here clears it.
     */
    public static boolean sessionStartPending = false;
    public static boolean inboxPending = false;
    /**
     * Must be non-null for openDeeplink to launch anything; it is not assigned in this class.
     */
    public BelbetorApp app;
    public LifecycleHub lifecycleHub;
    /**
     * Reset to false at the start of every handleActivityResult and set to true only when the
     * result intent carries an "id" extra.
     */
    public boolean mockResultPresent = false;
    public boolean startPending = false;
    /**
     * Holds an in-app message that was not queued straight away, for example one that came from an
     * inbox click; cleared once the message is queued or a new activity result arrives.
     */
    public Message pendingMessage = null;
    /**
     * Set by onApplicationForeground and by a "badgeRefresh" result extra; nothing in this class
     * reads it back.
     */
    public boolean badgeRefreshRequested = false;
    /**
     * One-shot flag read by scheduleBadgeUpdate: when true the next badge update goes through the
     * task queue and the flag is cleared.
     */
    public boolean inboxOpenPending = false;
    /**
     * Stays null when the constructor gets an InboxActivity; resumeInbox, bindBadgeView,
     * generateKeyPair and the event handlers call contextRef.get() without a null check, so they
     * need a handler built from another context.
     */
    public WeakReference<Context> contextRef;
    /**
     * Null when both GCM and in-app are disabled for the constructor's context; otherwise an empty
     * queue with fresh message and task lists.
     */
    public final InAppQueue inAppQueue;

    public InboxPushHandler(Context context) {
        // The application context is stored statically so it outlives the activity that created
        // this handler.
        if (context != null) {
            InboxPushHandler.appContext = new WeakReference<Context>(context.getApplicationContext());
        }
        if (context instanceof Activity) {
            // Compares exact class names, so only InboxActivity itself is skipped, not a subclass;
            // a skipped handler gets no contextRef and no lifecycle callbacks.
            if (!InboxActivity.class.getName().equals(((Activity) context).getClass().getName())) {
                this.contextRef = new WeakReference<Context>(context);
                ActivityHolder.getInstance().listeners.add(this);
            }
        } else {
            this.contextRef = new WeakReference<Context>(context);
            ActivityHolder.getInstance().listeners.add(this);
        }

        String tag = GalroRenLogger.logTag;
        if (context != null) {
            try {
                GalroRenLogger.contextRef = new WeakReference<>(context.getApplicationContext());
                // Log broadcasting defaults to off when the context is not valid or the preference
                // is missing.
                GalroRenLogger.broadcastEnabled = AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", 0).getBoolean("shared_log_intents_enabled", false) : false;
                GalroRenLogger.sentryEnabled = AppUtils.isLogsEnabled(context);
            } catch (NullPointerException exception) {
                GalroRenLogger.contextRef = null;
            }
        } else {
            GalroRenLogger.contextRef = null;
        }
        // The queue is built if either feature is on, so in-app posting can still find a queue
        // when only GCM is enabled.
        if (!AppUtils.isGcmEnabled(context) && !AppUtils.isInappEnabled(context)) {
            inAppQueue = null;
        } else {
            InAppQueue newQueue = new InAppQueue();
            newQueue.messages = new ArrayList<>();
            newQueue.queue = new LinkedList<>();
            inAppQueue = newQueue;
        }

        if (AppUtils.isGeoEnabled(context) && context instanceof Activity) {
            // Uses contextRef instead of the argument, so an InboxActivity (whose contextRef is
            // null) never triggers the location prompt.
            context = this.contextRef != null ? this.contextRef.get() : null;
            if (context != null && CoreBroadcastReceiver.b(context)) {
                LocationManager locationManager = (LocationManager) context.getSystemService("location");
                // Prompts only when both the GPS and the network providers are off.
                if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
                    // Defaults to prompting when the context is invalid or the user has not set
                    // the preference.
                    if (AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", 0).getBoolean("prompt_turn_location", true) : true) {
                        Intent intent = new Intent(context, LocationDialogActivity.class);
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                    }
                }
            }
        }

    }

    public static void registerSubscriber(Object subscriber) {
        EventBus.getInstance().register(subscriber);
    }

    @Override
    public final void onApplicationBackground() {
        GalroRenLogger.logDebug("e", "onApplicationBackground");
    }

    public final void resumeInbox() {
        // Both checks take the raw referent, so contextRef itself must be non-null here.
        if (AppUtils.getActivityState(this.contextRef.get()) && AppUtils.isInboxEnabled(this.contextRef.get())) {
            if (this.contextRef.get() != null && this.contextRef.get() instanceof Activity) {
                // Setting the flag before calling scheduleBadgeUpdate forces the queued
                // PushRequestTask2 path instead of the direct view update.
                InboxPushHandler.instance.inboxOpenPending = true;
                InboxPushHandler.instance.scheduleBadgeUpdate(((Activity) this.contextRef.get()));
            }
        }
    }

    @Override
    public final void onApplicationForeground(Activity activity) {
        GalroRenLogger.logDebug("e", "onApplicationForeground");
        // When foreground sessions are enabled, a session is marked on each return to the
        // foreground.
        if (AppUtils.isContextValid(activity) ? activity.getSharedPreferences("gcmlib_pref", 0).getBoolean("SHARED_START_FOREGROUND_SESSION_ENABLED", false) : false) {
            sessionStartPending = true;
        }

        if (AppUtils.isInboxEnabled(activity)) {
            badgeRefreshRequested = true;
            inboxOpenPending = true;
        }
    }

    @Override
    public final void onApplicationStart(Activity activity) {
        GalroRenLogger.logDebug("e", "onApplicationStart");
        // Marks a session at start only if start sessions are on and foreground sessions are off.
        // For example, START=true and FOREGROUND=false sets it here, while FOREGROUND=true leaves
        // it to onApplicationForeground, so one preference pair never marks a session in both
        // callbacks.
        if ((AppUtils.isContextValid(activity) ? activity.getSharedPreferences("gcmlib_pref", 0).getBoolean("SHARED_START_SESSION_ENABLED", false) : false) &&
                (AppUtils.isContextValid(activity) ? !activity.getSharedPreferences("gcmlib_pref", 0).getBoolean("SHARED_START_FOREGROUND_SESSION_ENABLED", false) : !false)) {
            sessionStartPending = true;
        }
        if (AppUtils.isInboxEnabled(activity)) {
            // startPending is set here but not read anywhere in this class.
            this.startPending = true;
        }
    }

    @Override
    public final void onApplicationStop() {
        GalroRenLogger.logDebug("e", "onApplicationStop");
    }

    public final void bindBadgeView(TextView tv) {
        // A missing view is ignored, which also covers updateBadgeNumbers when findViewById finds
        // nothing.
        if (tv == null) return;

        // A count of 3 sets the text to "3" and shows the view; the next check can still hide it
        // if badges are disabled.
        if (AppUtils.getInboxBadge(this.contextRef.get()) > 0) {
            tv.setText(String.valueOf(AppUtils.getInboxBadge(this.contextRef.get())));
            tv.setVisibility(View.VISIBLE);
        }
        // A zero count or a disabled badge hides the view. A negative count passes neither the
        // show nor the hide test, so it keeps its current visibility but still gets the colours
        // below.
        if (AppUtils.getInboxBadge(this.contextRef.get()) == 0 || !(AppUtils.isContextValid(this.contextRef.get()) ? this.contextRef.get().getSharedPreferences("gcmlib_pref", 0).getBoolean("SHARED_INBOX_BADGE_ENABLED", true) : true)) {
            tv.setVisibility(View.GONE);
        } else {
            // -1 marks an unset colour; the background must be a GradientDrawable, and mutate()
            // keeps the colour change from reaching other views that share the drawable.
            if ((AppUtils.isContextValid(this.contextRef.get()) ? this.contextRef.get().getSharedPreferences("gcmlib_pref", 0).getInt("SHARED_INBOX_BADGE_BACKGROUND", -1) : -1) != -1) {
                ((GradientDrawable) tv.getBackground().mutate()).setColor(AppUtils.isContextValid(this.contextRef.get()) ? this.contextRef.get().getSharedPreferences("gcmlib_pref", 0).getInt("SHARED_INBOX_BADGE_BACKGROUND", -1) : -1);
            }

            if ((AppUtils.isContextValid(this.contextRef.get()) ? this.contextRef.get().getSharedPreferences("gcmlib_pref", 0).getInt("SHARED_INBOX_BADGE_FOREGROUND", -1) : -1) != -1) {
                tv.setTextColor(AppUtils.isContextValid(this.contextRef.get()) ? this.contextRef.get().getSharedPreferences("gcmlib_pref", 0).getInt("SHARED_INBOX_BADGE_FOREGROUND", -1) : -1);
            }
        }
    }

    public final void generateKeyPair() {
        Context appContext = this.contextRef.get().getApplicationContext();
        // Does nothing unless encrypted messages are enabled; an invalid context counts as
        // disabled.
        if (!(AppUtils.isContextValid(appContext) ? appContext.getSharedPreferences("gcmlib_pref", 0).getBoolean("SHARED_ENCRYPTED_MESSAGES_ENABLED", false) : false)) {
            return;
        }

        appContext = this.contextRef.get().getApplicationContext();
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            // Makes a 4096-bit RSA pair and stores the encoded forms (PKCS#8 for the private key,
            // X.509 for the public key) as default Base64 strings.
            keyPairGenerator.initialize(4096);
            KeyPair keyPair = keyPairGenerator.genKeyPair();
            keyPair.getPrivate().getEncoded();
            keyPair.getPublic().getEncoded();
            KeyFactory.getInstance("RSA");
            String pkcs8Str = Base64.encodeToString(keyPair.getPrivate().getEncoded(), 0);
            String x509Str = Base64.encodeToString(keyPair.getPublic().getEncoded(), 0);
            // Each key is written only when the context is valid, and apply() saves it
            // asynchronously.
            if (AppUtils.isContextValid(appContext)) {
                SharedPreferences.Editor editor = appContext.getSharedPreferences("gcmlib_pref", 0).edit();
                editor.putString("SHARED_PUSH_PRIVATE", pkcs8Str);
                editor.apply();
            }

            if (AppUtils.isContextValid(appContext)) {
                SharedPreferences.Editor editor2 = appContext.getSharedPreferences("gcmlib_pref", 0).edit();

                editor2.putString("SHARED_PUSH_PUBLIC", x509Str);
                editor2.apply();
            }

            // storeKeys runs after both preference writes have been queued.
            DefaultValues.getInstance().storeKeys(appContext);
        } catch (Exception exception) {
            GalroRenLogger.logDebug("b", exception.toString());
        }
    }

    /**
     * Does nothing unless app, contextRef, its context and url are all non-null. The url is stored
     * in BelbetorApp.lastUpdateTag before launching. Inside TorriLixActivity or WebViewActivity the
     * tag is cleared again and nothing is launched.
     */
    public final void openDeeplink(String url) {
        if (app != null && this.contextRef != null) {
            Context context = this.contextRef.get();
            if (context != null && url != null) {
                BelbetorApp.lastUpdateTag = url;
                // Web-view screens keep their current page, so the tag set just above is cleared
                // again.
                if ((context instanceof TorriLixActivity) || context instanceof WebViewActivity) {
                    BelbetorApp.lastUpdateTag = null;
                    return;
                }
                // Screens other than login get BottomNavigationActivity with the url in the
                // "AppLink" extra; the login screen is reopened without the url, which then
                // travels only in lastUpdateTag.
                if (!(context instanceof LoginActivity)) {
                    Intent intent5 = new Intent(context, BottomNavigationActivity.class);
                    intent5.addFlags(872415232);
                    intent5.putExtra("AppLink", url);
                    // Launched from the application object rather than the current activity.
                    app.startActivity(intent5);
                } else {
                    Intent intent6 = new Intent(app, LoginActivity.class);
                    intent6.addFlags(872415232);
                    app.startActivity(intent6);
                }
            }
        }
    }

    @Subscribe
    public void handleInAppActionDelivered(InAppActionDeliveredEvent event) {
        // Delivered in-app actions are queued as ActionRequestTask kind 0 with the message id, and
        // processQueue is started at once.
        Context context = this.contextRef.get();
        if (context == null) return;
        DefaultValues defInstance = DefaultValues.getInstance();
        Message msgData = event.getData();
        ((LinkedBlockingQueue) defInstance.taskQueue).offer(new ActionRequestTask(0, context, msgData.id));
        defInstance.processQueue();
    }

    @Subscribe
    public void handleInAppRedeem(WebViewRedeemEvent event) {
        Context context = this.contextRef.get();
        if (context == null) return;
        DefaultValues defInstance = DefaultValues.getInstance();
        String action = event.mActionId;
        ((LinkedBlockingQueue) defInstance.taskQueue).offer(new ActionRequestTask(1, context, action));
        defInstance.processQueue();
    }

    @Subscribe
    public void handleWebViewActionButtonClick(WebViewActionButtonClickEvent event) {

        Message msgData = event.getData().pm;
        Context context = this.contextRef.get();
        if (context != null) {
            DefaultValues defInstance = DefaultValues.getInstance();
            String action = msgData.id;
            String button = event.getData().button;
            Integer open = event.getData().open;
            // The push event is flagged as inbox when the message type is "inbox".
            boolean eq = TextUtils.equals(msgData.type, "inbox");
            defInstance.sendPushEvent(context, action, button, open, null, eq);
            // In-app content takes priority over url and deeplink when in-app is enabled.
            if (msgData.inapp != null && AppUtils.isInappEnabled(context)) {
                this.pendingMessage = msgData;
                // Each "_id_" placeholder in the in-app markup becomes the server device id before
                // the message is queued or kept.
                msgData.inapp = msgData.inapp.replaceAll("_id_", AppUtils.getServerDeviceId(context));
                // Only clicks that did not come from the inbox are queued right away; inbox
                // clicks, or a null queue, leave the message in pendingMessage.
                if (!event.getData().inboxMessage) {
                    InAppQueue messageQueue = this.inAppQueue;
                    if (messageQueue != null) {
                        messageQueue.queue.offer(new InAppMessageTask(messageQueue, msgData));
                        messageQueue.flush();
                        pendingMessage = null;
                    }
                }
            } else {
                String url = msgData.url;
                // A url is opened with ACTION_VIEW and beats the deeplink; if no activity can take
                // it, the failure is logged and nothing else happens.
                if (url != null) {
                    HashMap registry = DeeplinkRegistry.deeplinks;
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                    } catch (Exception e) {
                        GalroRenLogger.logDebug("n", "Unable to open URL");
                    }

                } else {
                    String deeplink = msgData.deeplink;
                    if (deeplink != null) {
                        HashMap registry = DeeplinkRegistry.deeplinks;
                        GalroRenLogger.logDebug("n", "Handle as deeplink");
                        // Deeplinks go through the static instance, so they need that instance and
                        // its app field set.
                        InboxPushHandler.instance.openDeeplink(deeplink);
                    }
                }

            }
        }

    }

    public final void handleActivityResult(Intent intent) {
        GalroRenLogger.logDebug("e", "mockActivityResult");
        // Both fields are reset first, so a result without "id" leaves no stale state.
        this.mockResultPresent = false;
        this.pendingMessage = null;
        if (intent != null) {
            if (intent.hasExtra("id")) {
                this.mockResultPresent = true;
                String url = intent.getStringExtra("url");
                String deeplink = intent.getStringExtra("deeplink");
                String id = intent.getStringExtra("id");
                String inapp = intent.getStringExtra("inapp");
                String buttonId = intent.getStringExtra("button");
                // -1 is passed on when the result has no "open" extra.
                int open = intent.getIntExtra("open", -1);
                // Always true at this point, so in-app content from an activity result is kept in
                // pendingMessage instead of queued.
                boolean inboxMessage = this.mockResultPresent;
                String payload = intent.getStringExtra("payload");
                WebViewActionButtonClickEvent event = new WebViewActionButtonClickEvent(id, url, deeplink, inapp, buttonId, open, inboxMessage, payload);
                handleWebViewActionButtonClick(event);
            }

            if (intent.hasExtra("badgeRefresh")) {
                this.badgeRefreshRequested = true;
            }
        }
    }

    public final void processIntent(Intent intent, String actionString) {
        Context context;
        String url;
        try {
            GalroRenLogger.logDebug("e", "Processing Intent");
            context = this.contextRef.get();
            if (context == null) {
                return;
            }
            Bundle extras = intent.getExtras();
            Object action = intent.getAction();
            GalroRenLogger.logDebug("e", "Receive broadcast");
            boolean fromNotification = false;
            // This marker action means "no action filter" and also marks the intent as a
            // notification tap, which changes which last-id key is updated.
            if (actionString.equals("is_intent_from_notification")) {
                actionString = "";
                fromNotification = true;
            }

            // With no action filter the intent only needs extras; with a filter, the intent's
            // action must match exactly. A matching action with null extras fails on the next read
            // and ends in the NullPointerException catch.
            if (actionString.isEmpty()) {
                if (extras == null) {
                    GalroRenLogger.logDebug("e", "Process Intent: actionString is empty");
                    return;
                }
            } else if (action == null ||
                    !((String) action).equals(actionString)) {
                GalroRenLogger.logDebug("e", "Process Intent: action is null or action != actionString");
                return;
            }

            Message message = extras.getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
            if (message == null) {
                GalroRenLogger.logDebug("e", "Process Intent: message is null");
                return;
            }

            // Skip messages without an id or ones that were already handled
            if (message.id == null || message.id.equals(AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", 0).getString("last_push_id", null) : null) || message.id.equals(AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", 0).getString("last_notification_push_id", null) : null)) {
                String id = message.id;
                if (id == null) {
                    GalroRenLogger.logDebug("e", "Process Intent: id = null");
                } else if (TextUtils.equals(id, AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", 0).getString("last_push_id", null) : null)) {
                    GalroRenLogger.logDebug("e", "Process Intent: id = getLastPushId");
                } else if (TextUtils.equals(message.id, AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", 0).getString("last_notification_push_id", null) : null)) {
                    GalroRenLogger.logDebug("e", "Process Intent: id = getLastNotificationPushId");
                }
                return;
            }

            // Every report sent from this method uses open = 1.
            Integer open = 1;
            // Only a silent in-app message (no title, no text, inapp set) skips recording its id
            // and reporting the event.
            if (!TextUtils.isEmpty(message.title) || !TextUtils.isEmpty(message.text) || message.inapp == null) {
                // Notification taps and other intents are tracked under separate keys, so one id
                // can be handled once by each route.
                if (fromNotification) {
                    String id2 = message.id;
                    if (AppUtils.isContextValid(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", 0).edit();

                        editor.putString("last_notification_push_id", id2);
                        editor.apply();
                    }
                } else {
                    Context currentContext = this.contextRef.get();
                    String id3 = message.id;
                    if (AppUtils.isContextValid(currentContext)) {
                        SharedPreferences.Editor editor = currentContext.getSharedPreferences("gcmlib_pref", 0).edit();

                        editor.putString("last_push_id", id3);
                        editor.apply();
                    }
                }

                // The push event is reported only when the intent lacks the clicked extra.
                if (!intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                    DefaultValues.getInstance().sendPushEvent(context, message.id, null, open, null, TextUtils.equals(message.type, "inbox"));
                }
            }

            if (intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked");
            }

            intent.hasExtra("ie.imobile.extremepush.extras_immediate_processing");

            if (!intent.hasExtra("GalroRenAlreadyUsed") && !intent.hasExtra("inapp_message_broadcast")) {
                Parcel parcel = Parcel.obtain();
                message.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Message message2 = Message.CREATOR.createFromParcel(parcel);
                parcel.recycle();

                message2.type = "push";
            }

            // In-app messages are posted to the queue and end processing here; a null queue would
            // end in the NullPointerException catch.
            if (message.inapp != null && AppUtils.isInappEnabled(context)) {
                GalroRenLogger.logDebug("e", "Posting inApp message");
                InAppQueue messageQueue = this.inAppQueue;
                messageQueue.queue.offer(new InAppMessageTask(messageQueue, message));
                messageQueue.flush();
                return;
            }

            GalroRenLogger.logDebug("e", "ReceiveMessage" + message);
            // A message with no text is neither opened nor treated as a deeplink.
            if (message.text == null || message.text.isEmpty()) {
                return;
            }
            url = message.url;
            // Without a url the deeplink, if any, is opened, and processing ends either way.
            if (url == null) {
                String deeplink2 = message.deeplink;
                if (deeplink2 != null) {
                    HashMap registry = DeeplinkRegistry.deeplinks;
                    GalroRenLogger.logDebug("n", "Handle as deeplink");
                    InboxPushHandler.instance.openDeeplink(deeplink2);
                }
                return;
            }
            HashMap registry = DeeplinkRegistry.deeplinks;
        } catch (NullPointerException exception) {
            GalroRenLogger.logDebug("e", "process intent aborted due to null value");
            return;
        }

        // Opening the url is kept outside the first try so a launch failure is logged on its own;
        // url is set whenever this line runs.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(url)));
        } catch (Exception e) {
            GalroRenLogger.logDebug("n", "Unable to open URL");
        }
    }

    public final void scheduleBadgeUpdate(Activity activity) {
        // Consumes the one-shot flag: the first call after it is set queues a PushRequestTask2
        // holding a weak reference to the activity, and later calls update the view directly.
        if (this.inboxOpenPending) {
            this.inboxOpenPending = false;
            DefaultValues defInstance = DefaultValues.getInstance();
            Context context = this.contextRef.get();
            WeakReference reference = new WeakReference<>(activity);
            LinkedBlockingQueue taskQueue = (LinkedBlockingQueue) defInstance.taskQueue;
            PushRequestTask2 task = new PushRequestTask2(context);
            task.payload = reference;
            taskQueue.offer(task);
            defInstance.processQueue();
        } else {
            // The direct path wraps the activity the same way the event bus does and reuses
            // updateBadgeNumbers.
            this.updateBadgeNumbers(new InboxBadge(new WeakReference<Activity>(activity)));
        }
    }

    @Subscribe
    public void saveInbox(InboxMessage message) {
        // Null messages and empty inbox HTML are ignored, so a stored inbox is never overwritten
        // with an empty one.
        if (message != null && !TextUtils.isEmpty(message.mInbox)) {
            String inbox = message.mInbox;
            AppUtils.saveInboxHtml(this.contextRef.get(), inbox);
        }
    }

    @Subscribe
    public void updateBadgeNumbers(InboxBadge badge) {
        // The activity may have been collected since the badge was created, in which case nothing
        // is updated.
        Activity activity = badge.mActivityHolder.get();

        if (activity == null) {
            return;
        }
        // The view found by this resource id must be a TextView; if it is missing, bindBadgeView
        // gets null and returns.
        this.bindBadgeView((TextView) activity.findViewById(2131364109));
        // There is no action bar badge to update, so this is always reported
        GalroRenLogger.logDebug("e", "No inbox badge to update in action bar");
    }
}
