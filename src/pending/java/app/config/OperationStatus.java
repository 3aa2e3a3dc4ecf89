package app.config;

import s4.t_2;

/**
 * Four outcome states, ordinals 0 to 3 in declaration order.
 */
public enum OperationStatus {
    Success,
    Pending,
    Failed,
    Unknown;

    /**
     * Built once from values() when the enum class loads.
     */
    private static final ki.a_2 $ENTRIES = t_2.o(values());

    private OperationStatus() {
    }
}
