/*
 * Renders animation data into a host, using content and viewport bounds, an asset name, a frame
 * and a progress value.
 */
package app.render;

import androidx.compose.ui.geometry.Rect;

public interface ContentRenderer {
    Object render(Object animationData, ContentRendererHost host, Rect contentBounds, Rect viewportBounds, String assetName, int frameIndex, float progress);
}
