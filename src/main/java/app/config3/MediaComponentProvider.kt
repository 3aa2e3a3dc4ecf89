/*
 * Bundles several unrelated jobs behind one class. The companion finds and lists native libraries
 * inside the app's base and split APKs, and installs a window callback wrapper. Each instance also
 * acts as a subtitle parser factory keyed on MIME type, a flag supplier, a GIF resource encoder
 * and a type-variable resolver. Only provide() depends on the constructor's kind; the subtitle,
 * encoding and type methods behave the same for every instance. getApkPaths feeds both
 * native-library searches, and listNativeLibraryAbis releases each archive through closeQuietly.
 */
package app.config3

import android.content.Context
import android.util.Log
import android.view.Window
import app.binding.header.AnimationSectionBinding
import app.binding.header.ToolbarBinding
import com.bumptech.glide.util.ByteBufferUtil
import app.debuglog.Logger2
import com.bumptech.glide.load.Options as EncodeOptions
import app.encode.ResourceEncoder
import app.flags.FlagRegistry
import app.flags.FlagSupplier
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.logging.LogUtils
import androidx.media3.common.Format as MediaFormatSpec
import app.reflect.TypeResolver
import com.bumptech.glide.load.engine.Resource
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.SubtitleParser.Factory as SubtitleParserFactory
import androidx.media3.extractor.text.dvb.DvbParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser as Mp4VttParser
import androidx.media3.extractor.text.ssa.SsaParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.ttml.TtmlParser
import androidx.media3.extractor.text.tx3g.Tx3gParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import androidx.media3.extractor.text.pgs.PgsParser
import app.subtitle.vobsub.VobsubParser
import app.typecache.TypeCache
import app.types.TypeMapping
import app.types.TypeOptions
import app.types.TypeVariableKey
import app.types.Types
import app.window.WindowCallbackWrapper
import app.flags.ClientFlagsLoader
import app.flags.ClientFlags
import app.flags.CollectionFlagsLoader as M3_2
import app.flags.CollectionFlags as O3
import app.flags.ServiceFlagsLoader as Z2_2
import app.flags.ServiceFlags as b3_2
import app.flags.ConsentFlagsHolder
import app.flags.ConsentFlagValues
import app.flags.ConsentFlags
import app.flags.SgtmFlagsHolder
import app.flags.SgtmFlagValues
import app.flags.SgtmFlags
import app.flags.AdsFlagsHolder
import app.flags.AdsFlagValues
import app.flags.AdsFlags
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.Arrays
import java.util.zip.ZipFile

/**
 * The kind chooses which flag provide() reads, and the companion keeps one shared instance for
 * each kind from 1 to 16.
 */
open class MediaComponentProvider(val kind: Int) : FlagSupplier, SubtitleParserFactory, ResourceEncoder {

    companion object {
        @JvmField val BOOLEAN_FLAG = MediaComponentProvider(1)
        @JvmField val STRING_FLAG_A = MediaComponentProvider(2)
        @JvmField val STRING_FLAG_B = MediaComponentProvider(3)
        @JvmField val LONG_FLAG_A = MediaComponentProvider(4)
        @JvmField val LONG_FLAG_B = MediaComponentProvider(5)
        @JvmField val LONG_FLAG_C = MediaComponentProvider(6)
        @JvmField val LONG_FLAG_D = MediaComponentProvider(7)
        @JvmField val LONG_FLAG_E = MediaComponentProvider(8)
        @JvmField val DOUBLE_FLAG = MediaComponentProvider(9)
        @JvmField val INT_FLAG_A = MediaComponentProvider(10)
        @JvmField val STRING_FLAG_C = MediaComponentProvider(11)
        @JvmField val INT_FLAG_B = MediaComponentProvider(12)
        @JvmField val BOOLEAN_FLAG_B = MediaComponentProvider(13)
        @JvmField val BOOLEAN_FLAG_C = MediaComponentProvider(14)
        @JvmField val BOOLEAN_FLAG_D = MediaComponentProvider(15)
        @JvmField val BOOLEAN_FLAG_E = MediaComponentProvider(16)

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            // The base APK always comes first, followed by any split APKs in the order the
            // platform lists them; a null or empty split array yields just the base path.
            val applicationInfo = context.applicationInfo
            val splitSourceDirs = applicationInfo.splitSourceDirs
            return if (splitSourceDirs.isNullOrEmpty()) {
                arrayOf(applicationInfo.sourceDir)
            } else {
                arrayOf(applicationInfo.sourceDir) + splitSourceDirs
            }
        }

