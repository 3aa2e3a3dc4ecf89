/*
 * Collects standalone helpers that share no state: bound checks that build index error messages, a
 * channel factory driven by capacity and overflow strategy, formatted logging through Sentry's
 * logcat adapter and Log, lookups of tags set on a view or its ancestors, a few Compose UI pieces,
 * version and authenticator checks, a public-key pin string, and a sanitizer for property maps.
 * The main pairings are that z stores a ViewModelStoreOwner under a view tag that p later finds by
 * walking up from a descendant, and that h delegates each per-bound message to j.
 */
@file:JvmName("d_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bumptech.glide

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.media.metrics.LogSessionId
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import bounds.RangeChecks
import bytes.Base64Alphabet
import bytes.ByteData
import channels.ArrayChannel
import channels.ChannelDefaults
import channels.DroppingChannel
import kotlinx.coroutines.channels.BufferOverflow as OverflowStrategy
import com.google.common.base.Preconditions as Conditions
import core.VersionOperator
import core.Versions
import core.WarningLog
import kotlinx.serialization.encoding.CompositeDecoder as StructureDecoder
import kotlinx.serialization.encoding.Encoder
import io.sentry.android.core.SentryLogcatAdapter
import logging.LogLevel
import logging.Logger
import androidx.navigation.NavController as NavigationController
import kotlinx.serialization.internal.AbstractPolymorphicSerializer as BasePolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import reporting.Reporter
import kotlinx.serialization.DeserializationStrategy
import theme.AppColors
import theme.AppTypography as AppTextStyles
import users.CreateUserEvent
import users.UserClient
import java.util.Objects
import views.ViewParents
import viewtag.TaggedViewData
import androidx.lifecycle.ViewModelStoreOwner as ViewTreeOwner
import com.google.common.base.Strings
import java.io.IOException
import java.io.InputStream
import java.security.cert.X509Certificate
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.text.Charsets

/**
 * The session id is stored under the "log-session-id" key; the NONE sentinel is skipped, so a
 * format without a session gets no key at all.
 */
public fun MediaFormat.A(sessionId: LogSessionId) {
  if (sessionId != LogSessionId.LOG_SESSION_ID_NONE) {
    setString("log-session-id", sessionId.stringId)
  }
}

/**
 * Picks the Reporter call from the ordinal of LogLevel.WARN, which is a constant, so every call
 * takes the same branch; if that ordinal is none of 0, 1 or 2, nothing is reported.
 */
fun Logger.B(
        description: String,
        attributes: Map<String, Any?>? = null
) {
  when (LogLevel.WARN.ordinal) {
    0 -> Reporter.reportMessage(description, attributes)
    1 -> Reporter.reportError(description, "", "", "", attributes)
    2 -> Reporter.reportIssue(description, "", attributes)
  }
}

/**
 * Fills the format arguments through stringResource; being read-only, it only reads composition
 * locals and creates no groups.
 */
@Composable
@ReadOnlyComposable
fun C(@StringRes resId: Int, vararg formatArgs: Any): String =
        stringResource(resId, *formatArgs)

@Composable
@ReadOnlyComposable
fun D(@StringRes resId: Int) =
        stringResource(resId)

/**
 * Error-level log with a throwable. String.format runs only when args are given, so a message with
 * a literal '%' and no args is logged as is.
 */
fun E(t: Exception?, tag: String?, message: String, vararg args: Any?) {
        SentryLogcatAdapter.e(tag, if (args.isNotEmpty()) String.format(message, *args)
        else message, t)
}

/**
 * Same formatting rule as E, without a throwable.
 */
fun F(tag: String?, message: String, vararg args: Any?) {
        SentryLogcatAdapter.e(tag, if (args.isNotEmpty()) String.format(message, *args)
        else message)
}

/**
 * The back button is pinned to the start and the title spans the full width centered, so both
 * share the Box. A null text shows an empty title, and imageSize is the button size in dp.
 * customicon runs last inside the BoxScope, so it draws on top and can place itself with align.
 */
@Composable
fun a(
        modifier: Modifier,
        imagePainterRes: Int = 2131230856,
        imageSize: Float = 24f,
        text: String? = null,
        onBackClick: () -> Unit,
        customicon: @Composable (BoxScope.() -> Unit)? = null
) {
  Box(
          modifier = modifier.fillMaxWidth(),
          contentAlignment = Alignment.Center
  ) {
    IconButton(
            modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(imageSize.dp),
            onClick = onBackClick
    ) {
      // The tint replaces the drawable's own colors with the theme's onBackground color.
      Image(
              painter = painterResource(imagePainterRes),
              colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onBackground),
              contentDescription = "icon"
      )
    }
    Text(
            text ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.titleText,
            textAlign = TextAlign.Center,
            style = AppTextStyles.title
    )
    customicon?.invoke(this)
  }
}

