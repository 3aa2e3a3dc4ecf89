/*
 * Google Play services location client that builds remote calls and submits them through
 * ApiInstance. LOCATION_API defines the API once under the name LocationServices.API, and
 * LocationUpdatesResult reads its client key. Each request method wraps its arguments in a
 * PathBuilder, sets a method key, and submits the built call with submitCall(1, ...), returning a
 * PendingTask.
 */
package location;

import android.app.PendingIntent;
import android.content.Context;

import builders.PathBuilder;

import calls.ApiCallBuilder;

import com.google.android.gms.location.LocationRequest;

import factories.LocationClientBuilder;

import gmsapi.ApiInstance;
import gmsapi.ApiSettings;
import gmsapi.ServiceApi;
import gmsapi.ServiceClientKey;
import gmsapi.ServiceOptions;

import java.util.ArrayList;

import task.PendingTask;

public final class FusedLocationClient extends ApiInstance {
    public static final ServiceApi LOCATION_API;

    static {
        ServiceClientKey clientKey = new ServiceClientKey();
        LocationClientBuilder client = new LocationClientBuilder(2);
        LOCATION_API = new ServiceApi("LocationServices.API", client, clientKey);
    }

    public PendingTask removeGeofences(ArrayList ids) {
        ApiCallBuilder task = ApiCallBuilder.create();
        task.remoteCall = new PathBuilder(5, ids);
        task.methodKey = 2425;
        return submitCall(1, task.build());
    }

    public PendingTask requestLocationUpdates(LocationRequest locationRequest, PendingIntent locationUpdateIntent) {
        ApiCallBuilder task = ApiCallBuilder.create();
        // The intent comes before the request in PathBuilder's arguments, the reverse of this
        // method's parameter order.
        task.remoteCall = new PathBuilder(20, locationUpdateIntent, locationRequest);
        task.methodKey = 2417;
        return submitCall(1, task.build());
    }

    public FusedLocationClient(Context context, ServiceApi api, ServiceOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
