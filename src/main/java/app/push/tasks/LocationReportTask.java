/*
 * Reports a location exit or a location hit for a place id, chosen by mode, through either the
 * XMPP PushSender or PushClient over HTTP. The SHARED_DEFAULT_GEO_XMPP flag in gcmlib_pref picks
 * the transport when the task runs. HTTP is used when the flag is unset or the context is not
 * valid. A null location is replaced by GeoLocationManager's last location before either transport
 * is used.
 */
package app.push.tasks;

import app.location.GeoLocationManager;
import app.util3.AppUtils;

import android.content.Context;
import android.location.Location;

import galroren.GalroRenLogger;

import xmpp.PushSender;

/**
 * Sends a location exit report (mode 0) or a location hit report (any other mode).
 */
public final class LocationReportTask extends ContextTask {
    /**
     * Not final, because execute fills in a null location. The replacement stays in the field, so
     * a later execute reuses it.
     */
    public Location location;
    public final int mode;
    public final String placeId;

    public LocationReportTask(Context context, String placeId, Location location, int mode) {
        super(context);
        this.mode = mode;
        this.placeId = placeId;
        this.location = location;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                executeLocationExit();
                break;
            default:
                executeLocationHit();
                break;
        }
    }

    private void executeLocationExit() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        //set location to last location
        if (location == null) {
            location = GeoLocationManager.getInstance().getLastLocation(false);
        }
        try {
            // The flag is read at execution time, so the current preference decides the transport.
            boolean shouldSendXMPP = AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_GEO_XMPP", false) : false;
            if (shouldSendXMPP) {
                new PushSender().send((Context) contextRef.get(), RequestBuilder.locationExitRequest(context, placeId, location));
            } else {
                PushClient.sendLocationExit(context, new PushRequest(context, new DefaultRequestCallback(context), location, placeId, "locationExit"), placeId, location);
            }
        } catch(Exception e) {
            GalroRenLogger.logDebug("ConnectionManager", "Issue sending  location exit : " + e.toString());
        }
    }

    private void executeLocationHit() {
        final Context context = (Context) contextRef.get();
        if (context == null) return;
        //set location to last location
        if (location == null) {
            location = GeoLocationManager.getInstance().getLastLocation(false);
        }
        try {
            boolean shouldSendXMPP = AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_GEO_XMPP", false) : false;
            if (shouldSendXMPP) {
                new PushSender().send((Context) contextRef.get(), RequestBuilder.locationHitRequest(context, placeId, location));
            } else {
                // No timestamp is sent on this path. The place id and the location go both into
                // the PushRequest and into the send call.
                PushClient.sendLocationHit(context, new PushRequest(context, new DefaultRequestCallback(context), location, placeId, "locationHit"), placeId, location);
            }
        } catch(Exception e) {
            GalroRenLogger.logDebug("ConnectionManager", "Issue sending  location hit : " + e.toString());
        }
    }
}
