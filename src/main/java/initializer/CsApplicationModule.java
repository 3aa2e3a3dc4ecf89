package initializer;

import android.app.Application;

import app.sdkstate.BridgeRegistry;

import logging.Logger;

/**
 * The analytics SDK's application-wide module: made once from the application at the SDK's start
 * and kept in {@link #instance}, which later starts reuse (PerformanceDataCollector); TaggedHolder
 * keeps it beside the state manager.
 */
public final class CsApplicationModule {
    /** The module made at the first start; null until then. */
    public static CsApplicationModule instance;

    public static final Logger logger = new Logger("CsApplicationModule");

    public final Application application;

    /** The external bridges (web views, cross-platform layers) registered with the SDK. */
    public final BridgeRegistry bridgeManager = new BridgeRegistry();

    public CsApplicationModule(Application application) {
        this.application = application;
    }
}
