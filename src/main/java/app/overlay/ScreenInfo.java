/*
 * Mutable holder for a screen's url, title, actions and items, starting as empty strings, an empty
 * array and an empty list rather than nulls.
 */
package app.overlay;

import java.util.List;

import kotlin.collections.EmptyList;

import app.customvar.CustomVar;

public final class ScreenInfo {
    public String url;
    public String title;
    public CustomVar[] actions;
    public List items;

    public ScreenInfo() {
        this.url = "";
        this.title = "";
        this.actions = new CustomVar[0];
        this.items = EmptyList.INSTANCE;
    }
}
