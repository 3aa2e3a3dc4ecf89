package app.render;

import app.geometry.FloatRect;

public interface ContentRenderer {
    /**
     * Receives both content and viewport rectangles, plus frame index and progress.
     */
    Object render(Object animationData, ContentRendererHost host, FloatRect contentBounds, FloatRect viewportBounds, String assetName, int frameIndex, float progress);
}