/**
 * -1 is accepted only with SUSPEND and becomes a one-slot channel dropping the oldest element; any
 * other strategy makes require throw IllegalArgumentException. With a non-suspending strategy, -2
 * and 0 both become a one-slot DroppingChannel. Other values, including other negatives, pass
 * through unchanged: b(5) gives ArrayChannel(5), and b(5, DROP_LATEST) gives DroppingChannel(5,
 * DROP_LATEST).
 */
fun b(capacity: Int = 0, onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND): ArrayChannel {
  return when (capacity) {
    // -2 selects the default buffer capacity.
    -2 -> if (onBufferOverflow == OverflowStrategy.SUSPEND) {
      ArrayChannel(ChannelDefaults.capacity)
    } else {
      DroppingChannel(1, onBufferOverflow)
    }

    -1 -> {
      require(onBufferOverflow == OverflowStrategy.SUSPEND) {
        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
      }
      DroppingChannel(1, OverflowStrategy.DROP_OLDEST)
    }

    0 -> if (onBufferOverflow == OverflowStrategy.SUSPEND) {
      ArrayChannel(0)
    } else {
      DroppingChannel(1, onBufferOverflow)
    }

    // The strategy is ignored here; every onBufferOverflow yields the same ArrayChannel.
    Int.MAX_VALUE -> ArrayChannel(Int.MAX_VALUE)

    else -> if (onBufferOverflow == OverflowStrategy.SUSPEND) {
      ArrayChannel(capacity)
    } else {
      DroppingChannel(capacity, onBufferOverflow)
    }
  }
}

/**
 * Label text with 12dp vertical padding and a 21sp line height over the label style.
 */
@Composable
fun c(stringRes: Int) {
  Text(
          modifier = Modifier
                  .padding(vertical = 12.dp),
          text = D(stringRes),
          color = AppColors.labelText,
          style = AppTextStyles.label.copy(lineHeight = 21.sp)
  )
}

/**
 * Runs block on each ON_RESUME of the current LifecycleOwner. Because addObserver brings a new
 * observer up to the lifecycle's current state, block also runs right away when the owner is
 * already resumed.
 */
