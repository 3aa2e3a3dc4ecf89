/*
 * Adds itself to the shared ActivityHolder listener list when it is constructed. On the next
 * activity resume it removes itself and forwards the stored item to the PostMessageAction, as a
 * success or a failure depending on the flag it was given. As an ItemsCallback it passes item
 * lists straight to the listener's deliverItems. Every branch on mode does the same thing, and the
 * other lifecycle callbacks do nothing.
 */
package app.push.tasks;

import callback.TimeUtils;

import galroren.ActivityListener;

import lifecycle.ActivityHolder;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a stored result or a list of items to a PostMessageAction.
 */
public final class ActivityTagListener implements ActivityListener, ItemsCallback {
    /**
     * Stored at construction and delivered unchanged on the next resume.
     */
    public final TimeUtils item;
    public final PostMessageAction listener;
    public final boolean success;
    public final int mode;

    /**
     * Registration happens inside the constructor, so the list holds this instance from
     * construction until a resume removes it. An instance that never sees a resume stays in the
     * list.
     */
    public ActivityTagListener(PostMessageAction listener, TimeUtils item, boolean success, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                ((ArrayList) ActivityHolder.get().listeners).add(this);
                this.listener = listener;
                this.item = item;
                this.success = success;
                break;
            default:
                ((ArrayList) ActivityHolder.get().listeners).add(this);
                this.listener = listener;
                this.item = item;
                this.success = success;
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The next resume delivers the stored item once, this class first removing itself
        // from the list.
        ActivityHolder.get().listeners.remove(this);
        switch (mode) {
            case 0:
                notifyListener();
                break;
            default:
                notifyListener();
                break;
        }
    }

    @Override
    public final void notifyListener() {
        switch (mode) {
            case 0:
                if (success) {
                    listener.deliverSuccess(item);
                } else {
                    listener.deliverFailure(item);
                }
                break;
            default:
                if (success) {
                    listener.deliverSuccess(item);
                } else {
                    listener.deliverFailure(item);
                }
                break;
        }
    }

    @Override
    public final void onItems(List items) {
        switch (mode) {
            case 0:
                listener.deliverItems(items);
                break;
            default:
                listener.deliverItems(items);
                break;
        }
    }

    private final void onActivityCreated() {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    private final void onActivityStarted(Activity activity) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    private final void onActivityStopped(Activity activity) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    private final void onActivitySaved() {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public final void onActivityDestroyed() {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
