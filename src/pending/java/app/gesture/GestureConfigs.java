package app.gesture;

import app.core.ComposerUtils;
import app.core.ScreenviewEvent;

public abstract class GestureConfigs {
    public static final ScreenviewEvent gestureConfig;

    static {
        // Built once, when this class loads, from the default listener.
        gestureConfig = ComposerUtils.rememberEvent(StatClickListener.defaultListener);
    }
}