@Composable
fun d(block: LifecycleObserverAction) {
  val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
  // The effect is keyed by the owner, so a new owner disposes the old registration first. The
  // observer keeps the block captured when the effect started, so a different lambda takes effect
  // only after the owner changes.
  DisposableEffect(key1 = lifecycleOwner) {
    val observer = LifecycleEventObserver { _: LifecycleOwner?, event: Lifecycle.Event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        block()
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing the observer on dispose stops the lifecycle from holding the observer, and with it
    // block, after this leaves composition.
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }
}

typealias LifecycleObserverAction = () -> Unit
/**
 * Fills bytes from index 0 until count bytes are read or the stream ends, and returns how many
 * were read. The result is below count only at end of stream: with 3 bytes left and count 5, it
 * returns 3. A count larger than bytes.size makes read throw IndexOutOfBoundsException, and a
 * count of 0 returns 0 without reading.
 */
@Throws(IOException::class)
fun InputStream.e(bytes: ByteArray, count: Int): Int {
  var pos = 0
  while (pos < count) {
    val read = this.read(bytes, pos, count - pos)
    if (read < 0) {
      break
    }
    pos += read
  }
  return pos
}

/**
 * Returns null when the tag is unset or holds another type.
 */
fun f(view: View): TaggedViewData? = view.getTag(R.id.view_binding_tag) as? TaggedViewData

/**
 * Accepts 0 <= index < size and throws IndexOutOfBoundsException otherwise: g(5, 3) gives "index
 * (5) must be less than size (3)". A negative index is reported before size is checked. A negative
 * size raises IllegalArgumentException only when the index is non-negative.
 */
fun g(index: Int, size: Int) {
  if (index >= 0 && index < size) {
    return
  }
  val message = if (index >= 0) {
    if (size < 0) {
      throw IllegalArgumentException("negative size: $size")
    }
    Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
  } else {
    Strings.lenientFormat("%s (%s) must not be negative", "index", index)
  }
  throw IndexOutOfBoundsException(message)
}

/**
 * Accepts 0 <= start <= end <= size, so end may equal size and start may equal end. The start
 * bound is blamed first, then the end bound; the ordering message appears only when both lie in
 * [0, size]. For example, h(4, 2, 5) gives "end index (2) must not be less than start index (4)".
 */
fun h(start: Int, end: Int, size: Int) {
  if (start < 0 || end < start || end > size) {
    throw IndexOutOfBoundsException(
            if (start < 0 || start > size) {
              j(start, "start index", size)
            } else if (end < 0 || end > size) {
              j(end, "end index", size)
            } else {
              Strings.lenientFormat(
                      "end index (%s) must not be less than start index (%s)",
                      end,
                      start
              )
            }
    )
  }
}

/**
 * Records the arguments as a CreateUserEvent through log.d under the name createNewUserIfNeeded;
 * previouslyCreatedUserId may be null.
 */
public fun UserClient.i(environmentId: String, userId: String, previouslyCreatedUserId: String?, creationDate: Date) {
  log.d(
    "createNewUserIfNeeded",
    CreateUserEvent(
      environmentId,
      userId,
      previouslyCreatedUserId,
      creationDate
    )
  )
}

/**
 * Builds the message for one bound already known to be out of range, with desc naming that bound.
 * A negative index wins over a negative size, and a negative size with a non-negative index throws
 * IllegalArgumentException instead.
 */
fun j(index: Int, desc: String, size: Int): String {
  return when {
    index < 0 -> Strings.lenientFormat(
            "%s (%s) must not be negative",
            desc,
            index
    )

    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> Strings.lenientFormat(
            "%s (%s) must not be greater than size (%s)",
            desc,
            index,
            size
    )
  }
}

/**
 * Warning-level counterpart of E, with the same formatting rule.
 */
fun k(t: Exception?, tag: String?, message: String, vararg args: Any?) {
  SentryLogcatAdapter.w(tag, if (args.isNotEmpty()) String.format(message, *args)
  else message, t)
}

/**
 * Warning-level counterpart of F, with the same formatting rule.
 */
fun l(tag: String?, message: String, vararg args: Any?) {
  SentryLogcatAdapter.w(tag, if (args.isNotEmpty()) String.format(message, *args)
  else message)
}

/**
 * Checks the view itself first, then each parent while the parent is a View, and returns the first
 * NavController tag found. If none is found, error throws IllegalStateException naming the view.
 */
fun m(view: View): NavigationController =
  generateSequence(view) { it.parent as? View }
          .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavigationController }
          .firstOrNull() ?: error("View $view does not have a NavController set")

/**
 * Resolves the serializer for klassName from the decoder, or throws through
 * throwSubtypeNotRegistered with the possibly null name and baseClass.
 */
public fun <T : Any> BasePolymorphicSerializer<T>.n(decoder: StructureDecoder, klassName: String?): DeserializationStrategy<T> {
        return findPolymorphicSerializerOrNull(decoder, klassName)
                ?: throwSubtypeNotRegistered(klassName, baseClass)
}

/**
 * Lookup uses the runtime class of value. The error falls back to the class's toString when
 * simpleName is null, as with anonymous objects.
 */
public fun <T : Any> BasePolymorphicSerializer<T>.o(encoder: Encoder, value: T): kotlinx.serialization.SerializationStrategy<T> {
        return findPolymorphicSerializerOrNull(encoder, value) ?: value::class.let { subClass ->
                throwSubtypeNotRegistered(
                        subClass.simpleName ?: subClass.toString(),
                        baseClass
                )
        }
}

/**
 * Walks up through ViewParents.parentOf and returns the first owner stored by z. It returns null
 * once a parent is not a View or the root is passed.
 */
fun View.p(): ViewTreeOwner? {
  var current: View? = this
  while (current != null) {
    val owner = current.getTag(R.id.view_tree_view_model_store_owner) as? ViewTreeOwner
    if (owner != null) {
      return owner
    }
    val parent = ViewParents.parentOf(current)
    current = parent as? View
  }
  return null
}

/**
 * Returns the value of a future that must already be done; otherwise checkState throws
 * IllegalStateException. Each InterruptedException triggers another get. An ExecutionException
 * from a failed future propagates to the caller.
 */
