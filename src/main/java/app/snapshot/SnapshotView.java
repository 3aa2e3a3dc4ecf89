/*
 * SnapshotItem kind whose subclasses must return an Android View from getView.
 */
package app.snapshot;

import android.view.View;

public abstract class SnapshotView extends SnapshotItem {
    public abstract View getView();
}
