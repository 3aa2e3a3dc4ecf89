/*
 * Reports a beacon exit or a beacon hit, chosen by mode, through either the XMPP PushSender or
 * PushClient over HTTP. The SHARED_DEFAULT_BEACON_XMPP flag in the gcmlib_pref preferences picks
 * the transport when the task runs. HTTP is used when the flag is unset or the context is not
 * valid. Only the HTTP path passes the constructor's timestamp.
 */
package app.push.tasks;

import app.messaging.util.Beacon;
import app.util3.AppUtils;

import android.content.Context;

import galroren.GalroRenLogger;

import xmpp.PushSender;

/**
 * Sends a beacon exit report (mode 0) or a beacon hit report (any other mode).
 */
public final class BeaconReportTask extends ContextTask {
    public final Beacon beacon;
    public final int mode;
    public final long timestamp;

    public BeaconReportTask(Context context, Beacon beacon, long timestamp, int mode) {
        super(context);
        this.mode = mode;
        this.beacon = beacon;
        this.timestamp = timestamp;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                executeBeaconExit();
                break;
            default:
                executeBeaconHit();
                break;
        }
    }

    private void executeBeaconExit() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        try {
            // The flag is read on each execute, not at construction, so the current preference
            // decides the transport.
            boolean shouldSendXMPP = AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_BEACON_XMPP", false) : false;
            if (shouldSendXMPP) {
                // contextRef is read again here. The local context holds a strong reference, so
                // this returns the same object.
                new PushSender().send((Context) contextRef.get(), RequestBuilder.beaconExitRequest(context, beacon));
            } else {
                PushClient.sendBeaconExit(context, new PushRequest(context, new DefaultRequestCallback(context), beacon, "iBeaconExit"), beacon, timestamp);
            }
        } catch(Exception e) {
            GalroRenLogger.logDebug("ConnectionManager", "Issue sending  beacon exit : " + e.toString());
        }
    }

    private void executeBeaconHit() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        try{
            boolean shouldSendXMPP = AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_BEACON_XMPP", false) : false;
            if (shouldSendXMPP) {
                new PushSender().send((Context) contextRef.get(), RequestBuilder.beaconHitRequest(context, beacon));
            } else {
                // The PushRequest is tagged iBeaconHit here, where the exit path uses iBeaconExit.
                PushClient.sendBeaconHit(context, new PushRequest(context, new DefaultRequestCallback(context), beacon, "iBeaconHit"), beacon, timestamp);
            }
        }catch (Exception e) {
            GalroRenLogger.logDebug("ConnectionManager", "Issue sending  beacon hit : " + e.toString());
        }
    }
}
