/*
 * Holds the app's environment settings as statics: a shared instance, an exit address, and a
 * mutable current environment that resetEnvironment sets back to PRODUCTION. getHeaders returns a
 * three-entry map with Origin, Referer and X-Requested-With headers.
 */
package app.config;

import errors.UnexpectedStateException;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AppEnvironment {
    @NotNull
    public static final AppEnvironment INSTANCE = new AppEnvironment();
    @NotNull
    public static final String EXIT_URL = "https://www.portal.example";
    @NotNull
    public static EnvironmentType environment = EnvironmentType.PRODUCTION;

    // Headers are always built for the production profile
    public static Map getHeaders() {
        EnvironmentType type = EnvironmentType.PRODUCTION;
        switch (type) {
            // DEVELOPMENT falls through to the PRODUCTION case, so both get the same map.
            case PRODUCTION:
            case DEVELOPMENT:
                return MapsKt.mapOf(new Pair<>("Origin", "https://www.portal.example"),
                        new Pair<>("Referer", "https://www.portal.example"),
                        new Pair<>("X-Requested-With", "XMLHttpRequest"));
            case STAGE:
                return MapsKt.mapOf(new Pair<>("Origin", "https://www.portal-stage.example"),
                        new Pair<>("Referer", "https://www.portal-stage.example"),
                        new Pair<>("X-Requested-With", "XMLHttpRequest"));
            default:
                // Any constant outside the three listed ends here with an
                // UnexpectedStateException.
                throw new UnexpectedStateException(0);
        }
    }

    public static void resetEnvironment() {
        environment = EnvironmentType.PRODUCTION;
    }
}