        /**
         * Searches each APK in getApkPaths order for lib/<abi>/<relativePath>, trying ABIs in the
         * order the caller gives them. The first hit is returned wrapped together with its
         * still-open ZipFile and entry, and null is returned when no APK holds the library.
         */
        @JvmStatic
        fun findNativeLibrary(
            context: Context,
            supportedAbis: Array<String>,
            relativePath: String
        ): AnimationSectionBinding? {
            val apkPaths = getApkPaths(context)
            for (apkPath in apkPaths) {
                var file: ZipFile? = null
                val RETRY_LIMIT = 5
                // Opening is tried up to RETRY_LIMIT times and each IOException is swallowed, so
                // after five failures file stays null and this APK is skipped.
                for (i in 0 until RETRY_LIMIT) {
                    try {
                        file = ZipFile(File(apkPath), (ZipFile.OPEN_READ))
                        break
                    } catch (ignored: IOException) {
                    }
                }
                if (file != null) {
                    for (i in 0 until RETRY_LIMIT) {
                        for (curAbi in supportedAbis) {
                            // With '/' as the separator, ABI arm64-v8a and relativePath libfoo.so
                            // give lib/arm64-v8a/libfoo.so.
                            val libraryPath = ("lib" + File.separatorChar + curAbi +
                                File.separatorChar
                                + relativePath)

                            NativeLibraryLog.log("Looking for %s in APK %s...", arrayOf<Any?>(libraryPath, apkPath))
                            val entry = file.getEntry(libraryPath)
                            if (entry != null) {
                                // The archive is not closed on this path; the binding carries the
                                // open ZipFile so the entry can still be read, and whoever
                                // receives it is left to close it.
                                val binding = AnimationSectionBinding(27, false)
                                binding.zipFile = file
                                binding.zipEntry = entry
                                return binding
                            }
                        }
                    }
                    // Reached only when no ABI matched in this APK, so the archive is closed
                    // before the next path is tried; close failures are ignored.
                    try {
                        file.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
            return null
        }

        /**
         * A null argument does nothing, and an IOException from close is swallowed; any other
         * exception still propagates.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // Ignore.
                }
            }
        }

        /**
         * Wraps the window's current callback at most once: if it is already a
         * WindowCallbackWrapper nothing happens, so repeated calls do not stack wrappers.
         */
        @JvmStatic
        fun installCallbackWrapper(
            window: Window,
            staticProvider: SchedulerConfigProvider
        ) {
            val logger: Logger2 = WindowCallbackWrapper.logger
            val callback = window.callback

            if (callback !is WindowCallbackWrapper) {
                // Every wrapper registered earlier has dispatching turned off before the new one
                // is added, so only the newest keeps dispatching; a failure here is logged and
                // installation still goes ahead.
                synchronized(WindowCallbackWrapper.windowMap) {
                    runCatching {
                        for (key in WindowCallbackWrapper.windowMap.keys) {
                            (key as WindowCallbackWrapper).dispatchEnabled = false
                        }
                    }.onFailure { e ->
                        LogUtils.error(logger, "Error while deactivating previous wrappers", e)
                    }
                }

                val newCallback = WindowCallbackWrapper(callback, staticProvider)

                // Registration takes the same windowMap lock as the deactivation step, and the
                // window only receives the new wrapper after it is in the map.
                synchronized(WindowCallbackWrapper.windowMap) {
                    WindowCallbackWrapper.windowMap[newCallback] = true
                }
                window.callback = newCallback
            }
        }

        @JvmStatic
        fun listNativeLibraryAbis(context: Context, relativePath: String): Array<String> {
            // Captures the directory between lib/ and relativePath: lib/x86_64/libfoo.so with
            // relativePath libfoo.so captures x86_64. relativePath is used as regex text, so a '.'
            // in it matches any character.
            val pattern = "lib${File.separatorChar}([^\\${File.separatorChar}]*)${File.separatorChar}${relativePath}".toPattern()
            // A set, so an ABI found in several APKs is reported once; the returned array follows
            // HashSet iteration order, which is not fixed.
            val abis = HashSet<String>()
            for (apkPath in getApkPaths(context)) {

                var file: ZipFile
                try {
                    file = ZipFile(File(apkPath), (ZipFile.OPEN_READ))
                } catch (e: IOException) {
                    // An APK that cannot be opened is skipped instead of failing the whole
                    // listing.
                    continue
                }
                try {
                    val entries = file.entries()
                    while (entries.hasMoreElements()) {
                        val entry = entries.nextElement()
                        val matcher = pattern.matcher(entry.name)
                        if (matcher.matches()) abis.add(matcher.group(1))
                    }
                } finally {
                    // Closed in finally so the archive is released even if enumeration throws.
                    closeQuietly(file)
                }
            }
            return abis.toTypedArray()
        }
    }

    /**
     * Builds a fresh parser on each call. The SSA, TX3G, VobSub and DVB parsers receive the
     * format's initialization data, and the others take none. A null MIME type or any type not
     * listed throws IllegalArgumentException.
     */
    override fun create(format: MediaFormatSpec): SubtitleParser {
        return when (format.mimeType) {
            "text/x-ssa" -> return SsaParser(format.initializationData)
            "text/vtt" -> return WebvttParser()
            "application/x-mp4-vtt" -> return Mp4VttParser()
            "application/x-subrip" -> return SubripParser()
            "application/x-quicktime-tx3g" -> return Tx3gParser(format.initializationData)
            "application/pgs" ->  return PgsParser()
            "application/vobsub" -> return VobsubParser(format.initializationData)
            "application/dvbsubs" -> return DvbParser(format.initializationData)
            "application/ttml+xml" ->  return TtmlParser()
            null -> throw IllegalArgumentException("Unsupported MIME type: " + format.mimeType)
            else -> throw IllegalArgumentException("Unsupported MIME type: " + format.mimeType)
        }
    }

    /**
     * Accepts exactly the nine MIME types that create and getCueReplacementBehavior handle; a null
     * type gives false instead of throwing.
     */
    override fun supportsFormat(format: MediaFormatSpec): Boolean {
        val mimeType = format.mimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
            mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
            mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
            mimeType == "application/vobsub" || mimeType == "application/dvbsubs" ||
            mimeType == "application/ttml+xml"
    }

    /**
     * Maps SSA, WebVTT, SubRip and TTML to 1, and MP4 VTT, TX3G, PGS, VobSub and DVB to 2;
     * unlisted or null types throw like create.
     */
    override fun getCueReplacementBehavior(format: MediaFormatSpec): Int {
        val mimeType = format.mimeType
        return when (mimeType) {
            "text/x-ssa" -> 1
            "text/vtt" -> 1
            "application/x-mp4-vtt" -> 2
            "application/x-subrip" -> 1
            "application/x-quicktime-tx3g" -> 2
            "application/pgs" -> 2
            "application/vobsub" -> 2
            "application/dvbsubs" -> 2
            "application/ttml+xml" -> 1
            null -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
            else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
    }

    /**
     * Picks one flag read by kind: 1 and 13 to 16 give Booleans; 2, 3 and 11 give nullable
     * Strings; 4 to 8 give Longs; 9 gives a Double; 10 and 12 give Ints. Each branch first
     * evaluates one or two holder or loader expressions and discards their results, then reads the
     * value. A cast throws ClassCastException if the stored value has another type.
     */
    override fun provide(): Any? {
        return when (kind) {
            1 -> {
                AdsFlagsHolder.e.d.d as AdsFlagValues
                val booleanValue = AdsFlags.a.b() as Boolean
                booleanValue
            }
            2 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.e.b() as String?
            }
            3 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.u0.b() as String?
            }
            4 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.J.b() as Long
            }
            5 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.Q.b() as Long
            }
            6 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.i.b() as Long
            }
            7 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.t0.b() as Long
            }
            8 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.H.b() as Long
            }
            9 -> {
                FlagRegistry.flags
                ClientFlagsLoader.e.get()
                ClientFlags.c.b() as Double
            }
            // The Long is narrowed with toInt, keeping only the low 32 bits, so a stored
            // 4294967297 (2^32 + 1) becomes 1.
            10 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                (b3_2.j0.b() as Long).toInt()
            }
            11 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                b3_2.D.b() as String?
            }
            12 -> {
                FlagRegistry.flags
                Z2_2.e.get()
                (b3_2.X.b() as Long).toInt()
            }
            13 -> {
                FlagRegistry.flags
                SgtmFlagsHolder.e.d.d as SgtmFlagValues
                SgtmFlags.a.b() as Boolean
            }
            14 -> {
                FlagRegistry.flags
                ConsentFlagsHolder.e.d.d as ConsentFlagValues
                ConsentFlags.a.b() as Boolean
            }
            15 -> {
                FlagRegistry.flags
                M3_2.e.get()
                O3.h.b() as Boolean
            }
            else -> {
                // Serves kind 16 and also any kind outside 1 to 15.
                FlagRegistry.flags
                M3_2.e.get()
                O3.d.b() as Boolean
            }
        }
    }

    /**
     * Expects a Resource wrapping a GifDrawable and writes the drawable's buffer straight to file.
     * Data of any other type throws ClassCastException instead of returning false. Only an
     * IOException is turned into false, and it is logged at warning level when the GifEncoder tag
     * allows it.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as Resource<*>).get() as GifDrawable
        try {
            ByteBufferUtil.toFile(drawable.buffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                SentryLogcatAdapter.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    /**
     * Returns the same strategy code, 1, whatever the options are.
     */
    override fun getEncodeStrategy(options: EncodeOptions): Int = 1

    /**
     * A variable with an entry in TypeCache.known resolves that cached type against mapping.
     * Otherwise its bounds are resolved and a new type variable with the same declaration and name
     * is built from them. The original variable is returned instead when it has no bounds.
     */
    fun resolveTypeVariable(variable: TypeVariable<*>, mapping: TypeMapping): Type {
        val key = TypeVariableKey(variable)
        val type = TypeCache.known.get(key) as Type?
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.size != 0) {
                val types = TypeResolver(4, mapping).resolveAll(bounds)
                // Arrays.equals compares element by element, so with reuseUnchanged on, bounds
                // [Number] that resolve to [Number] keep the original variable instead of building
                // a new one.
                if (!TypeOptions.reuseUnchanged || !Arrays.equals(bounds, types)) {
                    return Types.newTypeVariable(variable.genericDeclaration, variable.name, types)
                }
            }
            return variable
        }
        return TypeResolver(4, mapping).resolve(type)
    }
}
