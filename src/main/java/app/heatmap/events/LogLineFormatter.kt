/*
 * Renders a custom variable as its bracketed index, name and value.
 */
package app.heatmap.events

import app.customvar.CustomVar

internal val LogLineFormatter: (CustomVar) -> String =
    { customVar -> "[${customVar.index}] ${customVar.name}: ${customVar.value}" }
