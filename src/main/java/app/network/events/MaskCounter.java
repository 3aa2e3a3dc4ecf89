/*
 * Mutable holder for one public int count that starts at zero and has no synchronization.
 */
package app.network.events;

public final class MaskCounter {
    public int maskCount;
}
