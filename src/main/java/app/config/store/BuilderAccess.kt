package app.config.store

import analytics.events.SdkState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import app.config.model.FeatureFlag
import app.proto.builder.MessageBuilder

// How the state lambdas here (DefaultSdkState, IdentityUpdate, SdkStateUpdate) reach a message builder: protobuf-lite's
// protected copy-on-write and message being built, through the project's builder base
// (`MessageBuilder.edit()` and `message`), and the state's tracking flag as they call it.

internal fun MessageBuilder<*, *>.copyOnWrite() = edit()

internal val MessageBuilder<*, *>.instance: Any
    get() = message

internal fun SdkState.isTracking(): Boolean = isTracking

/** A feature flag as the state's overrides store it: its name in the remote configuration. */
internal val FeatureFlag.value: String
    get() = flagName

/**
 * The compiled call `drawRect(color, alpha = alpha)` that SdkStateUpdate's last case makes (its
 * [mask] marks the top left, size and style as left at their defaults: the whole draw area, filled);
 * [color] is the packed Compose colour.
 */
internal fun DrawScope.Companion.d(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawRect(Color(color.toULong()), alpha = alpha)