@Throws(ExecutionException::class)
fun Future<*>.q(): Any? {
  Conditions.checkState(
          this.isDone,
          "Future was expected to be done: %s",
          this
  )
  var interrupted = false
  try {
    while (true) {
      try {
        return this.get()
      } catch (e: InterruptedException) {
        interrupted = true
      }
    }
  } finally {
    // Restores the interrupt flag swallowed by the retry loop, so callers still see the interrupt
    // after the value returns.
    if (interrupted) {
      Thread.currentThread().interrupt()
    }
  }
}

fun r(@DrawableRes resId: Int, context: Context): Drawable? {
  return AppCompatResources.getDrawable(context, resId)
}

/**
 * Returns true only when this process's own pid and uid hold ACCESS_NETWORK_STATE.
 */
fun s(context: Context): Boolean {
  Objects.requireNonNull(context
          , "The application context is required.")
  @SuppressLint("MissingPermission") val result
          = context.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE,
          Process.myPid(), Process.myUid())
  return result == PackageManager.PERMISSION_GRANTED
}

/**
 * Info-level counterpart that goes to Log rather than the Sentry adapter, with the same formatting
 * rule.
 */
fun t(tag: String?, message: String, vararg args: Any?) {
        Log.i(tag, if (args.isNotEmpty()) String.format(message, *args)
        else message)
}

/**
 * True whenever bit 0x8000 is set, whatever the other bits are.
 */
fun u(authenticators: Int): Boolean = (authenticators and 0x8000) != 0

// Accepted combinations; two of them depend on the API level.
fun v(authenticators: Int): Boolean {
  val sdkInt = Build.VERSION.SDK_INT
  // Only exact values match, not bit subsets. 32768 counts only from SDK 30, 32783 counts on every
  // SDK except 28 and 29, and 0 is accepted unconditionally; any other combination returns false.
  return when (authenticators) {
    15, 255 -> true
    32768 -> sdkInt >= 30
    32783 -> sdkInt < 28 || sdkInt > 29
    33023, 0 -> true
    else -> false
  }
}

/**
 * The pattern is trimmed and value is not. Prefixes are tested in the order "<=", "<", ">=", so
 * "<=1.2" is not read as "<" followed by "=1.2". Any other pattern, such as ">1.0", loses its
 * first character and is compared with GT.
 */
public fun w(patternStr: String, value: String): Boolean {
        val constraintVersion = Versions.parse(value)
        val trimmedCondition = patternStr.trim()
        val (requiredVersion, comparisonInput) = when {
                trimmedCondition.startsWith("<=") -> Versions.parse(trimmedCondition.drop(2)) to VersionOperator.LTE
                trimmedCondition.startsWith("<") -> Versions.parse(trimmedCondition.drop(1)) to VersionOperator.LT
                trimmedCondition.startsWith(">=") -> Versions.parse(trimmedCondition.drop(2)) to VersionOperator.GTE
                else -> Versions.parse(trimmedCondition.drop(1)) to VersionOperator.GT
        }
        // The operator goes to compare as well, and the sign of the result decides the match.
        return when (comparisonInput) {
                VersionOperator.LT -> constraintVersion.compare(requiredVersion, comparisonInput) < 0
                VersionOperator.LTE -> constraintVersion.compare(requiredVersion, comparisonInput) <= 0
                VersionOperator.GT -> constraintVersion.compare(requiredVersion, comparisonInput) > 0
                VersionOperator.GTE -> constraintVersion.compare(requiredVersion, comparisonInput) >= 0
        }.also {
                // Both parsed versions are released only after the comparison has produced the
                // result, so neither is used after release.
                Versions.release(requiredVersion)
                Versions.release(constraintVersion)
        }
}

/**
 * Returns "sha256/" followed by the Base64 of the SHA-256 digest of the certificate's encoded
 * public key.
 */
