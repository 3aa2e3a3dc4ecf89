package app.callback;

import android.view.View;

/**
 * The click listener that a data-binding class sets on a bound view: a click is handed on to the
 * binding with the source id that tells the binding which view was clicked.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickListenerHandler handler;

    public final int sourceId;

    /** Records which kind of callback the binders built; every kind hands clicks on the same way. */
    public final int variant;

    public ClickListener(ClickListenerHandler handler, int sourceId, int variant) {
        this.handler = handler;
        this.sourceId = sourceId;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
