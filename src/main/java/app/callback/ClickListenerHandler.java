package app.callback;

/**
 * A data-binding class that handles its layout's click callbacks itself: each bound view's click
 * arrives here with the source id that its {@link ClickListener} was made with.
 */
public interface ClickListenerHandler {
    void onClick(int sourceId);
}
