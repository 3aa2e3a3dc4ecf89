/*
 * Five bottom-navigation destinations, each pairing a routeName string with a path. Only the path
 * is exposed, through getRoute.
 */
package app.webbridge2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomNavRoute {
    HOME("OPEN_HOME", "/home/wrapper/dashboard"),

    MY_BETS("OPEN_MYBETS", "/home/history/tickets"),

    SPORTS("OPEN_SPORTS", "/home/wrapper/sports"),

    LIVE("OPEN_LIVE", "/home/inplay"),

    MORE("OPEN_MORE", "/home/more");

    @NotNull
    private final String routeName;
    @NotNull
    private final String route;
    /**
     * Built once from values() when the enum loads; it is private and has no accessor here.
     */
    private static final EnumEntries<BottomNavRoute> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private BottomNavRoute(String navRoute, String route) {
        this.routeName = navRoute;
        this.route = route;
    }

    public final String getRoute() {
        return route;
    }
}
