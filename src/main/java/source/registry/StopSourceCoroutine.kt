/*
 * Stops recording on the source held in previousSource, and does nothing when it is null.
 */
package source.registry

import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref

internal suspend fun stopSourceCoroutine(previousSource: Ref.ObjectRef<Source?>) {
  val stoppedSource = previousSource.element
  if (stoppedSource != null) stoppedSource.onStopRecording()
  }
