/*
 * Builds a table once, at class load, that maps each EnvironmentType ordinal to a branch number
 * from 1 to 3.
 */
package app.config;

public abstract class EnvironmentSwitchMapping {
    // Maps each environment ordinal to its switch branch index
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EnvironmentType.values().length];
        // Catching NoSuchFieldError lets loading finish if a constant is absent at run time, and
        // that constant's slot stays 0.
        try {
            mapping[EnvironmentType.PRODUCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnvironmentType.DEVELOPMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnvironmentType.STAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
