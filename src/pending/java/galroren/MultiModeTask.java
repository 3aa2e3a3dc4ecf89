/*
 * Runs one of four background jobs on AsyncTask's threads, chosen by taskMode when the task is
 * built. Mode 0 resolves a country code from a location and stores it. Mode 1 downloads a
 * distance-model JSON file and hands it to a distance model. Mode 2 turns one scan result into a
 * beacon and updates packet deduplication, region monitoring and ranging state. Any other mode
 * installs a security provider. The untyped target and arg fields carry each mode's objects and
 * are cast per branch, so the constructor and field values must match the mode, and doInBackground
 * and onPostExecute must agree on it.
 */
package galroren;

import app.async.SettingsViewModel;
import app.async.PushManager;

import screenshot.capture.ViewBitmapProvider;

import app.bridge.ValueHolder;

import app.dialog.ErrorCodeException;
import app.dialog.PlayServicesUnavailableException;

import packets.PacketDeduplicator;

import beacon.Beacon;
import app.support2.BeaconParser;
import app.support2.RegionIdentifier;

import app.util3.AppUtils;

import provider.ProviderInstallListener;
import provider.SecurityProviderInstaller;

import beaconservice.BeaconMonitorState;
import beaconservice.BroadcastHelper;
import beaconservice.MonitoringNotifier;
import beaconservice.RangingState;
import beaconservice.RegionRangingData;
import beaconservice.RegionState;
import beaconservice.RegionStateStore;
import beaconservice.ScanData;

import distance.DistanceModel;

import callback.AppHideEventPrefsHelper;

import scanner.ScanSettings;

