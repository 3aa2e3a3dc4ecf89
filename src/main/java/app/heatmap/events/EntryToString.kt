/*
 * Formats a map entry as its key and value joined by a colon.
 */
package app.heatmap.events

internal val EntryToString: (Map.Entry<String, String>) -> String =
    { (properties, value) -> "$properties:$value" }
