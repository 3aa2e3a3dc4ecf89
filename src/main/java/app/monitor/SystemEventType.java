/*
 * Lists system event kinds: config applied, network changed, CPU usage.
 */
package app.monitor;

public enum SystemEventType {
    CONFIG_APPLIED,
    NETWORK_CHANGED,
    CPU_USAGE
}
