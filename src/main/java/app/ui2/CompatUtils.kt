@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui2

import app.R
import actions.ActionWrapper
import app.navigation.listeners.DelegatingConsumer
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import actions.BundleAction
import imagerequest.RequestBuilder
import app.deposit.model.DepositBonusModel
import app.deposit.model.DepositLimitAlertModel
import coil.size.Scale as DimensionMode
import coil.size.Size as Size2
import okhttp3.Headers as HeaderSet
import app.util.date.DateUtils
import bank.BankModel2
import buttons.ButtonContent
import buttons.ButtonRestarter
import checks.Requirements
import androidx.core.util.Preconditions
import com.google.android.material.appbar.MaterialToolbar
import common.SerialKindBase
import comparators.PatternComparator
import composehelpers.ClickLambdas
import composehelpers.ComposeLambdas
import descriptors.ContextualKinds
import descriptors.EnumKindBase
import descriptors.PolymorphicKindBase
import descriptors.PrimitiveKindBase
import descriptors.StructureKinds
import editorinfo.EditorInfoApi30
import errors.UnexpectedStateException as UnexpectedBranchException
import events.StoredEventData
import gridclick.MethodClickHandler
import gridkeys.MethodKeys
import handwriting.EditorInfoApi35
import helper.SharedHelper
import androidx.compose.ui.res.painterResource
import helpers.SharedUtils
import imageload.AsyncImages
import coil.decode.SvgDecoder.Factory
import imageutils.BitmapUtils
import infocard.InfoCard
import input.InputHolder
import io.sentry.ObjectReader
import io.sentry.SentryBaseEvent
import io.sentry.ILogger
import jsonconfig.DefaultJsonFormat
import jsonconfig.JsonFormat
import jsonconfig.JsonFormatBuilder
import jsonconfig.JsonFormatConfiguration
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxScopeImpl
import layout.LayoutModifiers
import layout.WeightModifier
import listeners.NavigationClickListener
import androidx.core.os.LocaleListCompat
import responseMapping.ResponseMapper
import io.sentry.util.CollectionUtils
import masking.UrlMasking
import material.ButtonColorDefaults
import material.Buttons
import material.Texts as TextComponent
import androidx.compose.ui.layout.ContentScale
import modules.EmptyRegistry
import androidx.navigation.NavArgument as NavigationArgument
import navext.NavExtensions as FragmentNavigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.ToolbarOnDestinationChangedListener as ToolbarDestinationListener
import events.MetricsRecord
import node.NodeSetters
import numbers.Rounding
import org.json.JSONException
import org.json.JSONObject
import popup.PopupHost
import popup.PopupSettings
import popupcontent.PopupContent
import reactive.AsyncResult
import reflection.ClassRef
import restart.BankItemRestarter
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.Composer as ComposerEngine
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.util.withComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import coil.decode.DecodeUtils as SizeMath
import sectionrestart.SectionRestarter
import serialization.TypeSerializer
import shapes.Shapes
import androidx.compose.ui.text.TextStyle as TextAppearance
import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.AppTypography
import toggles.StateToggle
import ui.Alignments
import androidx.compose.ui.Modifier as UiModifier
import validation.DiscriminatorCollector
import java.net.URI
import java.util.Locale
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.PatternSyntaxException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Abstract BundleAction: a subclass supplies login, and loadRemoteData adapts a Bundle to that
 * call; every other member is a static helper in the companion.
 */
abstract class CompatUtils : BundleAction {

    /**
     * Implemented by a subclass; loadRemoteData passes it the two strings it reads from the bundle
     * and returns the chained result.
     */
    abstract fun login(userName: String, otpCode: String): AsyncResult

    override fun loadRemoteData(bundle: Bundle): AsyncResult {
        // Bundle.get returns Any?, and Kotlin's toString on a null receiver yields the text
        // "null", so a missing userName or otpCode reaches login as that four-letter string rather
        // than failing here.
        val result = login(
            bundle.get("userName").toString(),
            bundle.get("otpCode").toString()
        )
        val mapper = ResponseMapper(25)
        // The login result is chained with flatMap through a DelegatingConsumer holding the
        // mapper; the cast only sets the static type flatMap expects, and at run time it checks
        // just that the object is an RxJava Function.
        return result.flatMap(DelegatingConsumer(14, mapper) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)

    }

