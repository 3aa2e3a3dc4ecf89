// Stand-in: the analytics SDK's service object: its stored trigger-URI sources, configuration, log
// and app info, as its trigger registration uses them. Kept in memory.
package measurement;

import android.os.Bundle;
import android.util.SparseArray;

public final class MeasurementService {
    /** The app the service measures. */
    public static final class AppInfo {
        private final String appId;

        public AppInfo(String appId) {
            this.appId = appId;
        }

        public String appId() {
            return appId;
        }
    }

    /** A stored bundle. */
    public static final class BundleValue {
        private Bundle value = new Bundle();

        public synchronized void put(Bundle bundle) {
            value = bundle;
        }

        public synchronized Bundle get() {
            return value;
        }
    }

    /** What the service keeps: the sources and timestamps of registered trigger URIs. */
    public static final class Storage {
        public final BundleValue triggerUriSources = new BundleValue();

        /** The stored sources, each with its timestamp. */
        public SparseArray<Long> readUriSources() {
            Bundle bundle = triggerUriSources.get();
            int[] sources = bundle.getIntArray("uriSources");
            long[] timestamps = bundle.getLongArray("uriTimestamps");
            SparseArray<Long> result = new SparseArray<>();
            if (sources != null && timestamps != null && sources.length == timestamps.length) {
                for (int i = 0; i < sources.length; i++) {
                    result.put(sources[i], timestamps[i]);
                }
            }
            return result;
        }
    }

    public final Storage storage;
    public final MeasurementConfig config;
    public final MeasurementLog log;
    private final AppInfo appInfo;

    public MeasurementService(String appId) {
        this.storage = new Storage();
        this.config = new MeasurementConfig();
        this.log = new MeasurementLog();
        this.appInfo = new AppInfo(appId);
    }

    public AppInfo appInfo() {
        return appInfo;
    }

    public static void checkStorage(Storage storage) {
        if (storage == null) throw new IllegalStateException("Component not created");
    }

    public static void checkLog(MeasurementLog log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }
}