public fun x(certificate: X509Certificate): String {
  if (certificate == null) {
    throw IllegalArgumentException("Certificate pinning requires X509 certificates")
  }
  val encoded = certificate.publicKey.encoded
  RangeChecks.checkOffsetAndCount(encoded.size.toLong(), 0L, encoded.size.toLong())
  val digest = ByteData(encoded.copyOfRange(0, encoded.size)).digest("SHA-256").data
  val table = Base64Alphabet.table

  // Base64 with '=' padding.
  val out = ByteArray((digest.size + 2) / 3 * 4)
  // For a 32-byte digest, out holds (32 + 2) / 3 * 4 = 44 bytes and fullEnd is 30. Ten full groups
  // then write 40 characters, and the 2 leftover bytes are handled below with one '='.
  val fullEnd = digest.size - digest.size % 3
  var i = 0
  var o = 0
  while (i < fullEnd) {
    val b0 = digest[i].toInt()
    val b1 = digest[i + 1].toInt()
    val b2 = digest[i + 2].toInt()
    i += 3
    // Each 3-byte group splits into four 6-bit indices. Masking with 0xff before the right shifts
    // keeps the sign extension of negative bytes out of the indices.
    out[o] = table[(b0 and 0xff) shr 2]
    out[o + 1] = table[((b0 and 0x03) shl 4) or ((b1 and 0xff) shr 4)]
    out[o + 2] = table[((b1 and 0x0f) shl 2) or ((b2 and 0xff) shr 6)]
    out[o + 3] = table[b2 and 0x3f]
    o += 4
  }
  // One leftover byte gives two characters plus "==", two leftover bytes give three characters
  // plus "=", and zero leftover bytes add nothing.
  when (digest.size - fullEnd) {
    1 -> {
      val b0 = digest[i].toInt()
      out[o] = table[(b0 and 0xff) shr 2]
      out[o + 1] = table[(b0 and 0x03) shl 4]
      out[o + 2] = '='.code.toByte()
      out[o + 3] = '='.code.toByte()
    }

    2 -> {
      val b0 = digest[i].toInt()
      val b1 = digest[i + 1].toInt()
      out[o] = table[(b0 and 0xff) shr 2]
      out[o + 1] = table[((b0 and 0x03) shl 4) or ((b1 and 0xff) shr 4)]
      out[o + 2] = table[(b1 and 0x0f) shl 2]
      out[o + 3] = '='.code.toByte()
    }
  }
  return "sha256/" + String(out, Charsets.UTF_8)
}

/**
 * Converts to a string map that keeps insertion order. Blank keys, keys over 512 characters and
 * values that are not String, Number or Boolean (null included) are skipped with a warning. Kept
 * values are truncated to 1024 characters, then dropped if blank.
 */
fun Map<String, Any?>.y(): LinkedHashMap<String, String> {
  val ret = LinkedHashMap<String, String>()

  forEach { (key, value) ->
    if (key.isBlank()) {
      WarningLog.warn(
              "A property with a blank key was omitted."
      )
      return@forEach
    }

    if (key.length > 512) {
      WarningLog.warn(
              "Property key \"$key\" was omitted because it exceeds the 512 UTF-16 code unit limit."
      )
      return@forEach
    }

    val finalValue = when (value) {
      is String -> value
      is Number -> value.toString()
      is Boolean -> value.toString()
      else -> {
        null
      }
    } ?: run {
      WarningLog.warn(
              "Property \"$key\" was omitted because its value is not a supported type (String, Number, Boolean, PropertyValue)."
      )
      return@forEach
    }

    val truncatedValue: String
    val wasTruncated: Boolean

    // A 2000-character value whose characters 1023 and 1024 form a surrogate pair is cut to 1023
    // characters; otherwise it is cut to 1024.
    if (finalValue.length <= 1024) {
      truncatedValue = finalValue
      wasTruncated = false
    } else if (finalValue[1024].isLowSurrogate() && finalValue[1023].isHighSurrogate()) {
      // Don't separate a high/low surrogate pair
      truncatedValue = finalValue.substring(0, 1023)
      wasTruncated = true
    } else {
      truncatedValue = finalValue.substring(0, 1024)
      wasTruncated = true
    }

    if (wasTruncated) {
      WarningLog.warn(
              "Value for property \"$key\" was truncated because it exceeded the 1024 UTF-16 code unit limit."
      )
    }

    // The blank check runs after truncation, so a value whose first 1024 characters are whitespace
    // is dropped and logs both warnings.
    if (truncatedValue.isBlank()) {
      WarningLog.warn(
              "Property \"$key\" was omitted because its value was blank."
      )
      return@forEach
    }

    ret += (key to truncatedValue)
  }

  return ret
}

/**
 * Stores the owner under the tag that p reads; passing null clears it.
 */
fun View.z(owner: ViewTreeOwner?) {
  setTag(R.id.view_tree_view_model_store_owner, owner)
}
