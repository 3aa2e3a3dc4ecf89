/*
 * Two constants, NOT_TRACKING and NO_SESSION, with no fields or methods.
 */
package app.analytics3;

public enum TrackingState {
   NOT_TRACKING,
   NO_SESSION;
}
