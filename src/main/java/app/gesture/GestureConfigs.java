package app.gesture;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class GestureConfigs {
    public static final ProvidableCompositionLocal<Boolean> gestureConfig;

    static {
        // Built once, when this class loads, with its default: not excluded from gestures.
        gestureConfig = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);
    }
}
