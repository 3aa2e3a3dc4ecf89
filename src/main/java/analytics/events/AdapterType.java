/*
 * Two adapter kinds, DXA and PA, as a fixed enum.
 */
package analytics.events;

public enum AdapterType {
    DXA,
    PA;
}
