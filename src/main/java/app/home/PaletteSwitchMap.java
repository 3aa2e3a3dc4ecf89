/*
 * Holds an int table, sized to the number of Palette constants, whose slots map to case numbers 1
 * to 4; it is filled once when the class loads.
 */
package app.home;

import app.home.model.Palette;

public abstract class PaletteSwitchMap {

    public static final int[] $SwitchMap$app$home$model$Palette;

    static {
        // Slots 0, 2, 3 and 1 receive 1, 2, 3 and 4 in that order, and any slot not written stays
        // 0. Each write sits in its own try, so a NoSuchFieldError while reading Palette.BLUE
        // skips only that slot.
        int[] ordinals = new int[Palette.values().length];
        try {
            Palette color = Palette.BLUE;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Palette color = Palette.BLUE;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Palette color = Palette.BLUE;
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Palette color = Palette.BLUE;
            ordinals[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home$model$Palette = ordinals;
    }
}
