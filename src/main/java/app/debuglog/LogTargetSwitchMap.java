/*
 * Maps each LogTarget ordinal to a switch case number, PUBLIC to 1 and CS_IN_APP to 2, while DEBUG
 * keeps the array default of 0 and a missing constant is simply skipped.
 */
package app.debuglog;

public abstract class LogTargetSwitchMap {
    public static final int[] $SwitchMap$debuglog$LogTarget;

    static {
        int[] mapping = new int[LogTarget.values().length];

        try {
            mapping[LogTarget.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[LogTarget.CS_IN_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$debuglog$LogTarget = mapping;
    }
}
