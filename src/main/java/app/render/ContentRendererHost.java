/*
 * Marker interface: a ScrollNode that a ContentRenderer can render into.
 */
package app.render;

import uinode.ScrollNode;

public interface ContentRendererHost extends ScrollNode {
}
