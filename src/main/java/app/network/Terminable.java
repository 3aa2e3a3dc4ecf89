/*
 * Contract: shut an object down and ask whether it has terminated.
 */
package app.network;

public interface Terminable {
    boolean isTerminated();

    void shutdown();
}
