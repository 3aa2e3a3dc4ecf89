/*
 * A resource's contract: its value, its class, its size, and how to recycle it.
 */
package app.resource;

public interface ScreenviewEvent {
    void recycle();

    int getSize();

    Class getResourceClass();

    Object get();

}
