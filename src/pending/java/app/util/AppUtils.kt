package app.util

import A0.p_2
import A0.r_2

import B2.Q_2

import F.n_2

import N2.o_2

import Pi.Y_2

import Q8.j

import U8.q_2
import U8.x_2

import android.content.Context
import android.database.Cursor
import android.graphics.Path
import android.graphics.Typeface
import android.util.Base64
import android.util.TypedValue

import androidx.compose.foundation.J_2
import androidx.compose.foundation.z_2
import androidx.compose.ui.graphics.E_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.w_2

import app.helpers.l_2

import com.solraren.proto.state.v1.State
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos.Value as UnifiedValue

import app.filelock.O_2
import app.filelock.S_2

import app.ui3.Q2_2
import app.ui3.y2_2

import io.sentry.e2_2

import app.core.M_2
import app.core.i0_2
import app.core.m_2

import java.io.IOException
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import app.compose.ops.L_2

import s1.k_2

object AppUtils {

    const val NONE = 0

    fun applyTypefaceWeightStyle(
        flags: Int,
        baseTypeface: Any?,
        font: Font,
        requestedWeight: FontWeight,
        fontStyle: Int
    ): Any? {
        if (baseTypeface !is Typeface) {
            return baseTypeface
        }
        // Synthesize a heavier weight only when the requested one is at least medium and the font's is lighter
        val needsBold = if ((flags and 1) != 0 && font.weight != requestedWeight) {
            val medium = FontWeight.Medium
            requestedWeight.compareTo(medium) >= 0 && font.weight.weight < medium.weight
        } else {
            false
        }
        val needsItalic = (flags and 2) != 0 && fontStyle != 0
        when {
            needsBold || needsItalic -> {
                val weight = if (needsBold) requestedWeight.weight else font.weight.weight
                val isItalic = needsItalic && fontStyle == 1
                return Typeface.create(baseTypeface, weight, isItalic)
            }
            else -> return baseTypeface
        }
    }


    // Adds packed integer coordinates to packed float coordinates.
    fun addFloatPair(first: Long, second: Long): Long {
        val sx = java.lang.Float.intBitsToFloat((first shr 32).toInt()) +
                (second shr 32).toInt()
        val sy = java.lang.Float.intBitsToFloat((first and 0xFFFFFFFFL).toInt()) +
                (second and 0xFFFFFFFFL).toInt()
        return (java.lang.Float.floatToRawIntBits(sx).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(sy).toLong() and 0xFFFFFFFFL)
    }


