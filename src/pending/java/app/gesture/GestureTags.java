package app.gesture;

import app.semantics.PropertyKey;

public abstract class GestureTags {
    public static final PropertyKey excludeFromGestureTag;

    static {
        // One shared key, created once when this class loads.
        excludeFromGestureTag = new PropertyKey("ExcludeFromGestureRecognition");
    }
}
