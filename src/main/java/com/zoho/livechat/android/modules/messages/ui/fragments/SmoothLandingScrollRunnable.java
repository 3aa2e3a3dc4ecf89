/*
 * Packs all the values of one smooth landing scroll step into a runnable, so a step can be posted
 * and then hand the same values to the next. Each action type calls a different step, but every
 * step receives the same eight values in the same order.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Runnable for the steps of ChatFragment's smooth landing scroll, dispatched by action type.
 */
public final class SmoothLandingScrollRunnable implements Runnable {

    /**
     * Fixed at construction, so a reposted instance always runs the same step.
     */
    public final int actionType;
    /**
     * Boxed Integer, passed on unchanged without unboxing here.
     */
    public final Integer target;
    public final RecyclerView recyclerView;
    public final boolean animated;
    public final int offset;
    public final LinearLayoutManager layoutManager;
    public final int scrollOffset;
    /**
     * A Kotlin no-argument function, passed through so a later step can call it when the scroll
     * ends.
     */
    public final Function0 callback;
    public final ChatFragment fragment;

    /**
     * Without an explicit type this constructor sets type 1, so running it calls
     * reverseScrollAndPost.
     */
    public SmoothLandingScrollRunnable(int offset, RecyclerView recyclerView, boolean animated, LinearLayoutManager layoutManager, int scrollOffset, Integer target, Function0 callback, ChatFragment fragment) {
        this.actionType = 1;
        this.target = target;
        this.recyclerView = recyclerView;
        this.animated = animated;
        this.offset = offset;
        this.layoutManager = layoutManager;
        this.scrollOffset = scrollOffset;
        this.callback = callback;
        this.fragment = fragment;
    }

    /**
     * Same values as the shorter constructor, but the caller chooses the step.
     */
    public SmoothLandingScrollRunnable(int offset, RecyclerView recyclerView, boolean animated, LinearLayoutManager layoutManager, int scrollOffset, Integer target, Function0 callback, ChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.offset = offset;
        this.recyclerView = recyclerView;
        this.animated = animated;
        this.layoutManager = layoutManager;
        this.scrollOffset = scrollOffset;
        this.target = target;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Type 0 scrolls by offset, 1 reverses the scroll, 2 smooth-scrolls with a deferred
        // notify, and any other value smooth-scrolls then notifies.
        switch (actionType) {
            case 0:
                ChatFragment.scrollByOffsetAndPost(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback, fragment);
                break;
            case 1:
                ChatFragment.reverseScrollAndPost(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback, fragment);
                break;
            case 2:
                ChatFragment.smoothScrollAndNotifyDeferred(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback, fragment);
                break;
            default:
                ChatFragment.smoothScrollThenNotify(offset, recyclerView, animated, layoutManager, scrollOffset, target, callback, fragment);
                break;
        }
    }
}
