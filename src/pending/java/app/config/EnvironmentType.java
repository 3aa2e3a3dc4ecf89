package app.config;

import s4.t_2;

/**
 * Ordinals follow declaration order; EnvironmentSwitchMapping reads them at run time, so
 * reordering keeps it consistent.
 */
public enum EnvironmentType {
    PRODUCTION,
    DEVELOPMENT,
    STAGE;

    /**
     * Built once from values() when the enum class loads.
     */
    private static final ki.a_2 $ENTRIES = t_2.o(values());

    private EnvironmentType() {
    }
}
