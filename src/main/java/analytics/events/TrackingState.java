/*
 * Three tracking phases, STOPPED, PROCESSING and TRACKING, declared in that order.
 */
package analytics.events;

public enum TrackingState {
    STOPPED,
    PROCESSING,
    TRACKING;
}
