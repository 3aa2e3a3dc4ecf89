/*
 * Declares a single callback that receives a raw list of items.
 */
package app.push.tasks;

import java.util.List;

public interface ItemsCallback {
    void onItems(List items);
}
