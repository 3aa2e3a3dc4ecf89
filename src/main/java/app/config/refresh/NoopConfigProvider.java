package app.config.refresh;


public final class NoopConfigProvider extends ConfigurationResult {

    /**
     * This single shared instance is used everywhere; the class adds no members to ConfigurationResult.
     */
    public static final NoopConfigProvider INSTANCE = new NoopConfigProvider();
}
