/*
 * Binder callback that completes a task from remote status replies, in one of two modes chosen by
 * callbackType. Type 1 registers as the location status callback and handles only code 1, whose
 * Status and Location decide the task's outcome. Type 0 registers as the geofencer callback; its
 * codes 1, 2 and 3 each carry a status code that is normalised and completes the task with no
 * value.
 */
package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;

import binder.RemoteStub;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import task.CompletionSource;

public final class LocationStatusStub extends RemoteStub {
    public final int callbackType;
    public final CompletionSource completionSource;

    public LocationStatusStub(CompletionSource completionSource, int callbackType) {
        super(callbackType == 1
                ? "com.google.android.gms.location.internal.ILocationStatusCallback"
                : "com.google.android.gms.location.internal.IGeofencerCallbacks", 2);
        this.callbackType = callbackType;
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleCall(Parcel data, int code) {
        switch (this.callbackType) {
            case 0: {
                // Status codes outside 0 and 1000..1005 are reported as 13.
                int fallbackCode = 13;
                CompletionSource source = this.completionSource;
                boolean handled = true;
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            // Unknown codes return false and leave the task untouched.
                            handled = false;
                        } else {
                            int statusCode = data.readInt();
                            // The PendingIntent is read only to consume it before the no-data
                            // check.
                            PendingIntent intent = LocationParcels.readTyped(data, PendingIntent.CREATOR);
                            LocationParcels.enforceNoDataAvail(data);
                            // For example, 1003 stays 1003 and 0 stays 0, while 7 or 1006 becomes
                            // 13.
                            TaskUtil.setResultOrApiException(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : fallbackCode,
                                    null, null), null, source);
                        }
                    } else {
                        int statusCode = data.readInt();
                        // The string array is read and discarded so the parcel is fully consumed
                        // before the no-data check.
                        data.createStringArray();
                        LocationParcels.enforceNoDataAvail(data);
                        TaskUtil.setResultOrApiException(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : fallbackCode,
                                null, null), null, source);
                    }
                } else {
                    int statusCode = data.readInt();
                    data.createStringArray();
                    LocationParcels.enforceNoDataAvail(data);
                    TaskUtil.setResultOrApiException(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : fallbackCode,
                            null, null), null, source);
                }

                return handled;
            }
            default: {
                boolean handled = true;
                if (code == 1) {
                    Status status = LocationParcels.readTyped(data, Status.CREATOR);
                    Location location = LocationParcels.readTyped(data, Location.CREATOR);
                    LocationParcels.enforceNoDataAvail(data);
                    // The status decides whether the task gets the location as its result or fails
                    // with an ApiException.
                    TaskUtil.setResultOrApiException(status, location, this.completionSource);
                } else {
                    handled = false;
                }

                return handled;
            }
        }
    }
}