    companion object {
        @JvmField
        var sharedHelper: SharedHelper? = null

        /**
         * Process-wide switch read by getDrawableCompat. It starts true and is set false once a
         * NoClassDefFoundError occurs, after which every later call skips getThemedDrawable;
         * volatile so that change is visible to other threads.
         */
        @JvmField
        @Volatile
        var vectorSupported = true

        /**
         * Reports the editor's text around the selection to the input method. From API 30 the
         * platform call does it. Below that, text and selection go into the extras through
         * putSurroundingTextExtras: null text and 0/0 when the selection can't be placed or the
         * input is password-like, the whole text when it is at most 2048 characters, and otherwise
         * a window of at most 2048 characters around the selection.
         */
        @JvmStatic
        fun setSurroundingTextCompat(info: EditorInfo, input: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, input)
                return
            }
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, input)
                return
            }
            val initialSelStart = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            // initialSelStart and initialSelEnd may come in either order; these two lines sort
            // them so selStart is never above selEnd, e.g. 9 and 4 become 4 and 9.
            val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
            val textLength = input.length
            // A negative start (EditorInfo reports -1 when there is no selection) or an end past
            // the text means the selection can't be located, so no text is exposed.
            if (selStart < 0 || selEnd > textLength) {
                putSurroundingTextExtras(info, null, 0, 0)
                return
            }

            // Password-like inputs never expose their surrounding text.
            val inputVariation = info.inputType and 0xfff
            if (inputVariation == 129 || inputVariation == 225 || inputVariation == 18) {
                putSurroundingTextExtras(info, null, 0, 0)
                return
            }

            // At 2048 characters or fewer nothing is trimmed, and the offsets stay relative to the
            // whole input.
            if (textLength <= 2048) {
                putSurroundingTextExtras(info, input, selStart, selEnd)
                return
            }

            // Trim the text around the selection to at most 2048 characters.
            val textSelLength = selEnd - selStart
            // A selection longer than 1024 characters is left out of the window. It counts as 0
            // here; the text sent is then the part before it joined to the part after it, with
            // both offsets at the join.
            val expectedSelLength = if (textSelLength > 1024) 0 else textSelLength
            val remainingLength = 2048 - expectedSelLength
            // The text after the selection gets what is left once the part before it has taken up
            // to 80% of the budget, capped by what follows the selection. Example: 5000 chars with
            // selection 3000–3010 gives a budget of 2038; the prefix share is min(3000,
            // 1630)=1630, so the suffix gets min(1990, 408)=408.
            var nextLength = min(
                input.length - selEnd,
                remainingLength - min(selStart, (remainingLength * 0.8).toInt())
            )
            // Whatever the suffix didn't use goes back to the prefix, capped by selStart; in the
            // example min(3000, 2038−408)=1630, so the window starts at offset 1370.
            var prevLength = min(selStart, remainingLength - nextLength)
            var offset = selStart - prevLength
            // The window must not begin on the second half of a surrogate pair, so the start moves
            // forward one char and the prefix shrinks by one.
            if (Character.isLowSurrogate(input[offset])) {
                offset++
                prevLength--
            }
            // Likewise the window must not end on the first half of a pair, so the suffix loses
            // its last char.
            if (Character.isHighSurrogate(input[selEnd + nextLength - 1])) {
                nextLength--
            }
            // The offsets are rebased to the window: in the example the head is 1630, the end 1640
            // and the total 2048, so input[1370, 3418) is sent.
            val newSelEnd = prevLength + expectedSelLength
            val totalLength = newSelEnd + nextLength
            // When the selection was dropped, the two sides are concatenated and head and end both
            // equal prevLength, because expectedSelLength is 0.
            putSurroundingTextExtras(
                info,
                if (expectedSelLength != textSelLength)
                    TextUtils.concat(
                        input.subSequence(offset, offset + prevLength),
                        input.subSequence(selEnd, nextLength + selEnd)
                    )
                else
                    input.subSequence(offset, totalLength + offset),
                prevLength,
                newSelEnd
            )
        }

        /**
         * Sets an exact line height by adding the difference between the wanted height and the
         * paint's integer font spacing as extra spacing, with multiplier 1. With font spacing 20,
         * lineHeight 24 adds 4 px and 16 adds −4 px. A negative lineHeight fails the precondition
         * with IllegalArgumentException, and an equal value leaves the spacing untouched.
         */
        @JvmStatic
        fun setLineHeightCompat(view: TextView, lineHeight: Int) {
            Preconditions.checkArgumentNonnegative(lineHeight)
            val originalHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != originalHeight) {
                view.setLineSpacing((lineHeight - originalHeight).toFloat(), 1f)
            }
        }

        /**
         * Switches the app's language. From API 33 the tag goes to AppCompatDelegate as the
         * per-app locale list. Below that, the JVM default locale and the activity's resource
         * configuration are overwritten directly, which affects resources read afterwards. Any
         * exception is printed and swallowed, so the caller gets no failure signal.
         */
        @JvmStatic
        fun setAppLocale(activity: FragmentActivity, languageCode: String) {
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    // Per-app language handled by the OS
                    val locales = arrayOf(Locale.forLanguageTag(languageCode))
                    androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(
                        LocaleListCompat.wrap(LocaleList(*locales))
                    )
                } else {
                    val locale = Locale(languageCode)
                    Locale.setDefault(locale)
                    val resources = activity.resources
                    val config = resources.configuration
                    config.setLocale(locale)
                    resources.updateConfiguration(
                        config,
                        resources.displayMetrics
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Treats only the graph's start destination as top level, so every other destination shows
         * an up button. The destination listener updates the toolbar on each navigation, and the
         * click listener handles presses of its navigation icon. Both receive the same
         * AppBarConfiguration, so they agree on which destinations are top level.
         */
        @JvmStatic
        fun setupToolbarWithNavController(toolbar: MaterialToolbar, fragment: Fragment) {
            val navController = FragmentNavigation.navController(fragment)
            val navGraph = navController.graph
            val topLevelDestinations: MutableSet<Int> =
                HashSet()
            topLevelDestinations.add(
                navGraph.findStartDestination().id
            )
            val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).build()
            navController.addOnDestinationChangedListener(ToolbarDestinationListener(toolbar, appBarConfiguration))
            toolbar.setNavigationOnClickListener(NavigationClickListener(5, navController, appBarConfiguration))
        }

        /**
         * On API 35 and above the platform flag is set as well. The compat extras key is written
         * on every API level, and the extras bundle is created first if absent.
         */
        @JvmStatic
        fun setStylusHandwritingEnabled(editorInfo: EditorInfo, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) { // Android 15 and above
                EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, enabled)
            }
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            editorInfo.extras!!.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        /**
         * Writes the surrounding text and the selection head and end under the compat extras keys,
         * creating the extras bundle when there is none. Non-null text is copied into a
         * SpannableStringBuilder, so later edits to the caller's text don't reach the bundle. Null
         * text is stored as a null entry, which setSurroundingTextCompat always pairs with offsets
         * 0 and 0.
         */
        @JvmStatic
        fun putSurroundingTextExtras(
            editorInfo: EditorInfo,
            text: CharSequence?,
            selStart: Int,
            selEnd: Int
        ) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            val args = editorInfo.extras
            val textToReport: CharSequence? = if (text != null) SpannableStringBuilder(text) else null
            args!!.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textToReport)
            args.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart)
            args.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
        }

        /**
         * Formats a float rounded to one decimal place. decimalPlaces is max(1, 0), which is
         * always 1, so the multiplier is 10 and the first return branch is the one taken. NaN and
         * the two infinities come back as fixed words.
         */
        @JvmStatic
        fun roundFloatToString(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0) "-Infinity" else "Infinity"
            }

            // Multiply by 10^decimalPlaces and round half up on the truncated value.
            val decimalPlaces = max(1, 0)
            val multiplier = 10.0.pow(decimalPlaces.toDouble()).toFloat()
            val scaled = value * multiplier
            // toInt truncates toward zero. 2.36 scales to 23.6 and truncates to 23; the fraction
            // 0.6 is at least 0.5, so the result is 24/10, "2.4". 2.34 gives "2.3". For −2.36 the
            // fraction is −0.6, below 0.5, so the result is "-2.3".
            val truncated = scaled.toInt()
            val roundedValue = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

            return if (decimalPlaces > 0) {
                roundedValue.toString()
            } else {
                // Without decimal places, drop the fraction entirely.
                roundedValue.toInt().toString()
            }
        }

        /**
         * Fills each "%s" in the pattern, left to right, with the next argument's string form; any
         * other % sequence stays as plain text. ("x=%s, y=%s", 1, 2) gives "x=1, y=2", ("x=%s", 1,
         * 2, 3) gives "x=1 [2, 3]", and ("a %s %s", 1) gives "a 1 %s".
         */
        @JvmStatic
        fun formatMessage(
            messagePattern: String, vararg args: Any?
        ): String {
            // The arguments are replaced in place by their string form.
            @Suppress("UNCHECKED_CAST")
            val fixedArgs = args as Array<Any?>
            // A null argument becomes "null". An argument whose toString throws is logged at
            // WARNING and replaced by its class name, '@', its hex identity hash and the
            // exception's class, so one bad argument doesn't abort formatting.
            var i = 0
            while (i < fixedArgs.size) {
                val arg = fixedArgs[i]
                fixedArgs[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for " + objectToString,
                            e
                        )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
                i++
            }

            // The capacity is only a size guess: pattern length plus 16 per argument.
            val builder = StringBuilder(messagePattern.length + 16 * fixedArgs.size)
            var templateStart = 0
            var index = 0
            while (index < fixedArgs.size) {
                // templateStart marks the first pattern char not yet copied. Each hit copies the
                // text before it, then the argument, then skips the two placeholder chars.
                val placeholderStart = messagePattern.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(messagePattern, templateStart, placeholderStart)
                builder.append(fixedArgs[index])
                index++
                templateStart = placeholderStart + 2
            }
            // The rest of the pattern is copied as is, including any "%s" left without an
            // argument.
            builder.append(messagePattern, templateStart, messagePattern.length)

            // if we run out, append placeholders
            if (index < fixedArgs.size) {
                // Arguments left over after the placeholders run out are listed after a space, in
                // brackets and separated by commas.
                builder.append(" [")
                builder.append(fixedArgs[index])
                var next = index + 1
                while (next < fixedArgs.size) {
                    builder.append(", ")
                    builder.append(fixedArgs[next])
                    next++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Draws a bank icon in a Box with end padding. data.image is loaded with an SVG-capable
         * decoder; when image is null, a local drawable is shown instead. Tapping the icon flips a
         * remembered boolean that opens two popups. One is placed at TOP_START with content from
         * PopupContent. The other is anchored at the icon alignment, 70 dp down, with content
         * built from the model.
         */
        @JvmStatic
        fun BankAccountItem(modifier: UiModifier, data: DepositBonusModel, composer: ComposerApi, changed: Int) {
            val bankImage = data.image
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(-661720854)
            // changed carries the caller's three-bit field for each parameter: modifier in bits
            // 1–2, data in bits 4–5. A field of 0 means unknown, so the composer compares the
            // value itself and records 4 for changed or 2 for same.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(data)) 32 else 16)
            }
            // Skips only when both fields read same, bit 0 is clear and the composer allows
            // skipping: modifier same (2) plus data same (16) gives 18 under mask 0x13. Otherwise
            // the body runs and emits the node.
            if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
                val empty = ComposerApi.Empty
                // rememberedValue returns Composer.Empty the first time this slot is composed, so
                // the state is created once and reused on later recompositions; the remembered
                // slots must be read in the same order every time for the values to line up.
                var stateSlot = composerImpl.rememberedValue()
                if (stateSlot === empty) {
                    stateSlot = mutableStateOf(false)
                    composerImpl.updateRememberedValue(stateSlot)
                }
                val showPopup = stateSlot as MutableState<Any?>
                val focusControl = composerImpl.consume(LocalFocusManager)
                val popupOffsetPx =
                    with(composerImpl.consume(LocalDensity)) { Dp(70f).roundToPx() }
                val boxModifier = LayoutModifiers.paddingEdges(modifier, 0f, 0f, 12f, 0f, 11)
                val iconAlignment = Alignments.ICON
                val boxPolicy = withComposer(composerImpl) { rememberBoxMeasurePolicy(iconAlignment, false) }
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(boxModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Box node: on first insertion a new ComposeUiNode is created, and on
                // recomposition the existing one is reused. Measure policy, composition locals,
                // key hash and modifier are then pushed through Updater, and endNode below closes
                // this node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).reconcile(NodeSetters.APPLY_KEY_HASH)
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                val emptyModifier = UiModifier
                if (bankImage != null) {
                    // The two icon branches use distinct group keys, so switching between a remote
                    // and a local image replaces the slot contents instead of reading one branch's
                    // slots as the other's.
                    composerImpl.startReplaceableGroup(546283440)
                    val requestBuilder =
                        RequestBuilder(composerImpl.consume(androidx.compose.ui.platform.LocalContext))
                    requestBuilder.data = bankImage
                    // coil's SVG decoder factory lets the request decode SVG images as well as
                    // bitmaps.
                    requestBuilder.decoderFactory = Factory()
                    requestBuilder.applyDefaults()
                    val request = requestBuilder.build()
                    val iconModifier = (
                        emptyModifier.height(65.dp)
                    ).wrapContentWidth()
                    // The click handler is rebuilt when the focus manager instance differs from
                    // the last composition, so it never closes over an old one; otherwise the
                    // remembered handler is reused.
                    val focusChanged = composerImpl.changedInstance(focusControl)
                    var onIconClick = composerImpl.rememberedValue()
                    if (focusChanged || onIconClick === empty) {
                        onIconClick = StateToggle(showPopup, 23, focusControl)
                        composerImpl.updateRememberedValue(onIconClick)
                    }
                    AsyncImages.image(
                        request,
                        "Bank Icon",
                        iconModifier.clickable { (onIconClick as Function0<*>).invoke() },
                        ContentScale.Crop,
                        null,
                        composerImpl,
                        1572912,
                        4024
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(546929387)
                    val painter = withComposer(composerImpl) { painterResource(R.drawable.ic_pay_card_new_design) }
                    val iconModifier = (
                        emptyModifier.height(65.dp)
                    ).wrapContentWidth()
                    // The local-icon handler gets no focus manager and is only created on the
                    // first composition.
                    var onIconClick = composerImpl.rememberedValue()
                    if (onIconClick === empty) {
                        onIconClick = StateToggle(showPopup, 23)
                        composerImpl.updateRememberedValue(onIconClick)
                    }
                    imagecompose.Images.image(
                        painter,
                        null,
                        iconModifier.clickable { (onIconClick as Function0<*>).invoke() },
                        null,
                        null,
                        0f,
                        null,
                        composerImpl,
                        56,
                        120
                    )
                    composerImpl.endReplaceableGroup()
                }

                // showPopup is read during composition, so flipping it recomposes this scope and
                // enters or leaves this branch. Both branches open one replaceable group, closed
                // by the shared endReplaceableGroup below, so the slot structure stays balanced
                // either way.
                if (showPopup.value as Boolean) {
                    composerImpl.startReplaceableGroup(547356877)
                    // Popup offset packed as (x = 0, y = popupOffsetPx)
                    val offset = (0L shl 32) or (popupOffsetPx.toLong() and 0xffffffffL)
                    // Remembered before the group's child groups (the popups): remembered after them,
                    // it broke the composition when the popup opened.
                    var onDismiss = composerImpl.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = StateToggle(showPopup, 24)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    PopupHost.show(
                        Alignments.TOP_START,
                        0L,
                        null,
                        PopupSettings(false, 30),
                        ComposableLambdas.remember(761294261, PopupContent(2, showPopup), composerImpl),
                        composerImpl,
                        27654,
                        6
                    )
                    // The second popup closes through onDismiss and is placed with the offset
                    // computed above; its content lambda is keyed and remembered, so the same
                    // content instance survives recompositions.
                    PopupHost.show(
                        iconAlignment,
                        offset,
                        onDismiss as Function0<*>,
                        PopupSettings(true, 30),
                        ComposableLambdas.remember(-365037090, ComposeLambdas(26, data, showPopup), composerImpl),
                        composerImpl,
                        28038,
                        0
                    )
                } else {
                    composerImpl.startReplaceableGroup(538877726)
                }
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when the body read state that can trigger
            // recomposition; the restarter registered here calls this function again with the same
            // modifier, data and changed.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BankItemRestarter(modifier, data, changed))
            }
        }

        /**
         * Shows an InfoCard with a calendar icon and a message about a deposit limit change; a
         * click runs onFirstActionButtonClick through a remembered wrapper. The date is formatted
         * first. One of four string resources is then picked by which of previousLimit, newLimit
         * and the date are null.
         */
        @JvmStatic
        fun DateInfoButton(
            data: DepositLimitAlertModel,
            onFirstActionButtonClick: Function0<*>,
            composer: ComposerApi,
            changed: Int
        ) {
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(1620602776)
            // Both parameters are compared on every call, and their results are or'ed with
            // whatever the caller passed in changed.
            val dirty = (if (composerImpl.changed(data)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(onFirstActionButtonClick)) 32 else 16)
            if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
                val date = data.limitWillBeUpdatedAt
                val startValue = data.previousLimit
                val endValue = data.newLimit
                // The pattern dd/MM/yyyy is fixed, so the date layout doesn't follow the device
                // locale.
                val formattedDate = DateUtils.formatInstant(date, "dd/MM/yyyy")
                val message: String
                // No previous limit but a new one uses the start message with date and new limit.
                // Both limits null uses the date message. No new limit and no date uses the end
                // message with the previous limit. Any other combination uses the start-end
                // message with previous limit, date and new limit.
                if (startValue == null && endValue != null) {
                    composerImpl.startReplaceableGroup(-1673851249)
                    message = withComposer(composerImpl) { stringResource(R.string.description_start_date_message, *arrayOf<Any>(formattedDate, endValue)) }
                    composerImpl.endReplaceableGroup()
                } else if (endValue == null && startValue == null) {
                    composerImpl.startReplaceableGroup(-1673844181)
                    message = withComposer(composerImpl) { stringResource(R.string.description_date_message, *arrayOf<Any>(formattedDate, endValue.toString())) }
                    composerImpl.endReplaceableGroup()
                } else if (endValue == null && data.limitWillBeUpdatedAt == null) {
                    composerImpl.startReplaceableGroup(-1673835907)
                    message = withComposer(composerImpl) { stringResource(R.string.description_end_date_message, *arrayOf<Any>(startValue.toString())) }
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(-1673830909)
                    message = withComposer(composerImpl) { stringResource(R.string.description_start_end_date_message, *arrayOf<Any>(
                            startValue.toString(),
                            formattedDate,
                            endValue.toString()
                        )) }
                    composerImpl.endReplaceableGroup()
                }
                val leadingIcon: Int? = R.drawable.icon_calender
                val verticalPadding = 48f
                // 1 when the callback's field reads changed (32), so the wrapper is rebuilt around
                // the new lambda; otherwise the remembered one is kept.
                val clickChanged = if ((dirty and 0x70) != 32) 0 else 1
                var onClick = composerImpl.rememberedValue()
                if (clickChanged != 0 || onClick === ComposerApi.Empty) {
                    onClick = ActionWrapper(4, onFirstActionButtonClick)
                    composerImpl.updateRememberedValue(onClick)
                }
                InfoCard.show(
                    null,
                    leadingIcon,
                    verticalPadding,
                    null,
                    message,
                    0,
                    onClick as Function0<*>,
                    null,
                    composerImpl,
                    3504,
                    353
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart object is built from the same data, callback and changed value, so
                // recomposing this scope alone repeats this call.
                scope.updateScope(ComposeLambdas(data, onFirstActionButtonClick, changed, 2))
            }
        }

        /**
         * Builds a JsonFormat by copying every setting of DefaultJsonFormat into a builder,
         * letting builderAction change them, and then checking the result. A changed
         * prettyPrintIndent is rejected. When the serializers module isn't the empty registry,
         * each polymorphic subclass serializer is checked before the format is returned, so a bad
         * registration fails here rather than when encoding.
         */
        @JvmStatic
        fun createJson(builderAction: (JsonFormatBuilder) -> Unit): JsonFormat {
            val from = DefaultJsonFormat.INSTANCE
            val builder = JsonFormatBuilder()
            val defaults = from.configuration
            builder.encodeDefaults = defaults.encodeDefaults
            builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys
            builder.isLenient = defaults.isLenient
            val defaultIndent = defaults.prettyPrintIndent
            builder.prettyPrintIndent = defaultIndent
            builder.classDiscriminator = defaults.classDiscriminator
            builder.classDiscriminatorMode = defaults.classDiscriminatorMode
            builder.explicitNulls = defaults.explicitNulls
            builder.serializersModule = from.serializersModule
            builderAction(builder)
            // Compared with the default copied in above: any change to the indent throws
            // IllegalArgumentException.
            if (builder.prettyPrintIndent != defaultIndent) {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val discriminator = builder.classDiscriminator
            val configuration = JsonFormatConfiguration(
                builder.encodeDefaults,
                builder.isLenient,
                builder.ignoreUnknownKeys,
                builder.prettyPrintIndent,
                discriminator,
                builder.explicitNulls,
                builder.classDiscriminatorMode
            )
            val module = builder.serializersModule
            // The format object exists before validation, but it is returned only if every check
            // below passes.
            val json = JsonFormat(configuration, module)
            // An empty module registers nothing, so validation is skipped.
            if (module != EmptyRegistry.INSTANCE) {
                // Validate the registered serializers against the class discriminator
                val collector = DiscriminatorCollector(discriminator, 3)
                // Entries are read through casts: a key that isn't a ClassRef fails with
                // ClassCastException.
                val contextual = (module.contextualFactories as Map<*, *>).entries.iterator()
                // A contextual registration needs no check; only an entry with no provider throws.
                while (contextual.hasNext()) {
                    val entry = contextual.next()
                    entry.key as ClassRef
                    if (entry.value == null) {
                        throw UnexpectedBranchException(0)
                    }
                }
                for ((baseKey, serializers) in module.polymorphicSerializers as Map<*, *>) {
                    baseKey as ClassRef
                    for ((actualKey, serializerValue) in serializers as Map<*, *>) {
                        val actualClass = actualKey as ClassRef
                        val actualSerializer = serializerValue as TypeSerializer
                        val descriptor = actualSerializer.descriptor()
                        val kind = descriptor.kind()
                        // A subclass serializer must describe a concrete class. Polymorphic or
                        // contextual kinds are refused, since each discriminator value must map to
                        // one fixed serializer.
                        if (kind is PolymorphicKindBase || kind == ContextualKinds.CONTEXTUAL) {
                            throw IllegalArgumentException(
                                "Serializer for " + actualClass.simpleName +
                                        " can't be registered as a subclass for polymorphic serialization because its kind " +
                                        kind + " is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                        }
                        // Maps, lists, primitives and enums are refused too, because their JSON
                        // form is not an object that could hold a discriminator property.
                        if (kind == StructureKinds.MAP || kind == StructureKinds.LIST ||
                            kind is PrimitiveKindBase || kind is EnumKindBase
                        ) {
                            throw IllegalArgumentException(
                                "Serializer for " + actualClass.simpleName + " of kind " + kind +
                                        " cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        val elementsCount = descriptor.elementsCount()
                        // Each element name of the subclass is compared with the discriminator.
                        // With discriminator "type", a subclass that has a property named "type"
                        // throws, since both would be written under the same JSON key.
                        for (i in 0 until elementsCount) {
                            val elementName = descriptor.elementName(i)
                            if (elementName == collector.discriminator) {
                                throw IllegalArgumentException(
                                    "Polymorphic serializer for " + actualClass + " has property '" + elementName +
                                            "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                )
                            }
                        }
                    }
                }
                // These two loops only cast each base key and provider; an entry of another type
                // throws ClassCastException, and nothing else is checked.
                for ((baseKey, provider) in module.defaultSerializerProviders as Map<*, *>) {
                    baseKey as ClassRef
                    provider as (Any) -> Any?
                }
                for ((baseKey, provider) in module.defaultDeserializerProviders as Map<*, *>) {
                    baseKey as ClassRef
                    provider as (String?) -> Any?
                }
            }
            return json
        }

        /**
         * Lays out a full-width Box holding a bordered, rounded card and, when withdrawMethod is
         * set, a BankAccountItem over it. The card is a Column: balance label and value, the
         * payment methods grid, then the selected-method card when selectedMethod is set. With
         * status "withdrawal" the balance and the grid share one Row; otherwise they are stacked
         * with a divider between them.
         */
        @JvmStatic
        fun BalanceMethodsSection(
            modifier: UiModifier?,
            clickedTitle: Int,
            onClick: Function2<*, *, *>?,
            balance: String,
            methods: ArrayList<*>,
            selectedMethod: BankModel2?,
            onChangeClick: Function0<*>?,
            status: String?,
            withdrawMethod: DepositBonusModel?,
            composer: ComposerApi,
            changed: Int
        ) {
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(1533895315)
            // The modifier's field is forced to 6, both bits set, and never compared. Each of the
            // other eight parameters gets 4 (changed) or 2 (same) when the caller left its field
            // unknown.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(clickedTitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(balance)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(methods)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(selectedMethod)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onChangeClick)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(status)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(withdrawMethod)) 67108864 else 33554432)
            }
            // The skip test needs the same bit of every field: mask 0x2492493 picks bit 0 plus the
            // low bit of each of the nine fields, and 38347922 (0x2492492) has all those low bits
            // set with bit 0 clear. The modifier's forced 6 has that bit set, so it never blocks a
            // skip.
            val resolvedModifier: UiModifier?
            if (((0x2492493 and dirty) != 38347922 || !composerImpl.skipping)) {
                val fillWidth = UiModifier.fillMaxWidth()
                val rootModifier = fillWidth.wrapContentHeight()
                val rootPolicy = withComposer(composerImpl) { rememberBoxMeasurePolicy(Alignments.TOP_START, false) }
                val rootKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rootLocals = composerImpl.currentCompositionLocalMap
                val rootMaterialized = composerImpl.materialize(rootModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Root Box node. Nodes are nested by startReusableNode/endNode pairs: root Box,
                // then card Column, then either a Row with a balance Column or a balance Column
                // alone. Each endNode closes the most recently opened node, so the calls must stay
                // paired in this order.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(rootPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rootLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composerImpl).set(rootKeyHash, setKeyHash)
                val applyKeyHash = NodeSetters.APPLY_KEY_HASH
                Updater<ComposeUiNode>(composerImpl).reconcile(applyKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rootMaterialized, setModifier)

                // Card holding the balance and the methods grid
                val spacing = 4f
                val cardModifier = LayoutModifiers.paddingEdges(
                    fillWidth.wrapContentHeight(), 0f, spacing, 0f, 0f, 13
                )
                val cornerRadius = 12f
                val backgrounded = cardModifier.background(
                    AppColors.surface, Shapes.rounded(cornerRadius)
                )
                val borderWidth = 1f
                val outlineColor = AppColors.outline
                val bordered = LayoutModifiers.paddingSymmetric(
                    backgrounded.border(borderWidth.dp, outlineColor, Shapes.rounded(cornerRadius)),
                    16f,
                    cornerRadius
                )
                val boxScope = BoxScopeImpl.INSTANCE
                // BoxScope.align gives the card Column the CONTENT alignment inside the root Box.
                val columnModifier = boxScope.align(bordered, Alignments.CONTENT)
                val topArrangement = Arrangements.TOP
                val startAlignment = Alignments.START
                val columnPolicy = withComposer(composerImpl) { columnMeasurePolicy(topArrangement, startAlignment) }
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composerImpl.materialize(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
                // Only the exact string "withdrawal" selects the Row layout; null or any other
                // status selects the stacked one.
                val isWithdrawal = status == "withdrawal"
                val empty = ComposerApi.Empty
                val emptyModifier = UiModifier
                if (isWithdrawal) {
                    composerImpl.startReplaceableGroup(1241087744)
                    val rowPolicy = withComposer(composerImpl) { rowMeasurePolicy(Arrangements.START, Alignments.ROW) }
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composerImpl.materialize(fillWidth)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                    Updater<ComposeUiNode>(composerImpl).set(rowKeyHash, setKeyHash)
                    Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                    val balanceModifier = emptyModifier.wrapContentWidth()
                    val balancePolicy = withComposer(composerImpl) { columnMeasurePolicy(topArrangement, startAlignment) }
                    val balanceKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val balanceLocals = composerImpl.currentCompositionLocalMap
                    val balanceMaterialized = composerImpl.materialize(balanceModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(balancePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(balanceLocals, setLocals)
                    Updater<ComposeUiNode>(composerImpl).set(balanceKeyHash, setKeyHash)
                    Updater<ComposeUiNode>(composerImpl).set(balanceMaterialized, setModifier)
                    // Balance
                    val balanceLabel = withComposer(composerImpl) { stringResource(R.string.withdrawal_balance) }
                    val labelStyle = AppTypography.label
                    val textColor = AppColors.onSurface
                    TextComponent.text(
                        balanceLabel, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composerImpl, 384, 1572864, 65530
                    )
                    LayoutModifiers.spacer(LayoutModifiers.paddingAxes(emptyModifier, 0f, spacing, 1), composerImpl)
                    // The balance field (bits 10–11 of dirty) is shifted down by 9 into the first
                    // argument slot of the text call, and 0x180 sets both bits of its third slot,
                    // the colour.
                    TextComponent.text(
                        balance, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.body, composerImpl, ((dirty shr 9) and 0xe) or 0x180, 1572864, 65530
                    )
                    composerImpl.endNode()
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 gives the spacer whatever Row width the balance column and the
                    // wrap-width grid leave, which pushes the grid to the end.
                    LayoutModifiers.spacer(WeightModifier(1.0f, true), composerImpl)
                    // Methods Grid
                    val gridModifier = emptyModifier.wrapContentWidth()
                    val accent = AppColors.accent
                    val containerColor = androidx.compose.ui.graphics.ColorFilter.tint(accent)
                    val shadowColor = androidx.compose.ui.graphics.ColorFilter.tint(accent)
                    val iconTint = Color.White
                    // 1 when onClick's field reads changed (256, within bits 7–9), so
                    // MethodClickHandler is rebuilt around the new callback. The key function
                    // depends on no argument and is created once.
                    val clickChanged = if ((dirty and 0x380) == 256) 1 else 0
                    var onItemClick = composerImpl.rememberedValue()
                    if (clickChanged != 0 || onItemClick === empty) {
                        onItemClick = MethodClickHandler(1, onClick)
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    val itemClick = onItemClick as Function2<*, *, *>
                    var itemKey = composerImpl.rememberedValue()
                    if (itemKey === empty) {
                        itemKey = MethodKeys(7)
                        composerImpl.updateRememberedValue(itemKey)
                    }
                    // The methods field (bits 13–14) is shifted down by 12 into the grid's first
                    // slot, and clickedTitle's field (0x70) stays in the second, which matches the
                    // argument order; the constant is or'ed in for the remaining arguments.
                    gridclick.MethodsGrid.show(
                        methods, clickedTitle, itemClick, gridModifier, itemKey as Function1<*, *>,
                        false, false, containerColor, shadowColor,
                        iconTint, composerImpl,
                        ((dirty shr 12) and 0xe) or 0x36db6c00 or (dirty and 0x70), 0
                    )
                    composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                } else {
                    // Stacked layout: a balance column, a divider padded with the 12f value, then
                    // the grid with both flags true and no explicit modifier.
                    composerImpl.startReplaceableGroup(1242833974)
                    val balancePolicy = withComposer(composerImpl) { columnMeasurePolicy(topArrangement, startAlignment) }
                    val balanceKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val balanceLocals = composerImpl.currentCompositionLocalMap
                    val balanceMaterialized = composerImpl.materialize(emptyModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(balancePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(balanceLocals, setLocals)
                    Updater<ComposeUiNode>(composerImpl).set(balanceKeyHash, setKeyHash)
                    Updater<ComposeUiNode>(composerImpl).set(balanceMaterialized, setModifier)
                    // Balance
                    val balanceLabel = withComposer(composerImpl) { stringResource(R.string.withdrawal_balance) }
                    val labelStyle = AppTypography.label
                    val textColor = AppColors.onSurface
                    TextComponent.text(
                        balanceLabel, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composerImpl, 384, 1572864, 65530
                    )
                    LayoutModifiers.spacer(LayoutModifiers.paddingAxes(emptyModifier, 0f, spacing, 1), composerImpl)
                    TextComponent.text(
                        balance, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.body, composerImpl, ((dirty shr 9) and 0xe) or 0x180, 1572864, 65530
                    )
                    // Only the balance Column is closed here; unlike the Row branch, the grid that
                    // follows is a direct child of the card Column.
                    composerImpl.endNode()
                    material.Containers.divider(
                        LayoutModifiers.paddingAxes(emptyModifier, 0f, cornerRadius, 1),
                        borderWidth, outlineColor, composerImpl, 438, 0
                    )
                    val clickChanged = if ((dirty and 0x380) == 256) 1 else 0
                    var onItemClick = composerImpl.rememberedValue()
                    if (clickChanged != 0 || onItemClick === empty) {
                        onItemClick = MethodClickHandler(2, onClick)
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    val itemClick = onItemClick as Function2<*, *, *>
                    var itemKey = composerImpl.rememberedValue()
                    if (itemKey === empty) {
                        itemKey = MethodKeys(8)
                        composerImpl.updateRememberedValue(itemKey)
                    }
                    val itemKeys = itemKey as Function1<*, *>
                    val containerColor = androidx.compose.ui.graphics.ColorFilter.tint(textColor)
                    val accent = AppColors.accent
                    gridclick.MethodsGrid.show(
                        methods, clickedTitle, itemClick, null, itemKeys, true, true, containerColor,
                        androidx.compose.ui.graphics.ColorFilter.tint(accent), null, composerImpl,
                        ((dirty shr 12) and 0xe) or 0x6db6000 or (dirty and 0x70), 520
                    )
                    composerImpl.endReplaceableGroup()
                }

                // Selected Method
                if (selectedMethod == null) {
                    composerImpl.startReplaceableGroup(1244081134)
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(1244081135)
                    // (dirty shr 15) and 0x70 moves onChangeClick's field (bits 19–20) into the
                    // card's second slot. selectedMethod's own field falls outside the mask, so
                    // its slot reads unknown and the card compares that argument itself.
                    SerialKindBase.selectedMethodCard(selectedMethod, onChangeClick, composerImpl, (dirty shr 15) and 0x70)
                    composerImpl.endReplaceableGroup()
                }
                // Closes the card Column. The withdraw item below is a child of the root Box, so
                // it is drawn over the card at the ICON alignment.
                composerImpl.endNode()
                // Withdraw Method
                if (withdrawMethod != null) {
                    composerImpl.startReplaceableGroup(1681006117)
                    // (dirty shr 21) and 0x70 moves withdrawMethod's field from bits 25–26 to bits
                    // 4–5, which is BankAccountItem's data slot. Its modifier slot is 0, so it
                    // compares the modifier itself.
                    BankAccountItem(
                        boxScope.align(emptyModifier, Alignments.ICON),
                        withdrawMethod,
                        composerImpl,
                        (dirty shr 21) and 0x70
                    )
                } else {
                    composerImpl.startReplaceableGroup(1674152885)
                }
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                // When the body ran, the restarter gets the plain Modifier companion; when
                // skipped, it gets the incoming modifier. In both cases it also receives the
                // original changed value.
                resolvedModifier = emptyModifier
            } else {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(
                    resolvedModifier, clickedTitle, onClick, balance, methods,
                    selectedMethod, onChangeClick, status, withdrawMethod, changed
                ))
            }
        }

        /**
         * Draws a full-width button whose height and corner radius come from dimension resources,
         * with content built from loading, icons, label visibility, text and style. Arguments
         * flagged in defaults are replaced by their default values before use. The click goes
         * through a remembered ClickLambdas wrapper built from onClick and the loading flag.
         */
        @JvmStatic
        fun TextActionButton(
            text: String,
            onClick: Function0<*>,
            modifier: UiModifier?,
            enabled: Boolean,
            loading: Boolean,
            showLabel: Boolean,
            iconResId: Int?,
            trailingIconResId: Int?,
            containerColor: Color,
            contentColor: Color,
            disabledContainerColor: Color,
            disabledContentColor: Color,
            style: TextAppearance?,
            composer: ComposerApi,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(-1060929641)
            // Fields in changed: text in bits 1–2, onClick in 4–5, and each later parameter three
            // bits higher, up to contentColor at 28–29. The disabled colours and style continue in
            // changed1 from bit 1 again, because one Int has room for only ten three-bit fields
            // after bit 0.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            var resolvedModifier = modifier
            // Each bit of defaults marks an omitted argument: 4 modifier, 8 enabled, 0x10 loading,
            // 0x20 showLabel, 0x40 icon, 0x80 trailing icon, 0x100 container, 0x200 content, 0x400
            // and 0x800 the disabled colors, 0x1000 style. An omitted argument's field is forced to
            // both bits set, and its value is filled in inside the body.
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            var isEnabled = enabled
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 2048 else 1024)
            }
            var isLoading = loading
            val loadingDefault = defaults and 0x10
            if (loadingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(loading)) 16384 else 8192)
            }
            var labelShown = showLabel
            val showLabelDefault = defaults and 0x20
            if (showLabelDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(showLabel)) 131072 else 65536)
            }
            var icon = iconResId
            val iconDefault = defaults and 0x40
            if (iconDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(iconResId)) 1048576 else 524288)
            }
            var trailingIcon = trailingIconResId
            val trailingDefault = defaults and 0x80
            if (trailingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(trailingIconResId)) 8388608 else 4194304)
            }
            var container = containerColor
            val containerDefault = defaults and 0x100
            if (containerDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(containerColor)) 67108864 else 33554432)
            }
            // contentColor's field is bits 28–29: 0x20000000 means changed and 0x10000000 same.
            val dirtyAll = if ((defaults and 0x200) != 0) {
                dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty or (if (composerImpl.changed(contentColor)) 0x20000000 else 0x10000000)
            } else {
                dirty
            }
            var disabledContainer = disabledContainerColor
            val disabledContainerDefault = defaults and 0x400
            var dirty1 = if (disabledContainerDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(disabledContainerColor)) 4 else 2)
            } else {
                changed1
            }
            var disabledContent = disabledContentColor
            val disabledContentDefault = defaults and 0x800
            if (disabledContentDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(disabledContentColor)) 32 else 16)
            }
            val styleDefault = defaults and 0x1000
            val dirty2 = if (styleDefault != 0) {
                dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 or (if (composerImpl.changed(style)) 256 else 128)
            } else {
                dirty1
            }
            var content = contentColor
            var resolvedStyle = style
            // The skip test needs all ten fields of dirtyAll and the three of dirty2 to read same
            // or defaulted, and bit 0 clear. 306783378 is 0x12492492, the same bit of each field
            // in dirtyAll, and 146 (0x92) is the same for dirty2.
            if (((dirtyAll and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146 || !composerImpl.skipping)
            ) {
                // The defaults filled in here are EmptyModifier, enabled, not loading, label
                // shown, no icons, buttonBackground as container, onSurface as content, disabled
                // colors derived with 0.4f, and body typography.
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                if (loadingDefault != 0) {
                    isLoading = false
                }
                if (showLabelDefault != 0) {
                    labelShown = true
                }
                if (iconDefault != 0) {
                    icon = null
                }
                if (trailingDefault != 0) {
                    trailingIcon = null
                }
                if (containerDefault != 0) {
                    container = AppColors.buttonBackground
                }
                if ((defaults and 0x200) != 0) {
                    content = AppColors.onSurface
                }
                if (disabledContainerDefault != 0) {
                    disabledContainer = AppColors.buttonDisabledBackground.copy(alpha = 0.4f)
                }
                if (disabledContentDefault != 0) {
                    disabledContent = AppColors.buttonDisabledContent.copy(alpha = 0.4f)
                }
                if (styleDefault != 0) {
                    resolvedStyle = AppTypography.body
                }
                // The button is disabled both when enabled is false and while loading.
                val clickable = isEnabled && !isLoading
                // A null modifier falls back to Modifier; the resource height is applied first,
                // then fillMaxWidth is chained after it.
                val buttonModifier = (resolvedModifier ?: UiModifier).height(
                    withComposer(composerImpl) { dimensionResource(2131165268) }
                ).then(UiModifier.fillMaxWidth())
                val shape = Shapes.rounded(withComposer(composerImpl) { dimensionResource(2131165267) }.value)
                val colors = ButtonColorDefaults.colors(container, content, disabledContainer, disabledContent, composerImpl)
                // Rebuilt when the loading field reads changed (16384, within bits 13–15) or
                // onClick's reads changed (32), so the wrapper always holds the current callback
                // and flag.
                val clickChanged = (if ((0xe000 and dirtyAll) == 16384) 1 else 0) or
                        (if ((dirtyAll and 0x70) == 32) 1 else 0)
                var onButtonClick = composerImpl.rememberedValue()
                if (clickChanged != 0 || onButtonClick === ComposerApi.Empty) {
                    onButtonClick = ClickLambdas(1, onClick, isLoading)
                    composerImpl.updateRememberedValue(onButtonClick)
                }
                Buttons.button(
                    onButtonClick as Function0<*>,
                    buttonModifier,
                    clickable,
                    shape,
                    colors,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(
                        1381123495,
                        ButtonContent(isLoading, icon, labelShown, text, resolvedStyle, trailingIcon),
                        composerImpl
                    ),
                    composerImpl,
                    805306368,
                    480
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter receives the resolved values together with the original defaults
                // mask, so a restart applies the same defaults to them again.
                scope.updateScope(ButtonRestarter(
                    text, onClick, resolvedModifier, isEnabled, isLoading, labelShown, icon, trailingIcon,
                    container, content, disabledContainer, disabledContent, resolvedStyle,
                    changed, changed1, defaults
                ))
            }
        }

        /**
         * Reads four bytes starting at off as a big-endian Int. Each byte is masked with 0xff
         * first so its sign bit doesn't spread. Bytes 01 02 03 04 give 16909060 (0x01020304), and
         * a first byte of 0x80 or more gives a negative result. off+3 must lie inside the array,
         * or an ArrayIndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun readIntBigEndian(bytes: ByteArray, off: Int): Int {
            return bytes[off + 0].toInt() and 0xff shl 24 or
                    (bytes[off + 1].toInt() and 0xff shl 16) or
                    (bytes[off + 2].toInt() and 0xff shl 8) or
                    (bytes[off + 3].toInt() and 0xff shl 0)
        }

        /**
         * Returns a StoredEventData only when the JSON has both dxaSessionId and timestamp; a
         * missing or JSON-null key gives null. Malformed JSON, or a timestamp that can't be read
         * as a long, throws JSONException, which is logged and also gives null.
         */
        @JvmStatic
        fun parseEventData(jsonString: String): StoredEventData? {
            return try {
                val data = JSONObject(jsonString)
                val dxaSessionId = if (data.isNull("dxaSessionId")) null else data.getString("dxaSessionId")
                val timestamp = if (data.isNull("timestamp")) null else data.getLong("timestamp")
                if (dxaSessionId != null && timestamp != null) {
                    StoredEventData(dxaSessionId, timestamp)
                } else {
                    null
                }
            } catch (e: JSONException) {
                SharedUtils.logError(
                    StoredEventData.LOG_TAG,
                    "Unable to deserialize stored event data",
                    e
                )
                null
            }
        }

        /**
         * Decides whether rect1 beats rect2 as the next focus target when moving in direction i
         * from source. rect1 can win only when it overlaps the source on the perpendicular axis
         * and rect2 doesn't. It then wins outright when rect2 isn't fully past the source edge, or
         * when moving left or right. Moving up or down, the gap to rect1 must also be smaller than
         * the distance to rect2's far edge.
         */
        @JvmStatic
        fun isBetterFocusCandidate(i: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            val candidate1InSourceDirection: Boolean =
                isOverlappingInDirection(i, source, rect1)
            val candidate2InSourceDirection: Boolean =
                isOverlappingInDirection(i, source, rect2)
            if (candidate2InSourceDirection || !candidate1InSourceDirection) {
                return false
            }
            // rect2 is not fully past the source edge, so rect1 wins.
            val rect2Overlaps = when (i) {
                FOCUS_LEFT -> source.left < rect2.right
                FOCUS_UP -> source.top < rect2.bottom
                FOCUS_RIGHT -> source.right > rect2.left
                FOCUS_DOWN -> source.bottom > rect2.top
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            if (rect2Overlaps) {
                return true
            }
            if (i == FOCUS_LEFT || i == FOCUS_RIGHT) {
                return true
            }

            // FOCUS_DOWN with source.bottom 100: rect1.top 150 gives a gap of 50, and rect2
            // spanning 110–300 gives 200, so rect1 wins; if rect2 spanned 110–120 the far edge is
            // 20 and rect1 loses. max(1, …) keeps the bound at least 1, so a rect1 touching the
            // source edge (gap 0) always wins here.
            val majorAxisDistFor1: Int = getGapInDirection(i, source, rect1)
            // Distance to the far edge of rect2 along the direction
            val farEdgeDistFor2 = when (i) {
                FOCUS_LEFT -> source.left - rect2.left
                FOCUS_UP -> source.top - rect2.top
                FOCUS_RIGHT -> rect2.right - source.right
                FOCUS_DOWN -> rect2.bottom - source.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            return majorAxisDistFor1 < max(1, farEdgeDistFor2)
        }

        /**
         * Checks overlap on the axis perpendicular to the direction, edges included: vertical
         * spans for left and right, horizontal spans for up and down. A rect whose top equals the
         * source's bottom still counts. Any other direction throws.
         */
        @JvmStatic
        fun isOverlappingInDirection(i: Int, src: Rect, dest: Rect): Boolean {
            when (i) {
                FOCUS_LEFT, FOCUS_RIGHT -> {
                    return dest.bottom >= src.top && dest.top <= src.bottom
                }

                FOCUS_UP, FOCUS_DOWN -> return dest.right >= src.left && dest.left <= src.right
            }
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }

        /**
         * Apply url masking patterns.
         */
        @JvmStatic
        fun maskUrlPatterns(request: MetricsRecord, fennoRenPatterns: ArrayList<String>): MetricsRecord {
            // Masks the record's url with the first pattern, in PatternComparator order, whose
            // regex finds a match; later patterns are not tried. Each placeholder in a pattern
            // becomes a capture group matching one path segment, and each captured range is
            // replaced by the name at the same index from parameterNames. A pattern that fails to
            // compile is logged and the next one is tried.
            var masked = request.url
            for (pattern in fennoRenPatterns.sortedWith(PatternComparator(22))) {
                var result: String? = null
                try {
                    val parameterNames = UrlMasking.parameterNames(pattern)
                    val regex = UrlMasking.PARAMETER_REGEX.replace(pattern, "/([^/?]+)")
                    val match = Regex(regex).find(masked)
                    if (match != null) {
                        var obfuscated = masked
                        // Groups are replaced from last to first so a replacement never shifts the
                        // positions of earlier ones; with captures at 10–13 and 20–25, 20–25 is
                        // rewritten first. drop(1) removes group 0, the whole match, so index i
                        // pairs the i-th capture with the i-th name.
                        match.groups.drop(1).withIndex().reversed().forEach { (index, item) ->
                            val group = item as MatchGroup?
                            val obfuscation = parameterNames.getOrNull(index) as String?
                            if (obfuscation != null && group != null) {
                                obfuscated = obfuscated.replaceRange(group.range.first, group.range.last + 1, obfuscation)
                            }
                        }
                        // Set whenever the regex matched, even if no group was replaced, so a
                        // match with no usable names still ends the loop and leaves the url
                        // unchanged.
                        result = obfuscated
                    }
                } catch (e: PatternSyntaxException) {
                    val logger = UrlMasking.LOGGER
                    logger.warn("Error while masking url with pattern: $pattern.\\ Please don't use special characters from this list: ${UrlMasking.SPECIAL_CHARACTERS}")
                    logger.error(e.message, e)
                }
                if (result != null) {
                    masked = result
                    break
                }
            }
            // When no pattern matches, the url is passed on as is.
            return request.copy(url = masked)
        }

        /**
         * Combines stored and fresh response headers. A cached header is kept unless it is a
         * Warning starting with "1" or an end-to-end header the network also sent; the three
         * content headers and hop-by-hop headers always come from the cache. The network's
         * end-to-end headers, except the content ones, are then appended. Cached ETag a with
         * network ETag b gives only b.
         */
        @JvmStatic
        fun mergeHeaders(
            cachedHeaders: HeaderSet,
            networkHeaders: HeaderSet
        ): HeaderSet {
            val result = HeaderSet.Builder()
            var i = 0
            val size = cachedHeaders.size
            while (i < size) {
                val fieldName: String = cachedHeaders.name(i)
                val value: String = cachedHeaders.value(i)
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) // drop 100 level warnings
                    && ("Content-Length".equals(fieldName, ignoreCase = true)
                            || "Content-Encoding".equals(fieldName, ignoreCase = true)
                            || "Content-Type".equals(fieldName, ignoreCase = true)
                            || !isEndToEndHeader(fieldName)
                            || networkHeaders.get(fieldName) == null) // keep headers the network did not resend
                ) {
                    // addUnsafeNonAscii skips OkHttp's ASCII check on the value, so stored values
                    // with non-ASCII characters are copied without failing.
                    result.addUnsafeNonAscii(fieldName, value)
                }
                i += 1
            }
            var j = 0
            val size1 = networkHeaders.size
            while (j < size1) {
                val fieldName: String = networkHeaders.name(j)
                if (!"Content-Length".equals(fieldName, ignoreCase = true)
                    && !"Content-Encoding".equals(fieldName, ignoreCase = true)
                    && !"Content-Type".equals(fieldName, ignoreCase = true)
                    && isEndToEndHeader(fieldName)
                ) {
                    result.addUnsafeNonAscii(fieldName, networkHeaders.value(j))
                }
                j += 1
            }
            return result.build()
        }

        /**
         * Returns the drawable's own bitmap when it is a BitmapDrawable whose config matches the
         * wanted one (null or HARDWARE mean ARGB_8888), and either safeConfig is true or its size
         * already fits. Otherwise it draws the mutated drawable into a new bitmap scaled by coil's
         * size multiplier, using ARGB_8888 in place of null or HARDWARE.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size2,
            dimensionMode: DimensionMode,
            safeConfig: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val current = drawable.bitmap
                // Do we have an acceptable bitmap?
                if (current.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
                ) {
                    if (safeConfig) {
                        return current
                    }
                    val width = current.width
                    val height = current.height
                    // Size.ORIGINAL compares the bitmap with its own size, which always yields
                    // 1.0, so such a request reuses the bitmap.
                    if (SizeMath.computeSizeMultiplier(
                            width,
                            height,
                            if (size == Size2.ORIGINAL) current.width else BitmapUtils.toPx(size.width, dimensionMode),
                            if (size == Size2.ORIGINAL) current.height else BitmapUtils.toPx(size.height, dimensionMode),
                            dimensionMode
                        ) == 1.0
                    ) {
                        // The bitmap already has the requested size.
                        return current
                    }
                }
            }

            // We need to draw the Drawable into a Bitmap.
            val mutated = drawable.mutate()
            val bitmapDrawable = mutated as? BitmapDrawable
            var width = bitmapDrawable?.bitmap?.width ?: mutated.intrinsicWidth
            // Drawables with no intrinsic size report −1, a ColorDrawable for example, so 512 is
            // used for each such side.
            if (width <= 0) {
                width = 512
            }
            var height = bitmapDrawable?.bitmap?.height ?: mutated.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            // For FIT the multiplier is the smaller of the two ratios, for FILL the larger. A
            // 100×50 source with a 200×200 target gives 2.0 under FIT, so the bitmap is 200×100.
            val multiplier = SizeMath.computeSizeMultiplier(
                width,
                height,
                if (size == Size2.ORIGINAL) width else BitmapUtils.toPx(size.width, dimensionMode),
                if (size == Size2.ORIGINAL) height else BitmapUtils.toPx(size.height, dimensionMode),
                dimensionMode
            )
            val bitmapWidth = Rounding.roundToInt(width * multiplier)
            val bitmapHeight = Rounding.roundToInt(multiplier * height)
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The current bounds are saved and restored around the draw, because draw places the
            // drawable by its bounds; without the restore the caller's drawable would keep the
            // bitmap's size.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(bitmap))
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Reads the value of one known top-level field into the event and returns true. For any
         * other name it reads nothing and returns false, so that value is still pending in the
         * reader for the caller. contexts is merged into the event's existing map with putAll
         * rather than replaced, and tags and extra are copied into concurrent maps.
         */
        @JvmStatic
        fun readEventField(event: SentryBaseEvent, fieldName: String, reader: ObjectReader, logger: ILogger): Boolean {
            when (fieldName) {
                "debug_meta" -> {
                    event.setDebugMeta(reader.nextOrNull(logger, io.sentry.protocol.DebugMeta.Deserializer()))
                }

                "server_name" -> {
                    event.setServerName(reader.nextStringOrNull())
                }

                "contexts" -> {
                    val contexts = io.sentry.protocol.Contexts.Deserializer().deserialize(reader, logger)
                    event.contexts.putAll(contexts)
                }

                "environment" -> {
                    event.setEnvironment(reader.nextStringOrNull())
                }

                "breadcrumbs" -> {
                    event.setBreadcrumbs(reader.nextListOrNull(logger, io.sentry.Breadcrumb.Deserializer()))
                }

                "sdk" -> {
                    event.setSdk(reader.nextOrNull(logger, io.sentry.protocol.SdkVersion.Deserializer()))
                }

                "dist" -> {
                    event.setDist(reader.nextStringOrNull())
                }

                "tags" -> {
                    event.setTags(CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, String>?))
                }

                "user" -> {
                    event.setUser(reader.nextOrNull(logger, io.sentry.protocol.User.Deserializer()))
                }

                "extra" -> {
                    event.setExtras(CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, Any>?))
                }

                "event_id" -> {
                    event.setEventId(reader.nextOrNull(logger, io.sentry.protocol.SentryId.Deserializer()))
                }

                "release" -> {
                    event.setRelease(reader.nextStringOrNull())
                }

                "request" -> {
                    event.setRequest(reader.nextOrNull(logger, io.sentry.protocol.Request.Deserializer()))
                }

                "platform" -> {
                    event.setPlatform(reader.nextStringOrNull())
                }

                else -> {
                    return false
                }
            }
            return true
        }

        /**
         * Replaces the part before the '@' with [Filtered], keeping the part from the '@' onward.
         *
         * @param email The value to mask
         * @return The masked value
         */
        @JvmStatic
        fun maskEmail(email: String): String {
            // "a@host" becomes "[Filtered]@host", "a:b@host" becomes "[Filtered]:[Filtered]@host",
            // "@host" just gains the prefix, and a value without '@' comes back unchanged. Only
            // the first '@' splits the value.
            if (!email.contains("@")) {
                return email
            }
            if (email.startsWith("@")) {
                return "[Filtered]$email"
            } else {
                val name = email.substring(0, email.indexOf('@'))
                // a colon in the name means it also carries a password, mask that too
                val hasPassword = name.contains(":")
                return (if (hasPassword) "[Filtered]:[Filtered]" else "[Filtered]") +
                        email.substring(email.indexOf('@'))
            }
        }

        /**
         * Tries the themed lookup while vectorSupported is set. A NoClassDefFoundError clears that
         * flag for the rest of the process and falls through to the plain lookup, as does a
         * NotFoundException. An IllegalStateException for a context of another package returns
         * context.getDrawable instead.
         */
        @JvmStatic
        fun getDrawableCompat(
            wrapperContext: Context,
            context: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (vectorSupported) {
                    return getThemedDrawable(context, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                vectorSupported = false
            } catch (e: IllegalStateException) {
                // If the resource belongs to the wrapper's own package, keep that exception.
                return if (wrapperContext.packageName != context.packageName) {
                    context.getDrawable(resId)
                } else {
                    throw e
                }
            } catch (e: Resources.NotFoundException) {
                // Fall back to the plain resources lookup below.
            }

            // With no theme given, the plain lookup uses the context's own theme.
            var resolvedTheme = theme
            if (resolvedTheme == null) {
                resolvedTheme = context.theme
            }
            return context.resources.getDrawable(resId, resolvedTheme)
        }

        /**
         * Loads a drawable with ContextCompat. When a theme is given, the context is first wrapped
         * in a ContextThemeWrapper so attributes resolve against that theme. The !! turns a null
         * result into a NullPointerException.
         */
        @JvmStatic
        fun getThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable {
            var context = context
            // Wrap the context so that the given theme is used.
            if (theme != null) {
                val themeOverlay =
                    androidx.appcompat.view.ContextThemeWrapper(context, theme)
                // applyOverrideConfiguration must run before the wrapper's theme or resources are
                // first used, since the wrapper throws IllegalStateException afterwards; reading
                // .theme on the next line builds that theme from the resources, so these two lines
                // can't be swapped.
                themeOverlay.applyOverrideConfiguration(theme.resources.configuration)
                // setTo copies the given theme's attributes into the wrapper's own theme.
                themeOverlay.theme.setTo(theme)
                context = themeOverlay
            }
            return androidx.core.content.ContextCompat.getDrawable(context, resId)!!
        }

        // Gap between the source and the destination along the direction axis, never negative.
        @JvmStatic
        fun getGapInDirection(i: Int, src: Rect, dest: Rect): Int {
            when (i) {
                FOCUS_LEFT -> return Math.max(0, src.left - dest.right)
                FOCUS_UP -> return Math.max(0, src.top - dest.bottom)
                // FOCUS_RIGHT with src.right 100 and dest.left 130 gives 30; an overlapping
                // dest.left 90 gives 0.
                FOCUS_RIGHT -> return Math.max(0, dest.left - src.right)
                FOCUS_DOWN -> return Math.max(0, dest.top - src.bottom)
            }
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }

        /**
         * Get distance between the rect centers along the axis other than the direction.
         */
        @JvmStatic
        fun getCenterDistanceInDirection(i: Int, src: Rect, dest: Rect): Int {
            // Centres use integer halving: src top 0 and height 11 give 5, dest top 20 and height
            // 10 give 25, so the distance is 20.
            if (i == FOCUS_LEFT || i == FOCUS_RIGHT) {
                return abs(
                    (src.top + src.height() / 2) - (dest.top + dest.height() / 2)
                )
            } else if (i == FOCUS_UP || i == FOCUS_DOWN) {
                return abs(
                    (src.left + src.width() / 2) - (dest.left + dest.width() / 2)
                )
            }
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }

        /**
         * Whether the source lies beyond the destination in the given direction.
         */
        @JvmStatic
        fun isBeyondInDirection(i: Int, src: Rect, dest: Rect): Boolean {
            when (i) {
                // FOCUS_LEFT with src 50–100 and dest 0–60: 100 > 60 and 50 > 0, so true. With
                // dest 0–120, neither 100 > 120 nor 50 ≥ 120 holds, so false.
                FOCUS_LEFT -> return ((src.right > dest.right) || (src.left >= dest.right)) && src.left > dest.left

                FOCUS_RIGHT -> return ((src.left < dest.left) || (src.right <= dest.left)) && src.right < dest.right

                FOCUS_UP -> return ((src.bottom > dest.bottom) || (src.top >= dest.bottom)) && src.top > dest.top

                FOCUS_DOWN -> return ((src.top < dest.top) || (src.bottom <= dest.top)) && src.bottom < dest.bottom
            }
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }

        /**
         * False for the eight hop-by-hop names, compared case-insensitively; true for every other
         * name, which mergeHeaders then treats as end-to-end.
         */
        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean {
            return ("Connection".equals(name, ignoreCase = true)
                    || "Keep-Alive".equals(name, ignoreCase = true)
                    || "Proxy-Authenticate".equals(name, ignoreCase = true)
                    || "Proxy-Authorization".equals(name, ignoreCase = true)
                    || "TE".equals(name, ignoreCase = true)
                    || "Trailers".equals(name, ignoreCase = true)
                    || "Transfer-Encoding".equals(name, ignoreCase = true)
                    || "Upgrade".equals(name, ignoreCase = true)).not()
        }

        /**
         * Throws NullPointerException with the message "input" when InputHolder.value is null;
         * otherwise it does nothing.
         */
        @JvmStatic
        fun requireInput() {
            Objects.requireNonNull(InputHolder.value, "input")
        }

        /**
         * Collects, in the map's iteration order, the keys of arguments that are neither nullable
         * nor have a default and for which isArgumentMissing returns true. Every map value must be
         * a non-null NavArgument: a null value makes isNullable!! throw NullPointerException, and
         * a key that isn't a String fails the cast.
         */
        @JvmStatic
        fun missingRequiredArguments(
            map: Map<*, *>,
            isArgumentMissing: (String) -> Boolean
        ): ArrayList<Any?> {
            // Arguments that are neither nullable nor have a default value
            val required = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val value = entry.value as NavigationArgument?
                val isNullable: Boolean? = value?.isNullable
                if (!isNullable!! && !value!!.isDefaultValuePresent) {
                    required[entry.key] = entry.value
                }
            }
            val missing = ArrayList<Any?>()
            for (key in required.keys) {
                if (isArgumentMissing(key as String)) {
                    missing.add(key)
                }
            }
            return missing
        }

        @JvmStatic
        fun parseUrl(url: String): io.sentry.util.UrlUtils.UrlDetails {
            try {
                val uri = URI(url)
                if (uri.isAbsolute) {
                    try {
                        // Only absolute URIs are tried as a URL; relative ones skip this check.
                        uri.toURL()
                    } catch (e: Exception) {
                        return io.sentry.util.UrlUtils.UrlDetails(null, null, null)
                    }
                }
                // A scheme gets "://" appended, and a missing scheme, authority or path
                // contributes the empty string, so a bare path passes through unchanged.
                val scheme = if (uri.scheme == null) "" else uri.scheme + "://"
                val authority = if (uri.rawAuthority == null) "" else uri.rawAuthority
                val path = if (uri.rawPath != null) uri.rawPath else ""
                val rawQuery = uri.rawQuery
                val rawFragment = uri.rawFragment
                // Mask the user info of the authority
                val baseUrl = scheme + maskEmail(authority) + path
                return io.sentry.util.UrlUtils.UrlDetails(baseUrl, rawQuery, rawFragment)
            } catch (e: Exception) {
                return io.sentry.util.UrlUtils.UrlDetails(null, null, null)
            }
        }
    }
}
