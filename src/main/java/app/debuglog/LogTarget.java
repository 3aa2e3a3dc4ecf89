/*
 * Lists three log destinations; Logger2 picks its default backend with PUBLIC.
 */
package app.debuglog;

public enum LogTarget {
    PUBLIC,
    CS_IN_APP,
    DEBUG;

    private LogTarget() {
    }
}
