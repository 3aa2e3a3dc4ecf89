package app.config.refresh;

import com.google.android.gms.internal.measurement.d2;

public final class DefaultConfigProvider2 extends d2 {

    /**
     * This single shared instance is used everywhere; the class adds no members to d2.
     */
    public static final DefaultConfigProvider2 INSTANCE = new DefaultConfigProvider2();
}
