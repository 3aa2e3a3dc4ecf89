/*
 * Fills four int arrays for Mode, EntryType, State and Action during static initialization, each
 * indexed by enum ordinal and holding case numbers from 1 upward. Every array is sized to its
 * enum's values().length, so slots that are not written stay 0, a value no case here uses.
 */
package app.switchmap;

import app.model.Action;
import app.model.EntryType;
import app.model.Mode;
import app.model.State;

// Ordinal-to-case lookup tables used by switch statements over these enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$model$Mode;
    public static final int[] $SwitchMap$app$model$EntryType;
    public static final int[] $SwitchMap$app$model$State;
    public static final int[] $SwitchMap$app$model$Action;

    static {
        // Mode ordinals 0 and 1 map to cases 1 and 2, so Mode needs at least two constants.
        int[] modeMap = new int[Mode.values().length];
        // Each write has its own try, so a NoSuchFieldError on one slot is swallowed and later
        // slots are still filled. An ArrayIndexOutOfBoundsException is not caught, and it makes
        // class initialization fail.
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Mode = modeMap;
        // EntryType case numbers follow the order of these writes, not ordinal order; for example,
        // ordinal 12 gets case 3 and ordinal 2 gets case 18.
        int[] entryTypeMap = new int[EntryType.values().length];
        try {
            entryTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[12] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[11] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 29 is the highest index written, so EntryType needs at least 30 constants.
            // Ordinals 19 through 28 are never written and stay 0.
            entryTypeMap[29] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[9] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[16] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[17] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[18] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[14] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[15] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[2] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[13] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypeMap[3] = 20;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$EntryType = entryTypeMap;
        // State ordinals 1 and 2 map to cases 1 and 2, while ordinal 0 keeps 0.
        int[] stateMap = new int[State.values().length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$State = stateMap;
        // Action ordinals 2, 1, 5, 6, 7 and 8 become cases 1 to 6 in that order, and ordinals 0, 3
        // and 4 keep 0. Index 8 requires Action to have at least nine constants.
        int[] actionMap = new int[Action.values().length];
        try {
            actionMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[8] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Action = actionMap;
    }
}
