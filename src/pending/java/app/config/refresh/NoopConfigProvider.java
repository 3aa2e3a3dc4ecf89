package app.config.refresh;

import com.google.android.gms.internal.measurement.d2;

public final class NoopConfigProvider extends d2 {

    /**
     * This single shared instance is used everywhere; the class adds no members to d2.
     */
    public static final NoopConfigProvider INSTANCE = new NoopConfigProvider();
}
