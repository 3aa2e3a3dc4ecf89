/*
 * Provides standalone helpers for the app. The composable screens are written directly against the
 * Composer: an empty state, an error card, a selectable card item and a loading indicator. The
 * other helpers cover Lottie loading, path-data parsing, packed float pairs, DER tag checks, AES
 * and RSA decryption, next-run-time calculation for scheduled work, projection mesh parsing and
 * whole-stream reading. The hand-written composables each open a group, compute a dirty mask from
 * the changed flags, then either emit nodes or skip, and register an update scope that calls them
 * again with the force bit set. rememberLottieComposition builds its task through
 * createCompositionCache and completes its remembered result through fetchLottieComposition inside
 * a launched effect. createPathFromData runs parsePathNodes and then converts the nodes to a Path.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class, InternalCoroutinesApi::class)

package app.util

import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.Typeface
import android.util.Base64
import android.util.TypedValue

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.PathParser
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.BackoffPolicy

import app.analytics6.User
import app.model2.CardsItem
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec

import com.solraren.proto.state.v1.`State$Value` as StateValue
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$Value` as UnifiedValue

import galroren.GalroRenLogger
import infocard.InfoCard
import io.sentry.ILogger
import io.sentry.SentryLevel
import okhttp3.tls.internal.der.DerHeader
import theme.AppColors
import theme.AppTypography

import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import java.util.zip.Inflater

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable

import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations as L_2

/**
 * The object has no mutable fields, so each function works only on its arguments, the composer it
 * is handed, or platform services.
 */
object AppUtils {

    const val NONE = 0

    /**
     * Returns a Typeface derived from baseTypeface when synthesis is both allowed and needed,
     * otherwise the input unchanged. Bit 1 of flags permits synthetic weight and bit 2 permits
     * synthetic style. Example: flags 3, a font weight of 400, a requested weight of 700 and
     * fontStyle 1 give Typeface.create(base, 700, true).
     */
    fun applyTypefaceWeightStyle(
        flags: Int,
        baseTypeface: Any?,
        font: Font,
        requestedWeight: FontWeight,
        fontStyle: Int
    ): Any? {
        // Non-Typeface inputs, including null, are passed back as they are, since there is nothing
        // to derive from them.
        if (baseTypeface !is Typeface) {
            return baseTypeface
        }
        // Synthesize a heavier weight only when the requested one is at least medium and the font's is lighter
        val needsBold = if ((flags and 1) != 0 && font.weight != requestedWeight) {
            val medium = FontWeight.Medium
            // Example: a requested 500 against a 400 font synthesizes 500. A requested 700 against
            // a 600 font does not, because 600 is already at least medium.
            requestedWeight.compareTo(medium) >= 0 && font.weight.weight < medium.weight
        } else {
            false
        }
        val needsItalic = (flags and 2) != 0 && fontStyle != 0
        when {
            needsBold || needsItalic -> {
                // When only italic is needed, the font's own weight is kept, so the weight does
                // not drift.
                val weight = if (needsBold) requestedWeight.weight else font.weight.weight
                // Only style 1 yields italic. Any other nonzero style still reaches
                // Typeface.create, which then builds an upright face with the chosen weight.
                val isItalic = needsItalic && fontStyle == 1
                return Typeface.create(baseTypeface, weight, isItalic)
            }
            else -> return baseTypeface
        }
    }


    // Adds packed integer coordinates to packed float coordinates.
    fun addFloatPair(first: Long, second: Long): Long {
        // Both arguments pack x in the high 32 bits and y in the low 32. The halves of first are
        // float bits, the halves of second are plain ints, and the sum comes back as float bits.
        // Example: first packs (1.5f, 2.0f) and second packs (3, -1), giving (4.5f, 1.0f).
        val sx = java.lang.Float.intBitsToFloat((first shr 32).toInt()) +
                (second shr 32).toInt()
        val sy = java.lang.Float.intBitsToFloat((first and 0xFFFFFFFFL).toInt()) +
                (second and 0xFFFFFFFFL).toInt()
        // Masking y's bits keeps a negative y from sign-extending over x in the high half.
        return (java.lang.Float.floatToRawIntBits(sx).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(sy).toLong() and 0xFFFFFFFFL)
    }


    /**
     * Draws the empty-state screen by driving the composer directly. A full-size box with 40dp
     * side padding centers a column that holds an image, a heading and a centered body text,
     * separated by 24dp and 16dp gaps. All content comes from resources and theme values, so the
     * only input is the changed mask.
     */
    fun ShowEmptyState(composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-784459167)
        // Any nonzero changed mask, such as the force bit added on a rerun, rebuilds the content.
        // With a zero mask the group is skipped whenever the composer allows it.
        if (changed != 0 || !composerImpl.skipping) {
            val boxModifier = Modifier.fillMaxSize().padding(horizontal = 40.dp)
            val boxPolicy = withComposer(composerImpl) { rememberBoxMeasurePolicy(Alignment.Center, false) }
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            // Each node goes through start, then create or reuse, then the four Updater writes.
            // Inserting means first composition, so a new node is created; later passes reuse the
            // existing one.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composerImpl).set(boxKeyHash, setKeyHash)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
            // The column node is opened inside the box node, so everything emitted until the
            // matching endNode becomes the column's children.
            val columnPolicy = withComposer(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally) }
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val emptyModifier = Modifier
            val columnMaterialized = composerImpl.materialize(emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
            withComposer(composerImpl) {
                Image(painterResource(2131231153), null, emptyModifier)
                Spacer(emptyModifier.height(24.dp))
                Text(stringResource(2132018427), color = AppColors.textPrimary, lineHeight = 34.sp, style = AppTypography.headingStyle)
                Spacer(emptyModifier.height(16.dp))
                Text(stringResource(2132018426), color = AppColors.textSecondary, textAlign = TextAlign.Center, lineHeight = 20.sp, style = AppTypography.body)
            }
            // The two endNode calls close the column and then the box, pairing with the two
            // startReusableNode calls. A missing call would leave the composer's node nesting
            // unbalanced.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The update scope lets the composer rerun this function by itself. OR-ing 1 into the mask
        // sets the force bit, so the rerun does not skip.
        composerImpl.endRestartGroup()?.updateScope { c, _ -> ShowEmptyState(c, updateChangedFlags(changed or 1)) }
    }


