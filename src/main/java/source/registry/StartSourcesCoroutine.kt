/*
 * Stops the source held in previousSource, starts recording on the new source, then replays
 * current state to it. That state is session start, app foreground and the current activity, each
 * only when it applies, and always in that order.
 */
package source.registry

import app.ui2.HostActivity
import analytics.events.PaConfig
import analytics.events.SessionRecord
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlin.jvm.internal.Ref

internal suspend fun startSourcesCoroutine(
    previousSource: Ref.ObjectRef<Source?>,
    source: Source,
    config: PaConfig,
    session: SessionRecord?,
    date: Date,
    isForeground: Boolean,
    currentActivity: HostActivity?
) {
  val stoppedSource = previousSource.element
  if (stoppedSource != null) stoppedSource.onStopRecording()
  source.onStartRecording(config)
  // The session is only announced if it expires strictly after date. Expiry 1000 ms with date 999
  // fires, and with date 1000 it does not.
  if (session != null && session.expirationDateInMilliseconds > date.getTime()) {
    source.onSessionStart(session.sessionId.toString(), date, isForeground)
  }
  if (isForeground) source.onApplicationForegrounded(date)
  if (currentActivity != null) source.onActivityForegrounded(currentActivity, date)
  }
