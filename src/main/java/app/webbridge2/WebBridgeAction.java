/*
 * Messages a web bridge can carry. Each constant is tagged with a Gson SerializedName, so that
 * string in JSON deserializes to the constant, and serializing the constant writes the string
 * back. The same string is stored as actionName for code that compares names directly. getEntries
 * exposes a list of all constants, built once from values().
 */
package app.webbridge2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebBridgeAction {
    /**
     * Each SerializedName must equal the constructor argument; changing only one makes Gson output
     * and getActionName disagree. An incoming string with no matching tag deserializes to null
     * rather than throwing.
     */
    @SerializedName("openChat")
    OPEN_CHAT("openChat"),

    @SerializedName("balanceChange")
    BALANCE_CHANGE("balanceChange"),

    @SerializedName("resize")
    RESIZE("resize"),

    @SerializedName("locationChange")
    LOCATION_CHANGE("locationChange"),

    @SerializedName("onLoad")
    ON_LOAD("onLoad"),

    @SerializedName("openDeposit")
    OPEN_DEPOSIT("openDeposit"),

    @SerializedName("login")
    LOGIN("login"),

    @SerializedName("languageChange")
    LANGUAGE_CHANGE("languageChange"),

    @SerializedName("didNavigate")
    DID_NAVIGATE("didNavigate"),

    /**
     * The constant name and wire name differ here, navBarCount without the trailing s, so look
     * names up by actionName, not name().
     */
    @SerializedName("navBarCount")
    NAV_BAR_COUNTS("navBarCount"),

    @SerializedName("betPlaced")
    BET_PLACED("betPlaced"),

    @SerializedName("cashedOut")
    CASHED_OUT("cashedOut"),

    @SerializedName("userUnauthorized")
    USER_UNAUTHORIZED("userUnauthorized"),

    @SerializedName("redirectUrl")
    REDIRECT_URL("redirectUrl"),

    @SerializedName("shareLink")
    SHARE_LINK("shareLink"),

    @SerializedName("errorOccurred")
    ERROR_OCCURRED("errorOccurred"),

    @SerializedName("openPromos")
    OPEN_PROMOS("openPromos"),

    @SerializedName("betslipStateChange")
    BETSLIP_STATE_CHANGE("betslipStateChange"),

    @SerializedName("popupStatus")
    POPUP_STATUS("popupStatus"),

    @SerializedName("onEventsLoad")
    ON_EVENTS_LOAD("onEventsLoad"),

    @SerializedName("appState")
    APP_STATE("appState"),

    @SerializedName("themeChange")
    THEME_CHANGE("themeChange"),

    @SerializedName("logout")
    LOGOUT("logout"),

    @SerializedName("acceptCookieResponse")
    ACCEPT_COOKIE_RESPONSE("acceptCookieResponse"),

    @SerializedName("internetConnection")
    INTERNET_CONNECTION("internetConnection"),

    @SerializedName("refresh")
    REFRESH("refresh"),

    @SerializedName("scrollRefreshStatus")
    SCROLL_REFRESH_STATUS("scrollRefreshStatus"),

    @SerializedName("disableBetting")
    DISABLE_BETTING("disableBetting"),

    /**
     * ROOT_SCROLL travels as scrollY; the wire string bears no relation to the constant name.
     */
    @SerializedName("scrollY")
    ROOT_SCROLL("scrollY"),

    @SerializedName("bmsActionNotifier")
    BMS_ACTION_NOTIFIER("bmsActionNotifier"),

    @SerializedName("appIsReady")
    APP_IS_READY("appIsReady");

    @NotNull
    private final String actionName;
    private static final EnumEntries<WebBridgeAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private WebBridgeAction(String actionName) {
        this.actionName = actionName;
    }

    public static EnumEntries<WebBridgeAction> getEntries() {
        return $ENTRIES;
    }

    public final String getActionName() {
        return actionName;
    }
}