    /**
     * Works like resolveThemeAttribute but fails loudly. A missing attribute throws
     * IllegalArgumentException whose text names the caller-supplied component and the attribute's
     * resource name.
     */
    fun requireThemeAttribute(attrResId: Int, context: Context, message: String): TypedValue {
        return resolveThemeAttribute(attrResId, context) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                message,
                context.resources.getResourceName(attrResId)
            )
        )
    }

    /**
     * Suspends until the Lottie task built by createCompositionCache succeeds or fails. It then
     * fills in images and fonts that the composition references but does not carry. A failed task
     * resumes the caller with its exception.
     */
    suspend fun fetchLottieComposition(
        context: Context,
        lottieSpec: LottieCompositionSpec,
        imageAssetsFolder: String?,
        fontAssetsFolder: String?,
        fontFileExtension: String?,
        cacheKey: String?
    ): LottieComposition {
        val task = createCompositionCache(context, lottieSpec, cacheKey)
        // Both listeners check isActive, so a late callback cannot resume a continuation that was
        // already cancelled or completed.
        val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
            task.addListener { if (continuation.isActive) continuation.resume(it) }
            task.addFailureListener { if (continuation.isActive) continuation.resumeWithException(it) }
        }
        if (!composition.images.isEmpty()) {
            // Images that the animation doesn't embed are decoded from the assets folder.
            withContext(Dispatchers.IO) {
                for (asset in composition.images.values) {
                    // An image is left alone when the composition already supplied a bitmap or
                    // when no folder is given. A failed open or decode is swallowed and leaves
                    // bitmap null. Example: folder "images/" and file "img_0.png" give
                    // "images/img_0.png".
                    if (asset.bitmap == null && imageAssetsFolder != null) {
                        runCatching {
                            context.assets.open(imageAssetsFolder.trimEnd('/') + "/" + asset.fileName).use { asset.bitmap = BitmapFactory.decodeStream(it) }
                        }
                    }
                }
            }
        }
        if (!composition.fonts.isEmpty()) {
            // Each font family is loaded from the assets folder with the given file extension.
            withContext(Dispatchers.IO) {
                for (font in composition.fonts.values) {
                    // The defaults are the "fonts" folder and ".ttf". Example: family "Sans" with
                    // no folder or extension loads "fonts/Sans.ttf". Every font is loaded whether
                    // or not it already has a typeface, and a missing file is swallowed, leaving
                    // the typeface as it was.
                    val path = (fontAssetsFolder ?: "fonts").trimEnd('/') + "/" + font.family + (fontFileExtension ?: ".ttf")
                    runCatching { font.typeface = Typeface.createFromAsset(context.assets, path) }
                }
            }
        }
        return composition
    }


    /**
     * Rounds both packed float halves to the nearest int with Math.round, which sends halves
     * upward, and packs the ints. The result is in the int form that addFloatPair takes as its
     * second argument. Example: (2.5f, -1.5f) becomes (3, -1).
     */
    fun roundFloatPair(value: Long): Long {
        val rx = Math.round(java.lang.Float.intBitsToFloat((value shr 32).toInt()))
        val ry = Math.round(java.lang.Float.intBitsToFloat((value and 0xFFFFFFFFL).toInt()))
        return (rx.toLong() shl 32) or (ry.toLong() and 0xFFFFFFFFL)
    }


    /**
     * Starts a Lottie load for a raw resource spec or a URL spec. The internal default key string
     * selects the factory overload without a key; any other value, null included, is passed
     * through as the cache key. Any other spec subtype throws NoWhenBranchMatchedException.
     */
    fun createCompositionCache(
        context: Context,
        lottieSpec: LottieCompositionSpec,
        cacheKey: String?
    ): LottieTask<LottieComposition> {
        return when (lottieSpec) {
            is LottieCompositionSpec.RawRes -> {
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    LottieCompositionFactory.fromRawRes(context, lottieSpec.resId)
                } else {
                    LottieCompositionFactory.fromRawRes(context, lottieSpec.resId, cacheKey)
                }
            }

            is LottieCompositionSpec.Url -> {
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    LottieCompositionFactory.fromUrl(context, lottieSpec.url)
                } else {
                    LottieCompositionFactory.fromUrl(context, lottieSpec.url, cacheKey)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The data is parsed into nodes first, so a malformed number fails inside parsePathNodes and
     * names the offending segment. Errors while applying the nodes to the Path are rewrapped with
     * the whole data string.
     */
    fun createPathFromData(data: String): Path {
        val path = Path()
        val nodes = parsePathNodes(data)
        try {
            PathParser.PathDataNode.nodesToPath(nodes, path)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing $data", e)
        }
        return path
    }

    /**
     * Only the string field is carried over; other kinds of value held by the source are not
     * copied.
     */
    fun StateValue.toUnifiedValue(): UnifiedValue {
        val builder = UnifiedValue.newBuilder()
        val string = this.string
        builder.setString(string)
        return builder.build()
    }

    fun Map<String, StateValue>.toUnifiedValues(): Map<String, UnifiedValue> {
        // Keys are kept and each value is converted. The keys are already unique, so no entry is
        // lost, and associateBy keeps the entry order.
        return entries.associateBy({ it.key }, { it.value.toUnifiedValue() })
    }

    /**
     * Splits SVG-style path data at command letters and parses each segment's numbers into a node.
     * Example: "M10-5L3,4z" yields M with [10, -5], L with [3, 4], and z with no values.
     */
    fun parsePathNodes(pathData: String): Array<PathParser.PathDataNode> {
        val list = ArrayList<PathParser.PathDataNode>()
        var start = 0
        var end = 1
        // start marks the current command letter and end scans for the next one. The first
        // character is taken as a command without being checked.
        while (end < pathData.length) {
            // Advance to the next command letter; 'e'/'E' belong to exponents
            while (end < pathData.length) {
                val c = pathData[end].code
                // The products are at most zero exactly when the code lies in 'A'..'Z' or
                // 'a'..'z'.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e'.code && c != 'E'.code) {
                    break
                }
                end++
            }
            // trim drops surrounding whitespace, so a segment made only of spaces yields no node.
            val s = pathData.substring(start, end).trim()
            if (s.isNotEmpty()) {
                val values: FloatArray
                // A close command carries no numbers, so its parameters are an empty array.
                if (s[0] != 'z' && s[0] != 'Z') {
                    try {
                        // The buffer is sized to the segment length. That is an upper bound,
                        // because every number takes at least one character, and copyOfFloats
                        // later trims the buffer to count.
                        val results = FloatArray(s.length)
                        val length = s.length
                        var count = 0
                        // Numbers start after index 0, which holds the command letter.
                        var startPosition = 1
                        while (startPosition < length) {
                            var prevWasExponent = false
                            var seenDot = false
                            var endOfNumber = false
                            var nextStartsHere = false
                            var current = startPosition
                            // Only a space or a comma separates numbers. Other whitespace inside a
                            // segment stays in the token and makes toFloat fail.
                            while (current < s.length) {
                                when (s[current]) {
                                    ' ' -> {
                                        prevWasExponent = false
                                        endOfNumber = true
                                    }
                                    'E', 'e' -> prevWasExponent = true
                                    ',' -> {
                                        prevWasExponent = false
                                        endOfNumber = true
                                    }
                                    '-' -> {
                                        // A minus sign not following an exponent starts a new number
                                        if (current != startPosition && !prevWasExponent) {
                                            endOfNumber = true
                                            nextStartsHere = true
                                        }
                                        prevWasExponent = false
                                    }
                                    '.' -> {
                                        // A second dot ends the number and starts the next one at
                                        // that dot, so "0.5.5" gives 0.5 and .5.
                                        if (!seenDot) {
                                            seenDot = true
                                        } else {
                                            endOfNumber = true
                                            nextStartsHere = true
                                        }
                                        prevWasExponent = false
                                    }
                                    else -> prevWasExponent = false
                                }
                                if (endOfNumber) {
                                    break
                                }
                                current++
                            }
                            // Empty tokens from doubled separators, such as ", ", are skipped
                            // rather than parsed.
                            if (startPosition < current) {
                                results[count] = s.substring(startPosition, current).toFloat()
                                count++
                            }
                            // When the terminator begins the next number (a minus or a dot),
                            // scanning resumes on it; a space or comma is stepped over.
                            startPosition = if (nextStartsHere) current else current + 1
                        }
                        values = copyOfFloats(results, count)
                    } catch (e: NumberFormatException) {
                        throw RuntimeException("error in parsing \"" + s + "\"", e)
                    }
                } else {
                    values = FloatArray(0)
                }
                list.add(newPathNode(s[0], values))
            }
            // The next segment begins at the letter that ended this one.
            start = end
            end++
        }
        // A command letter in the final position, such as a trailing "z", is never reached by the
        // loop body, so it is added here with no values.
        if ((end - start) == 1 && start < pathData.length) {
            list.add(newPathNode(pathData[start], FloatArray(0)))
        }
        return list.toTypedArray<PathParser.PathDataNode>()
    }

    // PathDataNode's constructors are package-private in the library.
    private fun newPathNode(type: Char, params: FloatArray): PathParser.PathDataNode =
        PathParser.PathDataNode::class.java.getDeclaredConstructor(Char::class.javaPrimitiveType, FloatArray::class.java)
            .apply { isAccessible = true }.newInstance(type, params)

    /**
     * Works like Arrays.copyOf: a shorter length truncates and a longer one pads with zeros.
     * Example: a 5-slot buffer with count 2 becomes a 2-element array. A negative length throws
     * IllegalArgumentException.
     */
    fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
        if (newLength < 0) {
            throw IllegalArgumentException()
        }
        val n = original.size
        if (n < 0) {
            throw ArrayIndexOutOfBoundsException()
        }
        val count = Math.min(newLength, n)
        val arr = FloatArray(newLength)
        System.arraycopy(original, 0, arr, 0, count)
        return arr
    }

    fun copyPathNodes(source: Array<PathParser.PathDataNode>): Array<PathParser.PathDataNode> {
        // Each node is rebuilt with its own copy of the parameters, so changing values in the copy
        // leaves the source nodes untouched.
        return Array(source.size) { i -> newPathNode(source[i].mType, source[i].mParams.copyOf()) }
    }

    /**
     * Turns an amount in minor units into major units with two decimals. Example: "-12345" with
     * currency "2" and isProps false gives "- 123.45 " followed by the currency symbol.
     */
    fun formatAmount(amount: String, currency: String?, isProps: Boolean): String {
        var returnString = ""
        // Every minus sign is stripped before parsing, and the sign comes back only as a prefix. A
        // non-numeric string throws NumberFormatException.
        val value = amount.replace("-", "").toDouble() / 100
        // Scale mode 4 is BigDecimal's half-up mode. The double is converted exactly, so a value
        // such as 1.005, whose binary form lies just below, rounds to 1.00.
        val negValue = BigDecimal(value).setScale(2, 4)
        val minus = if (amount.contains("-", true)) "- " else "+ "
        // Any currency code other than "2", null included, leaves the symbol empty, while the
        // trailing space stays.
        if (currency == "2") {
            returnString = "\u20be"
        }
        // isProps false gives the signed form. True drops the sign prefix and returns just the
        // number and the symbol.
        if (!isProps) {
            return "$minus$negValue $returnString"
        }
        if (!isProps) {
            throw NoWhenBranchMatchedException()
        }
        return "$negValue $returnString"
    }

    /**
     * Creates a coroutine that runs function on receiver and reports to completion, wraps it with
     * its dispatcher through intercepted, and starts it with a success Unit. If creating or
     * starting throws, completion is resumed with the failure first, and the error is then
     * rethrown to the caller.
     */
    fun <T> startCoroutineSafely(
        function: Function2<*, *, *>,
        receiver: AbstractCoroutine<T>,
        completion: AbstractCoroutine<T>
    ) {
        try {
            val intercepted = (function as suspend AbstractCoroutine<T>.() -> T).createCoroutineUnintercepted(receiver, completion).intercepted()
            intercepted.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }


    /**
     * Delegates straight to PreferenceDataStoreFactory.create with the same handler, migrations,
     * scope and file producer.
     */
    fun createDataStore(
        corruptionHandler: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>?,
        migrations: List<androidx.datastore.core.DataMigration<androidx.datastore.preferences.core.Preferences>>,
        scope: kotlinx.coroutines.CoroutineScope,
        produceFile: () -> java.io.File
    ): androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> {
        return androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope, produceFile)
    }

    /**
     * Shows an InfoCard with a warning icon. Its title is a fixed string, and its body is a
     * message chosen from errorCode followed by the raw message. The dirty mask keeps three bits
     * per parameter.
     */
    fun ShowErrorActionButton(
        message: String?,
        onFirstActonButtonClick: Function0<Unit>,
        errorCode: Int,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(654534308)
        // When the caller has not said whether message changed (its bits in changed are zero), the
        // composer is asked, with 4 marking different and 2 marking the same. The other two
        // parameters use the same scheme, shifted by 3 and by 6 bits.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onFirstActonButtonClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorCode)) 256 else 128)
        }
        // 0x93 picks out the force bit and the low "same" bit of each slot. A value of 146 means
        // all three parameters are unchanged and no force is set, the only case in which the group
        // may be skipped.
        if ((dirty and 0x93) != 146 || !composerImpl.skipping) {
            // Several codes share one message. Any unlisted code falls back to the same string
            // that titles the card.
            val messageRes = when (errorCode) {
                -116 -> 2132017546
                131, -105 -> 2132017568
                141, -104 -> 2132017569
                159, -103 -> 2132017570
                -126 -> 2132017543
                -125 -> 2132017541
                -124 -> 2132017539
                -123 -> 2132017561
                -106 -> 2132017571
                else -> 2132017567
            }
            // The body joins the mapped message and the raw message directly, with no separator,
            // and a null message adds nothing.
            InfoCard.show(
                null,
                null,
                0.0f,
                withComposer(composerImpl) { stringResource(2132017567) },
                withComposer(composerImpl) { stringResource(messageRes) } + (message ?: ""),
                0,
                onFirstActonButtonClick,
                Icons.Filled.Warning,
                composerImpl,
                ((dirty shl 18) and 0x1c00000) or 0x6000000,
                103
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()?.updateScope { c, _ -> ShowErrorActionButton(message, onFirstActonButtonClick, errorCode, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Renders one selectable card entry: a white full-width column with a 12dp top gap, holding a
     * bordered, rounded card row that is clickable without an indication. Unlike
     * ShowErrorActionButton, every parameter is checked with the composer on each call.
     */
    fun CardItem(
        cardsItem: CardsItem,
        onCardClick: Function0<Unit>,
        isSelected: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(1778327273)
        val dirty = (if (composerImpl.changedInstance(cardsItem)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onCardClick)) 32 else 16) or
                (if (composerImpl.changed(isSelected)) 256 else 128)
        // The group is skipped only when all three parameters compare equal and no force bit is
        // set.
        if ((dirty and 0x93) != 146 || !composerImpl.skipping) {
            val fillMaxSize = Modifier.fillMaxWidth()
            val white = Color.White
            val rectangle = RectangleShape
            val background = fillMaxSize.background(white, rectangle)
            val cornerRadius = 12f
            val padded = background.padding(top = cornerRadius.dp)
            val columnPolicy = withComposer(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(padded)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // Clipping comes before the background and the border, which keeps the fill inside the
            // 12dp rounded corners.
            val cardModifier = fillMaxSize.clip(RoundedCornerShape(cornerRadius.dp)).background(AppColors.cardBackground, rectangle)
                .border(1.dp, AppColors.cardBorder, RoundedCornerShape(cornerRadius.dp))
                .padding(horizontal = cornerRadius.dp, vertical = 10.dp)
            // Remembered slots are positional. The interaction source is read first and the click
            // lambda second on every pass, so reordering these reads would hand each one the
            // other's stored value.
            val storedSource = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // On first composition the slot is empty, so a new interaction source is created and
            // stored; later passes reuse it.
            val interactionSource = (if (storedSource == empty) MutableInteractionSource().also { composerImpl.updateRememberedValue(it) } else storedSource) as MutableInteractionSource
            // A value of 32 in the lambda's slot means the composer saw a different onCardClick,
            // so the stored wrapper is replaced; otherwise the old wrapper is kept.
            val clickChanged = (dirty and 0x70) == 32
            var onClick = composerImpl.rememberedValue()
            if (clickChanged || onClick == empty) {
                onClick = { onCardClick() }
                composerImpl.updateRememberedValue(onClick)
            }
            val clickable = cardModifier.clickable(interactionSource, null, onClick = onClick as Function0<Unit>)
            withComposer(composerImpl) { CardRow(clickable, cardsItem, 2131230899, isSelected) }
            // A single endNode closes the one column node opened above.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()?.updateScope { c, _ -> CardItem(cardsItem, onCardClick, isSelected, c, updateChangedFlags(changed or 1)) }
    }

    /** One card of the list: the card icon, its title and account, and whether it is the chosen one. */
    @Composable
    private fun CardRow(modifier: Modifier, card: CardsItem, iconRes: Int, isSelected: Boolean) {
        // The row holds three parts: the icon, the text column and the radio button.
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(iconRes), null, Modifier.size(32.dp))
            // weight(1f) gives the text column all the width that the icon and the radio button do
            // not take.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                // Falls back from title to providerName, and then to an empty string.
                Text(card.title ?: card.providerName ?: "", color = AppColors.textPrimary, style = AppTypography.cardTitle)
                Text(card.accountVisual ?: "", color = AppColors.textSecondary, style = AppTypography.bodySmall)
            }
            // A null onClick makes the radio button display-only; taps are handled by the card's
            // clickable.
            RadioButton(selected = isSelected, onClick = null)
        }
    }

    /**
     * Draws a 36dp circular, surface-colored box that centers a Lottie view looping an animation.
     */
    fun LoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-325474291)
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        // Only the modifier is tracked, so a value of 2 in the low bits, meaning unchanged with no
        // force, lets the group be skipped.
        if ((dirty and 3) != 2 || !composerImpl.skipping) {
            val background = modifier.size(36.dp).clip(CircleShape).background(AppColors.surface, RectangleShape)
            val boxPolicy = withComposer(composerImpl) { rememberBoxMeasurePolicy(Alignment.Center, false) }
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(background)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // The loading animation (raw resource 0x7f120008), repeated while the indicator shows.
            withComposer(composerImpl) {
                // The factory runs when the view is created, so the animation is set and started
                // once there rather than on every recomposition.
                AndroidView({ context ->
                    LottieAnimationView(context).apply {
                        setAnimation(2131951624)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }, Modifier.fillMaxSize().padding(3.dp))
            }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()?.updateScope { c, _ -> LoadingIndicator(modifier, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Accepts only context-specific tags. The tag class values 0, 64, 128 and 192 are the four
     * ASN.1 classes, and any class other than 128 throws IllegalStateException naming the class
     * found.
     */
    fun expectContextTag(tag: DerHeader) {
        if (tag.tagClass != 128) {
            val actual = when (tag.tagClass) {
                64 -> "APPLICATION"
                128 -> "CONTEXT"
                192 -> "PRIVATE"
                else -> "UNIVERSAL"
            }
            throw IllegalStateException("Expected " + "CONTEXT" + " tag but found " + actual)
        }
    }

    /**
     * Returns a composition result that starts incomplete and is completed by a launched effect
     * once the Lottie load finishes. A new spec creates a fresh result and restarts the effect, so
     * a result is never reused across specs.
     */
    fun rememberLottieComposition(
        lottieSpec: LottieCompositionSpec,
        composer: Composer,
        changed: Int
    ): LottieCompositionResult {
        val composerImpl = composer
        composerImpl.startReplaceableGroup(-1248473602)
        val context = composerImpl.consume(LocalContext)
        composerImpl.startReplaceableGroup(1388713953)
        // This reads the spec's slot from changed. A value of 0 (unknown) gives 6, so the composer
        // is asked. A value of 4 (known different) gives 2, which the second test catches. A value
        // of 2 (known same) gives 4, which skips the check.
        val specChanged = (changed and 0xe) xor 6
        val resultInvalid = specChanged > 4 && composerImpl.changed(lottieSpec) || (changed and 6) == 4
        var storedResult = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // A fresh MutableState holding an incomplete result replaces the stored one whenever the
        // spec is judged changed, so readers never see a result from an earlier spec.
        if (resultInvalid || storedResult == empty) {
            storedResult = mutableStateOf(LottieCompositionResultImpl())
            composerImpl.updateRememberedValue(storedResult)
        }
        val resultState = storedResult as MutableState<LottieCompositionResultImpl>
        composerImpl.endReplaceableGroup()

        composerImpl.startReplaceableGroup(1388714244)
        // Repeats the spec test for the task group. This changed call uses its own slot, so both
        // groups record the spec.
        val specInvalid = if ((specChanged <= 4 || !composerImpl.changed(lottieSpec)) && (changed and 6) != 4) false else true
        // The constant key takes a slot of its own, which keeps the slot layout the same on every
        // pass.
        val cacheInvalid = composerImpl.changed("__LottieInternalDefaultCacheKey__") or specInvalid
        var storedCache = composerImpl.rememberedValue()
        if (cacheInvalid || storedCache == empty) {
            storedCache = createCompositionCache(context, lottieSpec, "__LottieInternalDefaultCacheKey__")
            composerImpl.updateRememberedValue(storedCache)
        }
        val cache = storedCache as LottieTask<LottieComposition>
        composerImpl.endReplaceableGroup()

        // Loads the composition once per spec and completes the remembered result with it, or
        // with the failure; a failed load is not retried.
        withComposer(composerImpl) {
            // The effect is keyed on the spec and the constant key, so a spec change cancels any
            // running load and starts a new one for the new result.
            LaunchedEffect(lottieSpec, "__LottieInternalDefaultCacheKey__") {
                try {
                    resultState.value.complete(fetchLottieComposition(context, lottieSpec, null, null, null, "__LottieInternalDefaultCacheKey__"))
                } catch (e: Throwable) {
                    resultState.value.completeExceptionally(e)
                }
            }
        }
        // The value read here may still be incomplete; callers observe its state to learn when
        // loading finishes.
        val result = resultState.value
        composerImpl.endReplaceableGroup()
        return result
    }

    /**
     * Writes value into the object parameter at index, through a WriteScope over stack.
     */
    fun setStackSlot(stack: L_2, index: Int, value: Any?) {
        L_2.WriteScope(stack).setObject(Operation.ObjectParameter<Any?>(index), value)
    }

    /**
     * Does the same as setStackSlot for two parameters, written through one scope.
     */
    fun format(
        stack: L_2,
        firstIndex: Int,
        firstValue: Any?,
        secondIndex: Int,
        secondValue: Any?
    ) {
        val scope = L_2.WriteScope(stack)
        scope.setObject(Operation.ObjectParameter<Any?>(firstIndex), firstValue)
        scope.setObject(Operation.ObjectParameter<Any?>(secondIndex), secondValue)
    }

    /**
     * Renders a tag such as "[CONTEXT 3]" for class 128 and number 3. Any class other than 64, 128
     * or 192, including 0, is shown as UNIVERSAL.
     */
    fun formatScopeTag(tagClass: Int, tagNumber: Int): String {
        val prefix = when (tagClass) {
            64 -> "[APPLICATION "
            128 -> "[CONTEXT "
            192 -> "[PRIVATE "
            else -> "[UNIVERSAL "
        }
        return prefix + tagNumber + "]"
    }

    /**
     * Rejects null, empty and whitespace-only names before calling Room.databaseBuilder. The class
     * is cast without a check to a RoomDatabase class.
     */
    fun databaseBuilder(
        context: Context,
        klass: Class<*>,
        name: String?
    ): RoomDatabase.Builder<*> {
        if (name.isNullOrBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database, use Room" +
                        ".inMemoryDatabaseBuilder")
        }
        return Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
    }

    /**
     * Logs at DEBUG that the argument's class is not the expected one. A null argument is reported
     * as "Hint", and a class without a canonical name prints as null.
     */
    fun logTypeMismatch(
        group: Class<*>,
        argument: Any?,
        logger: ILogger
    ) {
        logger.log(
            SentryLevel.DEBUG,
            "%s is not %s",
            if (argument != null) argument.javaClass.canonicalName else "Hint",
            group.canonicalName
        )
    }

    /**
     * Decrypts Base64 text with the key string's bytes used directly as the AES key, and decodes
     * the plaintext as UTF-8. Any failure, such as a key that is not 16, 24 or 32 bytes or bad
     * padding, is logged and turns into an empty string, so callers cannot tell a failure from
     * empty plaintext.
     */
    fun decryptAes(
        encryptedData: String,
        key: String
    ): String {
        return try {
            val secretKey = SecretKeySpec(
                key.toByteArray(),
                0,
                key.toByteArray().size,
                "AES"
            )
            // Flag 0 is Base64.DEFAULT.
            val decodedData = Base64.decode(encryptedData, 0)
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey)
            val decryptedBytes = cipher.doFinal(decodedData)
            val decryptedString = String(decryptedBytes, charset("UTF-8"))
            decryptedString
        } catch (e: Exception) {
            GalroRenLogger.logDebug("b", e.toString())
            ""
        }
    }

    /**
     * Decrypts Base64 ciphertext with a Base64 PKCS#8 RSA private key, using OAEP padding. Every
     * failure is logged, and the result is then an empty string.
     */
    fun decryptRsa(encryptedData: String, privateKeyBase64: String): String {
        var decrypted = ""
        return try {
            val encryptedBytes = Base64.decode(encryptedData.toByteArray(), Base64.DEFAULT)
            val keySpec = PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64.toByteArray(), Base64.DEFAULT))

            // Key-building errors are logged and leave privateKey null instead of ending the
            // method, so control still reaches the cipher step.
            val privateKey: PrivateKey? = try {
                KeyFactory.getInstance("RSA").generatePrivate(keySpec)
            } catch (e: NoSuchAlgorithmException) {
                GalroRenLogger.logDebug("b", e.message)
                null
            } catch (e: InvalidKeySpecException) {
                GalroRenLogger.logDebug("b", e.message)
                null
            }

            try {
                val cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING")
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                decrypted = String(cipher.doFinal(encryptedBytes))
            } catch (e: Exception) {
                GalroRenLogger.logDebug("b", e.message)
                // A failed cipher step also asks InboxPushHandler to generate a key pair, and
                // decrypted stays empty.
                app.push.InboxPushHandler.instance.generateKeyPair()
            }
            decrypted
        } catch (e: Exception) {
            // Base64 decode errors, and anything else outside the inner handlers, end here with an
            // empty result.
            GalroRenLogger.logDebug("b", e.message)
            ""
        }
    }

    /**
     * resolveRefs true follows references to the final value. An attribute missing from the theme
     * gives null.
     */
    fun resolveThemeAttribute(attrResId: Int, context: Context): TypedValue? {
        val outValue = TypedValue()
        return if (context.theme.resolveAttribute(attrResId, outValue, true)) {
            outValue
        } else null
    }

    fun getThemeBoolean(
        context: Context,
        attrResId: Int,
        defaultValue: Boolean
    ): Boolean {
        // A present attribute of any other type, such as a plain integer, also yields the default.
        val typedValue = resolveThemeAttribute(attrResId, context)
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        return if (typedValue != null && typedValue.type == 18) typedValue.data != 0 else defaultValue
    }

    /**
     * Returns the next run time in the same time base as lastEnqueueTime. The cases are checked in
     * order: a schedule override for periodic work, then backoff, then periodic timing, then
     * one-time timing.
     */
    fun calculateBackoffDelay(
        isBackedOff: Boolean,
        runAttemptCount: Int,
        backoffPolicy: BackoffPolicy,
        backoffDelay: Long,
        lastEnqueueTime: Long,
        periodCount: Int,
        isPeriodic: Boolean,
        initialDelay: Long,
        flexDuration: Long,
        intervalDuration: Long,
        nextScheduleTimeOverride: Long
    ): Long {
        // The override is used as is for the first period. Later periods may not run sooner than
        // 15 minutes (900000 ms) after the last enqueue.
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount != 0) {
                val earliest = lastEnqueueTime + 900000L
                if (nextScheduleTimeOverride < earliest) {
                    return earliest
                }
            }
            return nextScheduleTimeOverride
        }
        if (isBackedOff) {
            // Linear backoff multiplies the delay by the attempt count; otherwise scalb doubles it
            // per attempt. Example: 30000 ms and attempt 3 give 90000 linear or 120000
            // exponential, while attempt 0 halves the exponential delay.
            val delay = if (backoffPolicy == BackoffPolicy.LINEAR) {
                backoffDelay * runAttemptCount
            } else {
                Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
            }
            // Either delay is capped at 5 hours (18000000 ms).
            return lastEnqueueTime + (if (delay > 18000000L) 18000000L else delay)
        }
        if (isPeriodic) {
            // The first period waits initialDelay, and later ones wait a full interval.
            val scheduled = if (periodCount == 0) {
                lastEnqueueTime + initialDelay
            } else {
                lastEnqueueTime + intervalDuration
            }
            // With a flex window on the first period, the run is pushed to the start of that
            // window. Example: an interval of 3600000 and a flex of 900000 add 2700000 to the
            // scheduled time.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + scheduled
            }
            return scheduled
        }
        // A value of -1 means one-time work that has never been enqueued, so it is never due.
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE
        }
        return lastEnqueueTime + initialDelay
    }

    /**
     * Reads one User from the row at the cursor's current position, so the cursor must already be
     * on a row. A missing column throws IllegalArgumentException from getColumnIndexOrThrow.
     */
    fun readUserRecord(cursor: Cursor): User {
        val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
        val userId = cursor.getString( cursor.getColumnIndexOrThrow("user_id"))
        // A NULL identity column becomes null instead of being read as a string.
        val identity  = cursor.getColumnIndexOrThrow("identity").takeUnless { cursor.isNull(it) }
            ?.let { cursor.getString(it) }
        // Only the stored value 1 counts as true; any other value is false.
        val has_sent_user = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_user")) == 1
        val has_sent_identity = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_identity")) == 1
        // The creation date is read as epoch milliseconds.
        val creationDate = Date(cursor.getLong(cursor.getColumnIndexOrThrow("creation_date")))
        return User(
            environmentId,

            userId,
            identity,
            has_sent_user,
            has_sent_identity,
            creationDate
        )
    }

    /**
     * Parses a projection box payload into meshes. It returns null for an unsupported version, an
     * unknown type, an out-of-range chunk size or an invalid mesh. Only one chunk type yields a
     * mesh; chunks of other types are stepped over.
     */
    fun parseAnimationChunks(input: ParsableByteArray): ArrayList<ProjectionMesh>? {
        var chunk = input
        // A nonzero first byte means an unsupported version.
        if (input.readUnsignedByte() != 0) {
            return null
        }
        input.skipBytes(7)
        val type = input.readInt()
        // One type marks a raw deflate payload, which is inflated into a new buffer by a
        // headerless Inflater; the other type marks uncompressed data, read in place. end() in the
        // finally block frees the inflater's native memory even when inflation fails.
        if (type == 1684433976) {
            // Deflate-compressed payload
            chunk = ParsableByteArray()
            val inflater = Inflater(true)
            try {
                if (!Util.inflate(input, chunk, inflater)) {
                    return null
                }
            } finally {
                inflater.end()
            }
        } else if (type != 1918990112) {
            return null
        }
        val result = ArrayList<ProjectionMesh>()
        var position = chunk.position
        val limit = chunk.limit()
        while (position < limit) {
            // Each chunk's size includes its own header and counts from the chunk start. A size
            // that does not move forward, or that runs past the limit, rejects the whole input.
            val chunkEnd = chunk.readInt() + position
            if (chunkEnd <= position || chunkEnd > limit) {
                return null
            }
            if (chunk.readInt() == 1835365224) {
                val mesh: ProjectionMesh? = run mesh@{
                    // vertexCount counts single float values, not points, and is capped at 10000.
                    val vertexCount = chunk.readInt()
                    if (vertexCount > 10000) {
                        return@mesh null
                    }
                    val vertices = FloatArray(vertexCount)
                    for (i in 0 until vertexCount) {
                        vertices[i] = java.lang.Float.intBitsToFloat(chunk.readInt())
                    }
                    val coordinateCount = chunk.readInt()
                    if (coordinateCount > 32000) {
                        return@mesh null
                    }
                    val log2 = Math.log(2.0)
                    // Each index takes ceil(log2(2 * vertexCount)) bits, which leaves room for
                    // signed deltas. Example: 100 values need ceil(log2 200) = 8 bits.
                    val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                    val data = chunk.data
                    // The bit reader shares the chunk's array and starts at its current byte.
                    // Moving the reader does not move chunk, which is why the loop later sets
                    // chunk's position to chunkEnd.
                    val bitReader = ParsableBitArray(data, data.size)
                    bitReader.setPosition(chunk.position * 8)
                    // Each coordinate has five columns: three position values, then two texture
                    // values.
                    val coordinates = FloatArray(coordinateCount * 5)
                    val previousIndices = IntArray(5)
                    var coordinateOffset = 0
                    for (i in 0 until coordinateCount) {
                        for (column in 0 until 5) {
                            val previous = previousIndices[column]
                            val encoded = bitReader.readBits(vertexIndexBits)
                            // Zig-zag encoded delta from the previous index
                            val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                            // Example: an encoded 5 decodes to -3 and an encoded 4 to 2, and each
                            // is added to the previous index of the same column. An index outside
                            // the vertex array rejects the mesh.
                            if (index >= vertexCount || index < 0) {
                                return@mesh null
                            }
                            coordinates[coordinateOffset] = vertices[index]
                            previousIndices[column] = index
                            coordinateOffset++
                        }
                    }
                    // Rounds the bit position up to a byte boundary: 13 becomes 16, while 16 stays
                    // 16.
                    bitReader.setPosition((bitReader.position + 7) and 7.inv())
                    val subMeshCount = bitReader.readBits(32)
                    val subMeshes = arrayOfNulls<ProjectionSubMesh>(subMeshCount)
                    for (subMeshIndex in 0 until subMeshCount) {
                        val textureId = bitReader.readBits(8)
                        val drawMode = bitReader.readBits(8)
                        val subVertexCount = bitReader.readBits(32)
                        if (subVertexCount > 128000) {
                            return@mesh null
                        }
                        // Sub-mesh indices point into coordinates, so their width comes from
                        // coordinateCount in the same way.
                        val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                        val subVertices = FloatArray(subVertexCount * 3)
                        val textureCoords = FloatArray(subVertexCount * 2)
                        var coordinateIndex = 0
                        for (vertexIndex in 0 until subVertexCount) {
                            val encoded = bitReader.readBits(coordinateIndexBits)
                            // Unlike the coordinate columns, every vertex of the sub-mesh shares
                            // one running index.
                            coordinateIndex = ((encoded shr 1) xor -(encoded and 1)) + coordinateIndex
                            if (coordinateIndex < 0 || coordinateIndex >= coordinateCount) {
                                return@mesh null
                            }
                            val vertexOffset = vertexIndex * 3
                            val sourceOffset = coordinateIndex * 5
                            // The position takes the first three columns, and the texture
                            // coordinates take the last two.
                            subVertices[vertexOffset] = coordinates[sourceOffset]
                            subVertices[vertexOffset + 1] = coordinates[sourceOffset + 1]
                            subVertices[vertexOffset + 2] = coordinates[sourceOffset + 2]
                            val textureOffset = vertexIndex * 2
                            textureCoords[textureOffset] = coordinates[sourceOffset + 3]
                            textureCoords[textureOffset + 1] = coordinates[sourceOffset + 4]
                        }
                        subMeshes[subMeshIndex] = ProjectionSubMesh(textureId, drawMode, subVertices, textureCoords)
                    }
                    ProjectionMesh(subMeshes)
                }
                // One bad mesh discards every mesh parsed so far.
                if (mesh == null) {
                    return null
                }
                result.add(mesh)
            }
            // Jumping to chunkEnd is needed because the bit reader's progress is not reflected in
            // chunk. It also steps past chunks of other types.
            chunk.setPosition(chunkEnd)
            position = chunkEnd
        }
        return result
    }

    /**
     * Formats an amount in minor units with a currency label chosen by code. Codes "2" to "6" are
     * known; any other code, or null, yields the literal "NotHardcoded".
     */
    fun formatPriceWithCurrency(amount: Double, iso: String?): String {
        val currency =
            when (iso) {
                "2" -> "\u20be"
                "3" -> "USD"
                "4" -> "EUR"
                "5" -> "GBP"
                "6" -> "RUB"
                else -> "NotHardcoded"
            }
        // valueOf uses the double's shortest decimal form, and dividing by 100 always terminates,
        // so divide needs no rounding context. RoundingMode.DOWN then truncates toward zero.
        // Example: 12345.9 becomes 123.45, and -12345.9 becomes -123.45.
        val cS = BigDecimal.valueOf(amount).divide(BigDecimal(100)).setScale(2, RoundingMode.DOWN)
        return "$cS $currency"
    }

    /**
     * Strips nullable wrappers until a contextual descriptor is found, then returns its class. Any
     * other descriptor, whether at the top or under the wrappers, gives null.
     */
    fun SerialDescriptor.unwrapSource(): KClass<*>? {
        var source = this
        while (true) {
            when (source) {
                is ContextDescriptor -> {
                    return source.kClass
                }
                is SerialDescriptorForNullable -> {
                    source = source.original
                    continue
                }
                else -> return null
            }
        }
    }

    /**
     * Reads the stream to its end into a chain of growing buffers, then joins them. Every buffer
     * except the last is filled completely before the next one is allocated, and combineBuffers
     * relies on that.
     */
    @Throws(IOException::class)
    fun readBytes(stream: InputStream): ByteArray {

        val deque = ArrayDeque<ByteArray>(20)
        // highestOneBit(0) is 0, so the first buffer is 128 bytes.
        var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
        var totalRead = 0
        // 2147483639 is Int.MAX_VALUE minus 8, the largest array size this method will build.
        while (totalRead < 2147483639) {
            // The last buffer is shortened so the total never exceeds that limit.
            val chunkSize = Math.min(bufferSize, 2147483639 - totalRead)
            val buffer = ByteArray(chunkSize)
            deque.add(buffer)
            var offset = 0
            while (offset < chunkSize) {
                // read may return fewer bytes than asked for, so the inner loop repeats until the
                // buffer is full or the stream ends.
                val read = stream.read(buffer, offset, chunkSize - offset)
                if (read == -1) {
                    return combineBuffers(deque, totalRead)
                }
                offset += read
                totalRead += read
            }
            // Grow the next buffer, saturating to the int range
            val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
            bufferSize = when {
                nextSize > 2147483647L -> Int.MAX_VALUE
                nextSize < -2147483648L -> Int.MIN_VALUE
                else -> nextSize.toInt()
            }
        }
        // Reaching the limit exactly is acceptable only if the stream is then exhausted; one more
        // byte means the data cannot fit in a single array.
        if (stream.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return combineBuffers(deque, 2147483639)
    }

    /**
     * Joins the buffers in order into one array of totalLength, removing them from the deque.
     * Example: 700 bytes read as 128, 512, and 60 bytes of a 2048-byte buffer are copied to
     * offsets 0, 128 and 640.
     */
    fun combineBuffers(deque: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (deque.isEmpty()) {
            return ByteArray(0)
        }
        val first = deque.remove()
        // A first buffer that exactly matches the total is returned without copying. This happens
        // for a 128-byte stream, whose next buffer read nothing.
        if (first.size == totalLength) {
            return first
        }
        var remaining = totalLength - first.size
        // copyOf also truncates. A 50-byte stream trims the 128-byte first buffer to 50, and
        // remaining goes negative, which skips the loop.
        val result = Arrays.copyOf(first, totalLength)
        while (remaining > 0) {
            val next = deque.remove()
            val count = Math.min(remaining, next.size)
            System.arraycopy(next, 0, result, totalLength - remaining, count)
            remaining -= count
        }
        return result
    }
}