    fun ShowEmptyState(composer: m_2, changed: Int) {
        val composerImpl = composer as M_2
        composerImpl.c0(-784459167)
        if (composerImpl.R(changed and 1, changed != 0)) {
            val boxModifier = F.c_2.p(androidx.compose.foundation.layout.b_2.c, 40f, 0.0f, 2)
            val boxPolicy = n_2.d(A0.b_2.v, false)
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxMaterialized = A0.a_2.c(boxModifier, composerImpl)
            val constructor = Y0.h_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = Y0.h_2.f
            j0.g_2.I(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = Y0.h_2.e
            j0.g_2.I(composerImpl, boxLocals, setLocals)
            val setKeyHash = Y0.h_2.g
            j0.g_2.I(composerImpl, boxKeyHash, setKeyHash)
            val applyKeyHash = Y0.h_2.h
            j0.g_2.E(composerImpl, applyKeyHash)
            val setModifier = Y0.h_2.d
            j0.g_2.I(composerImpl, boxMaterialized, setModifier)
            val columnPolicy = F.s_2.a(F.i_2.c, A0.b_2.N, composerImpl, 48)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val emptyModifier = p_2.d
            val columnMaterialized = A0.a_2.c(emptyModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composerImpl, columnPolicy, setMeasurePolicy)
            j0.g_2.I(composerImpl, columnLocals, setLocals)
            A.m_2.o(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
            j0.g_2.I(composerImpl, columnMaterialized, setModifier)
            z_2.b(l_2.C(2131231153, 6, composerImpl), null, emptyModifier, null, null, 0.0f, null, composerImpl, 440, 120)
            F.c_2.e(androidx.compose.foundation.layout.b_2.c(emptyModifier, 24f), composerImpl)
            val title = com.bumptech.glide.d_2.D(composerImpl, 2132018427)
            val titleFont = z5.b_2.b
            Q2_2.b(title, null, z5.a_2.q, 0L, 0L, null, Vd.a_2.u(34), 0, false, 0, 0, titleFont, composerImpl, 384, 1572870, 64506)
            F.c_2.e(androidx.compose.foundation.layout.b_2.c(emptyModifier, 16f), composerImpl)
            val subtitle = com.bumptech.glide.d_2.D(composerImpl, 2132018426)
            val subtitleFont = z5.b_2.g
            val subtitleColor = z5.a_2.o
            val subtitleSize = Vd.a_2.u(20)
            Q2_2.b(subtitle, null, subtitleColor, 0L, 0L, k_2(3), subtitleSize, 0, false, 0, 0, subtitleFont, composerImpl, 384, 1572870, 63994)
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
        composerImpl.s()?.d = A7.a_2(changed, 29)
    }


    fun requireThemeAttribute(attrResId: Int, context: Context, message: String): TypedValue {
        return resolveThemeAttribute(attrResId, context) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                message,
                context.resources.getResourceName(attrResId)
            )
        )
    }

    suspend fun fetchLottieComposition(
        context: Context,
        lottieSpec: U8.s_2,
        imageAssetsFolder: String?,
        fontAssetsFolder: String?,
        fontFileExtension: String?,
        cacheKey: String?
    ): Q8.i_2 {
        val task = createCompositionCache(context, lottieSpec, cacheKey)
        val composition = suspendCancellableCoroutine<Q8.i_2> { continuation ->
            task.b(U8.t_2(continuation, 0))
            task.a(U8.t_2(continuation, 1))
        }
        if (!composition.d.isEmpty()) {
            withContext(
                Dispatchers.IO,
                U8.v_2(composition, context, imageAssetsFolder, null) as suspend CoroutineScope.() -> Any?
            )
        }
        if (!composition.f.isEmpty()) {
            withContext(
                Dispatchers.IO,
                U8.u_2(composition, context, fontAssetsFolder, fontFileExtension, null) as suspend CoroutineScope.() -> Any?
            )
        }
        return composition
    }


    fun roundFloatPair(value: Long): Long {
        val rx = Math.round(java.lang.Float.intBitsToFloat((value shr 32).toInt()))
        val ry = Math.round(java.lang.Float.intBitsToFloat((value and 0xFFFFFFFFL).toInt()))
        return (rx.toLong() shl 32) or (ry.toLong() and 0xFFFFFFFFL)
    }


    fun createCompositionCache(
        context: Context,
        lottieSpec: U8.s_2,
        cacheKey: String?
    ): Q8.C_2 {
        return when (lottieSpec) {
            is q_2 -> {
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    Q8.m_2.f(
                        lottieSpec.a,
                        context,
                        Q8.m_2.m(
                            lottieSpec.a,
                            context
                        )
                    )
                } else {
                    Q8.m_2.f(lottieSpec.a, context, cacheKey)
                }
            }

            is U8.r_2 -> {
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    Q8.m_2.h(context, lottieSpec.a)
                } else {
                    Q8.m_2.a(
                        cacheKey,
                        j(
                            context,
                            lottieSpec.a,
                            cacheKey,
                            0
                        ),
                        null
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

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

    fun State.Value.toUnifiedValue(): UnifiedValue {
        val builder = UnifiedValue.newBuilder()
        val string = this.string
        builder.c()
        UnifiedValue.b(string, builder.e as UnifiedValue)
        return builder.a() as UnifiedValue
    }

    fun Map<String, State.Value>.toUnifiedValues(): Map<String, UnifiedValue> {
        return entries.associateBy({ it.key }, { it.value.toUnifiedValue() })
    }

    fun parsePathNodes(pathData: String): Array<PathParser.PathDataNode> {
        val list = ArrayList<PathParser.PathDataNode>()
        var start = 0
        var end = 1
        while (end < pathData.length) {
            // Advance to the next command letter; 'e'/'E' belong to exponents
            while (end < pathData.length) {
                val c = pathData[end].code
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e'.code && c != 'E'.code) {
                    break
                }
                end++
            }
            val s = pathData.substring(start, end).trim()
            if (s.isNotEmpty()) {
                val values: FloatArray
                if (s[0] != 'z' && s[0] != 'Z') {
                    try {
                        val results = FloatArray(s.length)
                        val length = s.length
                        var count = 0
                        var startPosition = 1
                        while (startPosition < length) {
                            var prevWasExponent = false
                            var seenDot = false
                            var endOfNumber = false
                            var nextStartsHere = false
                            var current = startPosition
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
                            if (startPosition < current) {
                                results[count] = s.substring(startPosition, current).toFloat()
                                count++
                            }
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
            start = end
            end++
        }
        if ((end - start) == 1 && start < pathData.length) {
            list.add(newPathNode(pathData[start], FloatArray(0)))
        }
        return list.toTypedArray<PathParser.PathDataNode>()
    }

    // PathDataNode's constructors are package-private in the library.
    private fun newPathNode(type: Char, params: FloatArray): PathParser.PathDataNode =
        PathParser.PathDataNode::class.java.getDeclaredConstructor(Char::class.javaPrimitiveType, FloatArray::class.java)
            .apply { isAccessible = true }.newInstance(type, params)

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
        return Array(source.size) { i -> newPathNode(source[i].mType, source[i].mParams.copyOf()) }
    }

    fun formatAmount(amount: String, currency: String?, isProps: Boolean): String {
        var returnString = ""
        val value = amount.replace("-", "").toDouble() / 100
        val negValue = BigDecimal(value).setScale(2, 4)
        val minus = if (amount.contains("-", true)) "- " else "+ "
        if (currency == "2") {
            returnString = "\u20be"
        }
        if (!isProps) {
            return "$minus$negValue $returnString"
        }
        if (!isProps) {
            throw NoWhenBranchMatchedException()
        }
        return "$negValue $returnString"
    }

    fun <T> startCoroutineSafely(
        function: Function2<*, *, *>,
        receiver: Ai.a_2<T>,
        completion: Ai.a_2<T>
    ) {
        try {
            val intercepted = ii.f_2.b(ii.f_2.a(receiver, completion, function))
            Fi.g_2.f(intercepted, Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }


    fun createDataStore(
        corruptionHandler: e8.g_2?,
        migrations: List<*>,
        scope: Fi.c_2,
        produceFile: B4.b_2
    ): i2.e_2 {
        val delegate = y2_2(7, produceFile)
        val factory = S_2.d
        val serializer = i2.i_2.a
        val wrapped = e2.T_2(serializer, factory, delegate)
        val migrationRunner = listOf(e2.d_2(migrations, null))
        val store = O_2(wrapped, migrationRunner, corruptionHandler, scope)
        val inner = i2.e_2(store)
        return i2.e_2(inner)
    }

    fun ShowErrorActionButton(
        message: String?,
        onFirstActonButtonClick: Function0<Unit>,
        errorCode: Int,
        composer: m_2,
        changed: Int
    ) {
        val composerImpl = composer as M_2
        composerImpl.c0(654534308)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.g(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onFirstActonButtonClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.e(errorCode)) 256 else 128)
        }
        if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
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
            ie.b_2.a(
                null,
                null,
                0.0f,
                com.bumptech.glide.d_2.D(composerImpl, 2132017567),
                v2.b_2.c(com.bumptech.glide.d_2.D(composerImpl, messageRes), message ?: ""),
                0,
                onFirstActonButtonClick,
                B5.b_2.H,
                composerImpl,
                ((dirty shl 18) and 0x1c00000) or 0x6000000,
                103
            )
        } else {
            composerImpl.U()
        }
        composerImpl.s()?.d = C5.b_2(message, onFirstActonButtonClick, errorCode, changed)
    }

    fun CardItem(
        cardsItem: b5.d_2,
        onCardClick: Function0<Unit>,
        isSelected: Boolean,
        composer: m_2,
        changed: Int
    ) {
        val composerImpl = composer as M_2
        composerImpl.c0(1778327273)
        val dirty = (if (composerImpl.i(cardsItem)) 4 else 2) or changed or
                (if (composerImpl.i(onCardClick)) 32 else 16) or
                (if (composerImpl.h(isSelected)) 256 else 128)
        if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
            val fillMaxSize = androidx.compose.foundation.layout.b_2.a
            val white = v_2.f
            val rectangle = E_2.b
            val background = z_2.e(fillMaxSize, white, rectangle)
            val cornerRadius = 12f
            val padded = F.c_2.r(background, 0.0f, cornerRadius, 0.0f, 0.0f, 13)
            val columnPolicy = F.s_2.a(F.i_2.c, A0.b_2.M, composerImpl, 0)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val materialized = A0.a_2.c(padded, composerImpl)
            val constructor = Y0.h_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composerImpl, columnPolicy, Y0.h_2.f)
            j0.g_2.I(composerImpl, locals, Y0.h_2.e)
            j0.g_2.I(composerImpl, keyHash, Y0.h_2.g)
            j0.g_2.E(composerImpl, Y0.h_2.h)
            j0.g_2.I(composerImpl, materialized, Y0.h_2.d)
            val cardModifier = F.c_2.o(
                z_2.f(
                    z_2.e(androidx.compose.ui.draw.g_2.d(fillMaxSize, M.f_2.a(cornerRadius)), z5.a_2.l, rectangle),
                    1f,
                    z5.a_2.m,
                    M.f_2.a(cornerRadius)
                ),
                cornerRadius,
                10f
            )
            val storedSource = composerImpl.O()
            val empty = j0.l_2.a
            val interactionSource = (if (storedSource == empty) o_2.e(composerImpl) else storedSource) as D.l_2
            val clickChanged = (dirty and 0x70) == 32
            var onClick = composerImpl.O()
            if (clickChanged || onClick == empty) {
                onClick = A5.a_2(26, onCardClick)
                composerImpl.l0(onClick)
            }
            val clickable = J_2.a(cardModifier, interactionSource, null, false, null, onClick as Function0<Unit>, 28)
            val shifted = dirty shl 3
            A4.d_2.h(clickable, cardsItem, 2131230899, isSelected, composerImpl, (shifted and 0x70) or 0x180 or (shifted and 0x1c00))
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
        composerImpl.s()?.d = Q5.a_2(cardsItem, onCardClick, isSelected, changed)
    }

    fun LoadingIndicator(modifier: r_2, composer: m_2, changed: Int) {
        val composerImpl = composer as M_2
        composerImpl.c0(-325474291)
        val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
            val background = z_2.e(
                androidx.compose.ui.draw.g_2.d(androidx.compose.foundation.layout.b_2.i(modifier, 36f), M.f_2.a),
                z5.a_2.z,
                E_2.b
            )
            val boxPolicy = n_2.d(A0.b_2.v, false)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val materialized = A0.a_2.c(background, composerImpl)
            val constructor = Y0.h_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composerImpl, boxPolicy, Y0.h_2.f)
            j0.g_2.I(composerImpl, locals, Y0.h_2.e)
            j0.g_2.I(composerImpl, keyHash, Y0.h_2.g)
            j0.g_2.E(composerImpl, Y0.h_2.h)
            j0.g_2.I(composerImpl, materialized, Y0.h_2.d)
            A4.d_2.b(2131951624, 0, 54, 4, androidx.compose.foundation.layout.b_2.p(p_2.d, 3f), composerImpl)
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
        composerImpl.s()?.d = E5.e_2(modifier, changed, 0)
    }

    fun expectContextTag(tag: qj.E_2) {
        if (tag.b != 128) {
            val actual = when (tag.b) {
                64 -> "APPLICATION"
                128 -> "CONTEXT"
                192 -> "PRIVATE"
                else -> "UNIVERSAL"
            }
            throw IllegalStateException(
                androidx.compose.foundation.lazy.layout.z_2.s("Expected ", "CONTEXT", " tag but found ", actual)
            )
        }
    }

    fun rememberLottieComposition(
        lottieSpec: U8.s_2,
        composer: m_2,
        changed: Int
    ): U8.p_2 {
        val composerImpl = composer as M_2
        composerImpl.b0(-1248473602)
        val retryState = B.S_2(3, 3, null)
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.b0(1388713953)
        val specChanged = (changed and 0xe) xor 6
        val resultInvalid = specChanged > 4 && composerImpl.g(lottieSpec) || (changed and 6) == 4
        var storedResult = composerImpl.O()
        val empty = j0.l_2.a
        if (resultInvalid || storedResult == empty) {
            storedResult = j0.g_2.z(U8.p_2())
            composerImpl.l0(storedResult)
        }
        val resultState = storedResult as i0_2
        composerImpl.q(false)

        composerImpl.b0(1388714244)
        val specInvalid = if ((specChanged <= 4 || !composerImpl.g(lottieSpec)) && (changed and 6) != 4) false else true
        val cacheInvalid = composerImpl.g("__LottieInternalDefaultCacheKey__") or specInvalid
        var storedCache = composerImpl.O()
        if (cacheInvalid || storedCache == empty) {
            storedCache = createCompositionCache(context, lottieSpec, "__LottieInternalDefaultCacheKey__")
            composerImpl.l0(storedCache)
        }
        val cache = storedCache as Q8.C_2
        composerImpl.q(false)

        j0.g_2.l(
            lottieSpec,
            "__LottieInternalDefaultCacheKey__",
            x_2(retryState, context, lottieSpec, resultState, null),
            composerImpl
        )
        val result = resultState.value as U8.p_2
        composerImpl.q(false)
        return result
    }

    fun setStackSlot(stack: L_2, index: Int, value: Any?) {
        stack.i[stack.j - stack.e[stack.f - 1].c + index] = value
    }

    fun format(
        stack: L_2,
        firstIndex: Int,
        firstValue: Any?,
        secondIndex: Int,
        secondValue: Any?
    ) {
        val base = stack.j - stack.e[stack.f - 1].c
        val slots = stack.i
        slots[firstIndex + base] = firstValue
        slots[base + secondIndex] = secondValue
    }

    fun formatScopeTag(tagClass: Int, tagNumber: Int): String {
        val prefix = when (tagClass) {
            64 -> "[APPLICATION "
            128 -> "[CONTEXT "
            192 -> "[PRIVATE "
            else -> "[UNIVERSAL "
        }
        return i2.a_2.k(tagNumber, prefix, "]")
    }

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
            val decodedData = Base64.decode(encryptedData, 0)
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(2, secretKey)
            val decryptedBytes = cipher.doFinal(decodedData)
            val decryptedString = String(decryptedBytes, charset("UTF-8"))
            decryptedString
        } catch (e: Exception) {
            GalroRenLogger.logDebug("b", e.toString())
            ""
        }
    }

    fun decryptRsa(encryptedData: String, privateKeyBase64: String): String {
        var decrypted = ""
        return try {
            val encryptedBytes = Base64.decode(encryptedData.toByteArray(), Base64.DEFAULT)
            val keySpec = PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64.toByteArray(), Base64.DEFAULT))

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
                Rg.e_2.J.g()
            }
            decrypted
        } catch (e: Exception) {
            Yg.g_2.d("b", e.message)
            ""
        }
    }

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
        val typedValue = resolveThemeAttribute(attrResId, context)
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        return if (typedValue != null && typedValue.type == 18) typedValue.data != 0 else defaultValue
    }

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
            val delay = if (backoffPolicy == BackoffPolicy.LINEAR) {
                backoffDelay * runAttemptCount
            } else {
                Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
            }
            return lastEnqueueTime + (if (delay > 18000000L) 18000000L else delay)
        }
        if (isPeriodic) {
            val scheduled = if (periodCount == 0) {
                lastEnqueueTime + initialDelay
            } else {
                lastEnqueueTime + intervalDuration
            }
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + scheduled
            }
            return scheduled
        }
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE
        }
        return lastEnqueueTime + initialDelay
    }

    fun readUserRecord(cursor: Cursor): wh.h_2 {
        val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
        val userId = cursor.getString( cursor.getColumnIndexOrThrow("user_id"))
        val identity  = cursor.getColumnIndexOrThrow("identity").takeUnless { cursor.isNull(it) }
            ?.let { cursor.getString(it) }
        val has_sent_user = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_user")) == 1
        val has_sent_identity = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_identity")) == 1
        val creationDate = Date(cursor.getLong(cursor.getColumnIndexOrThrow("creation_date")))
        return wh.h_2(
            environmentId,
            userId,
            identity,
            has_sent_user,
            has_sent_identity,
            creationDate
        )
    }

    fun parseAnimationChunks(input: B2.E_2): ArrayList<T2.e_2>? {
        var chunk = input
        if (input.z() != 0) {
            return null
        }
        input.N(7)
        val type = input.m()
        if (type == 1684433976) {
            // Deflate-compressed payload
            chunk = B2.E_2()
            val inflater = Inflater(true)
            try {
                if (!B2.T_2.y(input, chunk, inflater)) {
                    return null
                }
            } finally {
                inflater.end()
            }
        } else if (type != 1918990112) {
            return null
        }
        val result = ArrayList<T2.e_2>()
        var position = chunk.b
        val limit = chunk.c
        while (position < limit) {
            val chunkEnd = chunk.m() + position
            if (chunkEnd <= position || chunkEnd > limit) {
                return null
            }
            if (chunk.m() == 1835365224) {
                val mesh: T2.e_2? = run mesh@{
                    val vertexCount = chunk.m()
                    if (vertexCount > 10000) {
                        return@mesh null
                    }
                    val vertices = FloatArray(vertexCount)
                    for (i in 0 until vertexCount) {
                        vertices[i] = java.lang.Float.intBitsToFloat(chunk.m())
                    }
                    val coordinateCount = chunk.m()
                    if (coordinateCount > 32000) {
                        return@mesh null
                    }
                    val log2 = Math.log(2.0)
                    val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                    val data = chunk.a
                    val bitReader = B2.D_2(data, data.size)
                    bitReader.q(chunk.b * 8)
                    val coordinates = FloatArray(coordinateCount * 5)
                    val previousIndices = IntArray(5)
                    var coordinateOffset = 0
                    for (i in 0 until coordinateCount) {
                        for (column in 0 until 5) {
                            val previous = previousIndices[column]
                            val encoded = bitReader.i(vertexIndexBits)
                            // Zig-zag encoded delta from the previous index
                            val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                            if (index >= vertexCount || index < 0) {
                                return@mesh null
                            }
                            coordinates[coordinateOffset] = vertices[index]
                            previousIndices[column] = index
                            coordinateOffset++
                        }
                    }
                    bitReader.q((bitReader.g() + 7) and 7.inv())
                    val subMeshCount = bitReader.i(32)
                    val subMeshes = arrayOfNulls<Q_2>(subMeshCount)
                    for (subMeshIndex in 0 until subMeshCount) {
                        val textureId = bitReader.i(8)
                        val drawMode = bitReader.i(8)
                        val subVertexCount = bitReader.i(32)
                        if (subVertexCount > 128000) {
                            return@mesh null
                        }
                        val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                        val subVertices = FloatArray(subVertexCount * 3)
                        val textureCoords = FloatArray(subVertexCount * 2)
                        var coordinateIndex = 0
                        for (vertexIndex in 0 until subVertexCount) {
                            val encoded = bitReader.i(coordinateIndexBits)
                            coordinateIndex = ((encoded shr 1) xor -(encoded and 1)) + coordinateIndex
                            if (coordinateIndex < 0 || coordinateIndex >= coordinateCount) {
                                return@mesh null
                            }
                            val vertexOffset = vertexIndex * 3
                            val sourceOffset = coordinateIndex * 5
                            subVertices[vertexOffset] = coordinates[sourceOffset]
                            subVertices[vertexOffset + 1] = coordinates[sourceOffset + 1]
                            subVertices[vertexOffset + 2] = coordinates[sourceOffset + 2]
                            val textureOffset = vertexIndex * 2
                            textureCoords[textureOffset] = coordinates[sourceOffset + 3]
                            textureCoords[textureOffset + 1] = coordinates[sourceOffset + 4]
                        }
                        subMeshes[subMeshIndex] = Q_2(textureId, drawMode, subVertices, textureCoords)
                    }
                    T2.e_2(subMeshes)
                }
                if (mesh == null) {
                    return null
                }
                result.add(mesh)
            }
            chunk.M(chunkEnd)
            position = chunkEnd
        }
        return result
    }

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
        val cS = BigDecimal(amount / 100).setScale(2, RoundingMode.DOWN)
        return "$cS $currency"
    }

    fun SerialDescriptor.unwrapSource(): KClass<*>? {
        var source = this
        while (true) {
            when (source) {
                is ContextDescriptor -> {
                    return null
                }
                is SerialDescriptorForNullable -> {
                    source = source.original
                    continue
                }
                else -> return null
            }
        }
    }

    @Throws(IOException::class)
    fun readBytes(stream: InputStream): ByteArray {

        val deque = ArrayDeque<ByteArray>(20)
        var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
        var totalRead = 0
        while (totalRead < 2147483639) {
            val chunkSize = Math.min(bufferSize, 2147483639 - totalRead)
            val buffer = ByteArray(chunkSize)
            deque.add(buffer)
            var offset = 0
            while (offset < chunkSize) {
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
        if (stream.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return combineBuffers(deque, 2147483639)
    }

    fun combineBuffers(deque: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (deque.isEmpty()) {
            return ByteArray(0)
        }
        val first = deque.remove()
        if (first.size == totalLength) {
            return first
        }
        var remaining = totalLength - first.size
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
