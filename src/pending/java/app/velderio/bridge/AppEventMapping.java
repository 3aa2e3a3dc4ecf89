package app.velderio.bridge;

import webbridge.BridgeEventType;

/**
 * Maps each {@link BridgeEventType} to its case index for switch statements.
 */
public abstract class AppEventMapping {
    /**
     * Indexed by BridgeEventType ordinal, it holds case numbers 1 to 17. Any constant not listed
     * stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$webbridge$BridgeEventType;

    static {
        // Sized from values(), so every ordinal the runtime enum defines is a valid index.
        int[] mapping = new int[BridgeEventType.values().length];
        // Each entry catches NoSuchFieldError on its own, so a constant missing at runtime leaves
        // 0 while the others still map.
        try {
            mapping[BridgeEventType.APP_IS_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.ERROR_OCCURRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.REDIRECT_URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.SHARE_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.LANGUAGE_CHANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.BALANCE_CHANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.USER_UNAUTHORIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.CASHED_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.OPEN_DEPOSIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.BET_PLACED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.LOGIN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.OPEN_CHAT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.OPEN_PROMOS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.LOCATION_CHANGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.DID_NAVIGATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.NAV_BAR_COUNTS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeEventType.BMS_ACTION_NOTIFIER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$webbridge$BridgeEventType = mapping;
    }
}
