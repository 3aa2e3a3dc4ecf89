/*
 * Builds a table once, during class initialization, that maps each WebBridgeAction ordinal to a
 * case number from 1 to 17. A switch can then branch on switchMap[action.ordinal()] using fixed
 * constants. Each assignment is in its own try block. If one listed constant is missing at run
 * time and NoSuchFieldError is thrown, only that entry is skipped and its slot stays 0. A slot of
 * 0 matches none of the numbered cases.
 */
package app.velderio.bridge;

import app.webbridge2.WebBridgeAction;

/**
 * Maps each {@link BridgeEventType} to its case index for switch statements.
 */
public abstract class AppEventMapping {
    /**
     * Indexed by WebBridgeAction.ordinal(). For example,
     * switchMap[WebBridgeAction.LOGIN.ordinal()] is 11 and
     * switchMap[WebBridgeAction.APP_IS_READY.ordinal()] is 1.
     */
    public static final int[] switchMap;

    static {
        // The array is sized from values() at run time, so every constant's ordinal is a valid
        // index. Any constant not listed below keeps the default value 0.
        int[] mapping = new int[WebBridgeAction.values().length];
        try {
            mapping[WebBridgeAction.APP_IS_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.ERROR_OCCURRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.REDIRECT_URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.SHARE_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.LANGUAGE_CHANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.BALANCE_CHANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.USER_UNAUTHORIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.CASHED_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.OPEN_DEPOSIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.BET_PLACED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.LOGIN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.OPEN_CHAT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.OPEN_PROMOS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.LOCATION_CHANGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.DID_NAVIGATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.NAV_BAR_COUNTS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebBridgeAction.BMS_ACTION_NOTIFIER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every entry has been tried, so readers never see a partly
        // filled table through switchMap.
        switchMap = mapping;
    }
}
