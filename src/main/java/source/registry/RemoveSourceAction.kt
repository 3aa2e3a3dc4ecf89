/*
 * Removes the named source from the map and stores the removed entry, or null, in removedSource.
 */
package source.registry

import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

internal class RemoveSourceAction(
    private val removedSource: Ref.ObjectRef<Source?>,
    private val registry: SourceRegistry,
    private val name: String
) : () -> Unit {
  override fun invoke() {
    val removed: Source? = registry.sourcesByName.remove(name)
    removedSource.element = removed
    if (removed != null) {
      ErrorLogger.log("Removed source " + removed.name + ".");
    }
    // The active source is cleared by name even when the map held no entry for it.
    if (registry.activeSource?.name == name) {
      registry.activeSource = null;
    }
    }
}
