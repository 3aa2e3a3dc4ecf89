/*
 * SnapshotItem pairing an optional ScrollNode with a flag for processing child nodes; toString
 * prints the node's name, not the node itself.
 */
package app.snapshot;

import uinode.ScrollNode;

import app.text.StringBuilderHelper;

public final class UnifiedSnapshotConfig extends SnapshotItem {
    public final boolean processChildNodes;
    public final ScrollNode scrollingNode;

    public UnifiedSnapshotConfig(ScrollNode scrollNode, boolean z) {
        this.scrollingNode = scrollNode;
        this.processChildNodes = z;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UnifiedSnapshotConfig(scrollingNode=");
        ScrollNode node = this.scrollingNode;
        // A null scrollingNode is printed as null instead of throwing; otherwise only its
        // getName() result appears in the text.
        StringBuilder append = builder.append(node != null ? node.getName() : null).append(", processChildNodes=");
        return StringBuilderHelper.appendFlag(append, this.processChildNodes, ')');
    }
}
