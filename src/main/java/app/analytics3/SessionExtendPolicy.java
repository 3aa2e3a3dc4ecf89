/*
 * Two constants, EXTEND_OR_CREATE and EXTEND_IF_ACTIVE, with no fields or methods.
 */
package app.analytics3;

public enum SessionExtendPolicy {
   EXTEND_OR_CREATE,
   EXTEND_IF_ACTIVE;
}