import com.bumptech.glide.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import ie.imobile.extremepush.location.GeoLocationService;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class MultiModeTask extends AsyncTask {
    /**
     * Final, so a task never switches modes between doInBackground and onPostExecute.
     */
    public final int taskMode;  // 0 = geocode, 1 = distance config, 2 = scan processing, otherwise provider install
    public Object target;
    public Object arg;

    /**
     * Leaves target and arg null, so before executing, target must be set to the fetcher; arg may
     * hold the callback that receives the download.
     */
    public MultiModeTask() {  // distance config mode
        this.taskMode = 1;
    }
    /**
     * In mode 0 target is cast to GeoLocationService in the background and arg is read as a
     * ValueHolder on completion; mode 3 expects arg to be a ProviderInstallListener.
     */
    public MultiModeTask(Context context, Object provider, int mode) {  // geocode or provider install mode
        this.taskMode = mode;
        this.target = context;
        this.arg = provider;
    }
    public MultiModeTask(SettingsViewModel scanOptions) {  // scan processing mode
        this.taskMode = 2;
        this.arg = scanOptions;
        // The shared monitor state receives the time of each detected beacon.
        this.target = BeaconMonitorState.shared;
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        switch(this.taskMode) {
            case 0: {
                // The first execute argument must be a Location array; a null location skips
                // geocoding.
                Location location = ((Location[])voids)[0];
                GeoLocationService service = (GeoLocationService)this.target;
                // The SIM country is the fallback result, returned when geocoding is unavailable,
                // finds no address or fails.
                String primaryCountry = ((TelephonyManager)service.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
                if(location != null && Geocoder.isPresent()) {
                    Geocoder geocoder = new Geocoder(service, Locale.US);
                    try {
                        // Asks for at most one address; its country code replaces the SIM country.
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && addresses.size() != 0) {
                            primaryCountry = addresses.get(0).getCountryCode();
                        }
                        GalroRenLogger.logDebug("GeocodeUtils", "Country geocode from location: " + primaryCountry);
                    } catch (IOException ex) {
                        GalroRenLogger.logException("GeocodeUtils", ex);
                    }
                }
                return primaryCountry;
            }
            case 1: {
                ViewBitmapProvider fetcher = (ViewBitmapProvider)this.target;
                // Clears the previous body so a failed download leaves provider null rather than
                // stale.
                fetcher.provider = null;
                StringBuilder stringBuilder = new StringBuilder();
                String urlString = "https://s3.amazonaws.com/android-beacon-library/android-distance.json";
                URLConnection networkConnection = null;
                int attemptNum = 0;
                // follows redirects, up to 10 attempts
                while(true) {
                    // Each attempt after the first takes the previous response's Location header
                    // as the new URL and drops that connection.
                    if (attemptNum != 0) {
                        networkConnection.getHeaderField("Location");
                        urlString = networkConnection.getHeaderField("Location");
                        ((HttpURLConnection)networkConnection).disconnect();
                    }
                    attemptNum++;
                    // Reset to -1 so an attempt that never gets a response ends the loop, since -1
                    // is not a redirect code.
                    fetcher.captureCount = -1;
                    URL url = null;

                    try {
                        url = new URL(urlString);
                    } catch (Exception ex) {
                        d_2.l("DistanceConfigFetcher", "Can't construct URL from: %s", "https://s3.amazonaws.com/android-beacon-library/android-distance.json");
                        // The exception recorded in state later blocks the body read and makes the
                        // callback log an error instead of parsing.
                        fetcher.state = ex;
                    }

                    if (url != null) {
                        try {
                            networkConnection = (HttpURLConnection) AppUtils.wrapConnection(url.openConnection());
                            // The fetcher's scheduler field supplies the User-Agent header.
                            networkConnection.addRequestProperty("User-Agent", (String)fetcher.scheduler);
                            // Reading the response code sends the request; the code is kept in
                            // captureCount for the loop and the callback.
                            fetcher.captureCount = ((HttpURLConnection)networkConnection).getResponseCode();
                            ((HttpURLConnection)networkConnection).getResponseCode();
                        } catch (SecurityException ex) {
                            d_2.E(ex, "DistanceConfigFetcher", "Can't reach sever.  Have you added android.permission.INTERNET to your manifest?");
                            fetcher.state = ex;
                        } catch (FileNotFoundException ex) {
                            d_2.E(ex, "DistanceConfigFetcher", "No data exists at \"+urlString");
                            fetcher.state = ex;
                        } catch (IOException ex) {
                            d_2.E(ex, "DistanceConfigFetcher", "Can't reach server");
                            fetcher.state = ex;
                        }
                    }

                    // At most 10 attempts are made, whatever the last status was.
                    if (attemptNum >= 10) {
                        break;
                    }

                    // Only 301, 302 and 303 continue the loop; for example, responses 302, 301,
                    // 200 end on the third attempt with captureCount 200.
                    int responseCode = fetcher.captureCount;
                    if (responseCode != 302 && responseCode != 301 && responseCode != 303) {
                        break;
                    }
                }

                // The body is read only when no attempt recorded an exception; the status is not
                // checked here, so the callback below is what rejects a non-200 body.
                if (((Exception)fetcher.state) == null) {
                    BufferedReader in = null;
                    try {
                        in = new BufferedReader(new InputStreamReader(networkConnection.getInputStream()));

                        String inputLine;
                        // Lines are concatenated without their line breaks.
                        while((inputLine = in.readLine()) != null) {
                            stringBuilder.append(inputLine);
                        }

                        in.close();
                        fetcher.provider = stringBuilder.toString();
                    } catch (Exception ex) {
                        fetcher.state = ex;
                        d_2.E(ex, "DistanceConfigFetcher", "error reading beacon data");
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                if (networkConnection != null) {
                    ((HttpURLConnection)networkConnection).disconnect();
                }
                // The optional callback decides what happens to the outcome: a recorded exception
                // or a status other than 200 is only logged, and a 200 body is parsed into the
                // callback's distance model.
                AppHideEventPrefsHelper callback = (AppHideEventPrefsHelper)this.arg;
                if (callback != null) {
                    String body = (String)fetcher.provider;
                    Exception exception = (Exception)fetcher.state;
                    int responseCode = fetcher.captureCount;
                    DistanceModel distanceModel = (DistanceModel)callback.distanceModel;
                    if (exception != null) {
                        d_2.F("ModelSpecificDistanceCalculator", "Cannot updated distance models from online database at %s", exception, distanceModel.remoteUrl);
                    } else if (responseCode != 200) {
                        d_2.F("ModelSpecificDistanceCalculator", "Cannot updated distance models from online database at %s due to HTTP status code %s", distanceModel.remoteUrl, responseCode);
                    } else {
                        try {
                            // Parsing holds the model's lock so it does not interleave with other
                            // code that locks the same model.
                            ReentrantLock lock = distanceModel.lock;
                            lock.lock();
                            try {
                                distanceModel.parseModels(body);
                            } finally {
                                lock.unlock();
                            }
                            // Models are refreshed and the calculator for this device's model is
                            // reselected only if the body was saved; if parsing throws
                            // JSONException, saving is skipped and the error is logged.
                            if (DistanceModel.saveJson(distanceModel, body)) {
                                distanceModel.refreshModels();
                                distanceModel.activeCalculator = distanceModel.findCalculator(distanceModel.deviceModel);
                                d_2.t("ModelSpecificDistanceCalculator", "Successfully updated distance model with latest from online database");
                            }
                        } catch (JSONException ex) {
                            d_2.E(ex, "ModelSpecificDistanceCalculator", "Cannot parse json from downloaded distance model");
                        }
                    }
                }
                return null;
            }
            case 2: {
                // The first execute argument must be a ScanData array holding the raw scan result.
                ScanData scan = ((ScanData[])voids)[0];
                HashSet<BeaconParser> parsers = (HashSet<BeaconParser>)((SettingsViewModel)this.arg).beaconParsers;
                // Parsers are tried in the set's iteration order, which a HashSet does not fix,
                // and the first non-null beacon wins; if no parser matches, the scan is ignored.
                Iterator<BeaconParser> it = parsers.iterator();
                Beacon beacon = null;
                while (it.hasNext()) {
                    BeaconParser p = it.next();
                    beacon = p.parseBeacon(scan.rssi, scan.timestamp, scan.device, scan.scanRecord);
                    if (beacon != null) {
                        break;
                    }
                }
                if (beacon != null) {
                    BeaconMonitorState monitorState = (BeaconMonitorState)this.target;
                    // Uses the elapsed-time clock, so the detection time is unaffected by
                    // wall-clock changes.
                    monitorState.lastDetectionTime = SystemClock.elapsedRealtime();
                    ScanSettings settings = (ScanSettings)((SettingsViewModel)this.arg).scanner;
                    // Deduplication runs only until the first repeat is found; after that the flag
                    // stays set and later scans skip this block.
                    if (settings != null && !settings.nonDistinctPacketsDetected) {
                        PacketDeduplicator deduper = (PacketDeduplicator)((SettingsViewModel)this.arg).packetDeduplicator;
                        // The key is the device address text followed by the raw scan record, so
                        // the same packet from two devices stays distinct.
                        byte[] addressBytes = scan.device.getAddress().getBytes();
                        byte[] scanBytes = scan.scanRecord;
                        ByteBuffer devicePacketBuffer = ByteBuffer.allocate(addressBytes.length + scanBytes.length);
                        devicePacketBuffer.put(addressBytes);
                        devicePacketBuffer.put(scanBytes);
                        // Rewinding puts the position back at 0, because ByteBuffer equality and
                        // hashing cover only the remaining bytes, and a buffer left at its end
                        // would compare as empty.
                        devicePacketBuffer.rewind();
                        // The set is capped at 1000 entries: when full, packets are only looked
                        // up, not added; below the cap, add returning false means the packet was
                        // already seen. For example, a device sending the same advertisement twice
                        // sets the flag on its second scan.
                        HashSet<ByteBuffer> devicePackets = deduper.seenPackets;
                        // a packet seen twice in one scan means restarting scans is not needed
                        if (devicePackets.size() == 1000 ? devicePackets.contains(devicePacketBuffer) : !devicePackets.add(devicePacketBuffer)) {
                            d_2.t("L", "Non-distinct packets detected in a single scan.  Restarting scans unecessary.");
                            ScanSettings settings2 = (ScanSettings)((SettingsViewModel)this.arg).scanner;
                            settings2.nonDistinctPacketsDetected = true;
                        }
                    }
                    RegionStateStore regionStateStore = (RegionStateStore)((SettingsViewModel)this.arg).regionStateStore;
                    synchronized(regionStateStore) {
                        // Only beacons that need tracking or carry a service id go through the
                        // store, under its lock; track may return null, which drops the beacon
                        // from monitoring and ranging below.
                        if (beacon.needsTracking || beacon.serviceId != -1) {
                            beacon = regionStateStore.track(beacon);
                        }
                    }
                    if (beacon != null) {
                        MonitoringNotifier monitoringNotifier = (MonitoringNotifier)((SettingsViewModel)this.arg).monitoringNotifier;
                        synchronized(monitoringNotifier) {
                            ArrayList<RegionIdentifier> matchedRegions = new ArrayList();
                            // Matching regions are collected first and updated afterwards, all
                            // while holding the notifier's lock.
                            Iterator it2 = monitoringNotifier.regions().iterator();
                            boolean updated = false;

                            while(it2.hasNext()) {
                                RegionIdentifier region1 = (RegionIdentifier)it2.next();
                                if (region1.matchesBeacon(beacon)) {
                                    matchedRegions.add(region1);
                                }
                            }

                            for (RegionIdentifier region : matchedRegions) {
                                RegionState regionState = (RegionState)monitoringNotifier.regionStates().get(region);
                                if (regionState != null) {
                                    // Every matching region gets its last-seen time refreshed;
                                    // only a region that was outside is switched to inside and
                                    // broadcast as an entry.
                                    regionState.lastSeenTime = SystemClock.elapsedRealtime();
                                    boolean entered = false;
                                    if (!regionState.inside) {
                                        regionState.inside = true;
                                        entered = true;
                                    }
                                    if (entered) {
                                        Context app = monitoringNotifier.context;
                                        // Always true at this point, because the region was just
                                        // marked inside.
                                        boolean eventType = regionState.inside;
                                        Bundle broadcastData;
                                        broadcastData = new Bundle();
                                        broadcastData.putSerializable("region", region);
                                        broadcastData.putBoolean("inside", eventType);
                                        BroadcastHelper.send(app, "monitoringData", broadcastData);
                                        updated = true;
                                    }
                                }
                            }
                            // Any entry saves the full status; otherwise only the status file's
                            // modification time is set to the current time.
                            if (updated) {
                                monitoringNotifier.saveStatus();
                            } else {
                                long currentTime = System.currentTimeMillis();
                                monitoringNotifier.context.getFileStreamPath("org.altbeacon.beacon.service.monitoring_status_state").setLastModified(currentTime);
                            }
                        }

                        HashMap rangingData;
                        rangingData = (HashMap)((SettingsViewModel)this.arg).rangingData;
                        // Ranging data is locked as a whole while matching regions are gathered
                        // and updated; null region keys are skipped.
                        synchronized(rangingData) {
                            Collection<RegionIdentifier> rangedRegions = ((HashMap)((SettingsViewModel)this.arg).rangingData).keySet();
                            ArrayList<RegionIdentifier> matchedRegions2 = new ArrayList();
                            Iterator it2 = rangedRegions.iterator();

                            RegionIdentifier region1;
                            while(it2.hasNext()) {
                                region1 = (RegionIdentifier)it2.next();
                                if (region1 != null && region1.matchesBeacon(beacon)) {
                                    matchedRegions2.add(region1);
                                }
                            }

                            it2 = matchedRegions2.iterator();

                            while(it2.hasNext()) {
                                region1 = (RegionIdentifier)it2.next();
                                RegionRangingData regionRangingData = (RegionRangingData)((HashMap)((SettingsViewModel)this.arg).rangingData).get(region1);
                                if (regionRangingData != null) {
                                    // States are keyed by beacon, so lookup relies on Beacon's
                                    // equality; a beacon seen for the first time gets a new state
                                    // with timestamp 0 before its first update.
                                    RangingState rangingState = (RangingState)regionRangingData.beaconStates.get(beacon);
                                    if (rangingState != null) {
                                        rangingState.update(beacon);
                                    } else {
                                        HashMap states = regionRangingData.beaconStates;
                                        rangingState = new RangingState();
                                        rangingState.timestamp = 0L;
                                        rangingState.update(beacon);
                                        states.put(beacon, rangingState);
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
            }
            default: {
                // Returns 0 on success or the error code carried by either install exception,
                // which onPostExecute passes on.
                try {
                    SecurityProviderInstaller.install((Context)this.target);
                } catch (PlayServicesUnavailableException ex) {
                    return ex.errorCode;
                } catch (ErrorCodeException ex) {
                    return ex.errorCode;
                }
                return 0;
            }
        }
    }

    @Override
    public void onPostExecute(Object o) {
        switch (this.taskMode) {
            case 0: {
                String providerCountry = (String) o;
                super.onPostExecute(providerCountry);
                // On completion arg is read as a ValueHolder whose value is the service.
                GeoLocationService service = (GeoLocationService)((ValueHolder)this.arg).value;
                // The value stored under "current device latitude" holds the last country code;
                // with an invalid context the result is compared against "" instead.
                boolean isSavedCountry = TextUtils.equals(providerCountry,
                        AppUtils.isContextValid(service)
                        ? service.getSharedPreferences("gcmlib_pref", 0).getString("current device latitude", "") : "");
                // On a change, the new code is saved when the context is valid and the push
                // manager is told; with an invalid context it is told without saving. For example,
                // a stored "gb" and a result "ie" trigger both, while an equal result does
                // nothing.
                if (!isSavedCountry) {
                    if (AppUtils.isContextValid(service)) {
                        SharedPreferences prefs = service.getSharedPreferences("gcmlib_pref", 0);
                        prefs.edit().putString("current device latitude", providerCountry).apply();
                    }
                    PushManager.getInstance().onCountryChanged(service);
                }
                break;
            }
            case 2: {
                break;
            }
            // The install result reaches the listener only in mode 3: 0 means installed, and any
            // other code is reported together with a resolution intent built for it.
            case 3: {
                Integer errorCode = (Integer)o;
                ProviderInstallListener listener = (ProviderInstallListener)this.arg;
                if (errorCode == 0) {
                    listener.onProviderInstalled();
                    return;
                }
                listener.onProviderInstallFailed(errorCode, SecurityProviderInstaller.availability.getErrorResolutionIntent(errorCode.intValue(), (Context)this.target, "pi"));
                break;
            }
            default: {
                // Mode 1 and modes other than 0, 2 and 3 do nothing further after the background
                // work ends.
                super.onPostExecute(o);
                break;
            }
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        // Mode 2 returns without calling the base method; other modes call AsyncTask's default,
        // which is empty.
        switch (this.taskMode) {
            case 2: {
                return;
            }
            default: {
                super.onProgressUpdate(values);
                break;
            }
        }
    }

    @Override
    public void onPreExecute() {
        switch (taskMode) {
            case 2: {
                break;
            }
            default: {
                super.onPreExecute();
                break;
            }
        }
    }

    private void doNothing() {
    }
}
