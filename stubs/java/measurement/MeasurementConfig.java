// Stand-in: the analytics SDK's configuration, as its trigger registration asks it.
package measurement;

public final class MeasurementConfig {
    /** A boolean flag's value for the app; null asks for the default app. */
    public boolean isEnabled(String appId, Flags.Flag<Boolean> flag) {
        return flag.get(null);
    }
}
