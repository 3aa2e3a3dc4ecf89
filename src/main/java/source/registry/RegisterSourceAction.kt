/*
 * Registers a source under its name when invoked, and reports the outcome through the Ref holders
 * the caller passed in. The caller reads previousSource, duplicate and replaced after invoke
 * returns.
 */
package source.registry

import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

internal class RegisterSourceAction(
    private val previousSource: Ref.ObjectRef<Source?>,
    private val registry: SourceRegistry,
    private val source: Source,
    private val duplicate: Ref.BooleanRef,
    private val replace: Boolean,
    private val replaced: Ref.ObjectRef<Source?>
) : () -> Unit {
  override fun invoke() {
    previousSource.element = registry.sourcesByName.get(source.name);
    // Only an equal source under the same name counts as a duplicate and changes nothing. A
    // different instance with that name overwrites the map entry.
    if (previousSource.element != null && previousSource.element == source) {
      ErrorLogger.log("Source " + source.name + " is already registered. Ignoring duplicate registration.");
      duplicate.element = true;
    } else {
      registry.sourcesByName.put(source.name, source);
      ErrorLogger.log("Source " + source.name + " successfully registered.");
      if (replace) {
        replaced.element = registry.activeSource;
        registry.activeSource = source;
      } else if (registry.activeSource?.name == source.name) {
        replaced.element = registry.activeSource;
        registry.activeSource = null;
      }
    }
    }
}
