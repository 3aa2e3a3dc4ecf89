/*
 * Declares a Boolean semantics key for excluding a node from gesture recognition; when values
 * merge, the parent's value wins over the child's.
 */
package app.gesture;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class GestureTags {
    public static final SemanticsPropertyKey<Boolean> excludeFromGestureTag;

    static {
        excludeFromGestureTag = new SemanticsPropertyKey<>("ExcludeFromGestureRecognition", (parent, child) -> parent);
    }
}
