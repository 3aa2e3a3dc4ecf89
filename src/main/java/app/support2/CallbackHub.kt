/*
 * Gathers many unrelated callback, factory and adapter implementations into one class, where kind
 * changes only the toString text. The companion holds a lazily created shared hub and static
 * helpers. These stitch scrolled screenshots into one bitmap, find a logger's tag field by
 * reflection, turn beacon scan intents into enter and exit reports and LiveData updates, and build
 * codecs and engine configs. Several instance methods hand off to those helpers: configureAndStart
 * builds on createCodec, and createPolicyFromJson returns createRetryPolicy. The beacon handling
 * keeps state between calls in each listener's service and in a static map on
 * BeaconLocationService, so each call's results depend on what earlier calls left there.
 */
package app.support2

import animation.ParticipantImpl
import animation.ScaleEvaluator
import app.async.PushManager
import app.messaging.util.Beacon
import app.push.tasks.BeaconReportTask
import app.push.tasks.RequestCallback
import codec.CodecAdapter
import codec.CodecFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import common.Failures
import config.CacheSize
import config.SourceConfig
import continuation.ResultContinuation
import crypto.CipherFactory
import decoder.DecoderOptions
import engine.EngineConfig
import engine.ModelFactory
import geometry.RectCalculator
import com.bumptech.glide.RequestManager as AppRequests
import integrity.BinderAdapter
import integrity.ExpressIntegrityService
import integrity.ExpressIntegrityServiceProxy
import integrity.ExpressIntegrityServiceStub
import galroren.GalroRenLogger
import logging.LogHelper
import mapping.Mapper
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
import app.platform2.PlatformBridge
import playback.CodecHolder
import policy.PolicyFactory
import settings.Settings
import settings.SettingsParser
import resolve.AttributeResolver
import resolve.AttributeSource
import screenshot.ScreenshotRegion
import org.altbeacon.beacon.service.MonitoringData
import org.altbeacon.beacon.Beacon as BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import com.google.android.gms.tasks.Tasks as TaskHelper
import timing.TimeoutPolicy
import transition.ScaleResult
import values.LazyValue
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.os.Trace
import android.view.Surface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.solraren.android.survey.SurveyModule
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zoho.livechat.android.listeners.InitListener
import ie.imobile.extremepush.beacons.BeaconLocationService
import io.sentry.ILogger
import io.sentry.SentryLevel
import org.altbeacon.beacon.service.RangingData
import java.io.IOException
import java.lang.reflect.Field
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import org.altbeacon.beacon.RegionViewModel
import org.json.JSONObject

/**
 * The kind value is read only by toString, where 8 gives "EmptyAction" and any other value gives
 * the default Object text; getInstance builds kind 0 and the secondary constructor builds kind 20.
 */
class CallbackHub(@JvmField val kind: Int) : CipherFactory,
    RectCalculator,
    TimeoutPolicy,
    CodecFactory,
    ResultContinuation,
    PolicyFactory,
    OnCompleteListener<Boolean>,
    RequestCallback,
    AttributeResolver,
    ModelFactory,
    Mapper,
    RequestManagerFactory,
    RequestManagerTreeNode,
    ScaleEvaluator,
    BinderAdapter,
    InitListener,
    LazyValue,
    SettingsParser {

    /**
     * Both arguments are discarded, so every hub made through this constructor has kind 20.
     */
    constructor(source: Any, fragmentManager: FragmentManager) : this(20)

    companion object {
        @JvmField
        var instance: CallbackHub? = null

        // Synchronized so that concurrent first calls create a single hub; afterwards it returns
        // whatever is stored in instance, including a hub assigned to that field directly.
        @JvmStatic
        @Synchronized
        fun getInstance(): CallbackHub {
            if (instance == null) {
                instance = CallbackHub(0)
            }
            return instance!!
        }

        // Returns a new bitmap with the crop of screenshot on top and the earlier stitched image
        // under it, or returns stitchedScreenshot unchanged (null on a first call) when the crop
        // has no area.
        @JvmStatic
        fun appendScreenshot(
            stitchedScreenshot: Bitmap?,
            screenshot: Bitmap,
            screenshotRegion: ScreenshotRegion
        ): Bitmap? {
            // With no stitched image yet, its size counts as 0 by 0 and the screenshot's config is
            // used, so a first call just copies the crop into a fresh bitmap.
            val stitchedWidth = stitchedScreenshot?.width ?: 0
            val stitchedHeight = stitchedScreenshot?.height ?: 0
            val stitchedConfig = stitchedScreenshot?.config
                ?: screenshot.config
            val screenshotBounds = screenshotRegion.bounds
            //If only one screenshot region
            val screenshotCropBounds: Rect? = if (screenshotRegion.isSingle) {
                Rect(0, 0, screenshot.width, screenshotBounds.bottom)
            } else if (screenshotRegion.isLast) { //The last of multiple screenshot regions
                // The last region can overlap the one before it, so its crop starts higher by the
                // overlap; for example, scrollOffset 2500, bounds height 1000 and regionCount 3
                // give 2500 - 2000 = 500, so bounds.top 600 becomes a crop top of 100.
                val duplicateHeight =
                    screenshotRegion.scrollOffset - screenshotBounds.height() * (screenshotRegion.regionCount - 1)
                val top = screenshotBounds.top - duplicateHeight
                Rect(0, top, screenshot.width, screenshot.height)
            } else {
                Rect(0, screenshotBounds.top, screenshot.width, screenshotBounds.bottom)
            }
            screenshotCropBounds?.let {
                val height = screenshotCropBounds?.height() ?: 0
                val width = screenshotCropBounds?.width() ?: 0
                // A crop with zero or negative width or height skips drawing and falls through to
                // return the previous stitched image.
                if (width > 0 && height > 0) {
                    // For example, a stitched image of 1080 by 2000 plus a crop of 1080 by 800
                    // gives a new 1080 by 2800 bitmap, and a narrower input leaves blank space on
                    // its right.
                    val mergedHeight = stitchedHeight + height
                    val maxWidth = Math.max(stitchedWidth, width)
                    val bitmap = Bitmap.createBitmap(
                        maxWidth,
                        mergedHeight,
                        stitchedConfig ?: Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    //Place the already stitched image below the new crop
                    stitchedScreenshot?.let {
                        // Drawing the old image at y equal to the crop height puts each newly
                        // added region above all the regions added before it.
                        canvas.drawBitmap(
                            stitchedScreenshot,
                            0F,
                            height.toFloat(),
                            null
                        )
                    }
                    //Draw the scrollable
                    val canvasDrawDestination = Rect(screenshotCropBounds)
                    // The destination keeps the crop's size but moves to the origin, so the crop
                    // fills the top band of the new bitmap.
                    canvasDrawDestination.offsetTo(0, 0)
                    canvas.drawBitmap(
                        screenshot,
                        screenshotCropBounds,
                        canvasDrawDestination,
                        null
                    )
                    return bitmap
                }
            }
            return stitchedScreenshot
        }

        @JvmStatic
        fun findTagField(t: ILogger, className: String): Field? {
            try {
                var field: Field
                field =  Class.forName(className).getDeclaredField("tag")
                field.setAccessible(true)
                return field;
            } catch (e: Exception) {
                t.log(
                    SentryLevel.WARNING,
                    "Could not load $className.tag field")
            }
            return null
        }

        // Reads optional monitoringData and rangingData bundles from the intent. Ranging data
        // drives enter and exit reports for each beacon listener and posts the ranged beacons to
        // the region's view model. Monitoring data posts an inside or outside state to that view
        // model. An intent without extras does nothing.
        @JvmStatic
        fun handleBeaconIntent(context: Context, intent: Intent?) {
            var rangingData: RangingData? = null
            var monitoringData: MonitoringData? = null

            if (intent?.extras != null) {
                if (intent.extras?.getBundle("monitoringData") != null) {
                    val md = intent.extras?.getBundle("monitoringData")
                    // The bundle holds Serializable Region and Beacon objects, so its class loader
                    // is set to the one that loaded Region before anything is read from it.
                    md!!.classLoader = Region::class.java.classLoader


                    // The region is read only when the key is present; otherwise it stays null,
                    // and the later region lookups use a null key.
                    val mdRegion = (if (md.get("region") != null) md.getSerializable("region") else null) as Region?
                    val mdInside = md.getBoolean("inside")
                    monitoringData = MonitoringData(mdInside, mdRegion)
                }
                if (intent.extras?.getBundle("rangingData") != null) {
                    val rd = intent.extras?.getBundle("rangingData")
                    rd!!.classLoader = Region::class.java.classLoader
                    val rdBeacons =
                        (if (rd.get("beacons") != null) rd.getSerializable("beacons") else null) as Collection<BeaconParser?>?
                    val rdRegion = (if (rd.get("region") != null) rd.getSerializable("region") else null) as Region?
                    rangingData = RangingData(rdBeacons, rdRegion)
                }
            }
            if (rangingData != null) {
                val xpRegion = rangingData.region
                val beaconsList = rangingData.beacons
                // A null beacons collection is only logged; the listener loop is skipped, but the
                // null is still posted to the region's view model below.
                if (beaconsList == null) {
                    org.altbeacon.beacon.logging.LogManager.e(
                        "e",
                        "Ranging data has a null beacons collection"
                    )
                }
                val beaconListeners = Collections.unmodifiableSet(
                    RepositoryHolder.forContext(context)
                        .beaconListeners
                )
                if (beaconListeners != null && beaconsList != null) {
                    for (l in beaconListeners) {
                        val OnIPushBeaconServiceListener: BeaconLocationService = l.service
                        val beaconsWrapper = ArrayList<Beacon>()
                        //we receive a collection of BeaconParsers. We need to build our bean sent out to listeners
                        beaconsList as Collection<BeaconParser>

                        for (i_beacon in beaconsList) {
                            // Identifiers 0, 1 and 2 are read as UUID, major and minor, so each
                            // ranged beacon needs at least three non-null identifiers.
                            val beacon_uuid: Identifier? =
                                i_beacon.identifiers[0]
                            val beacon_major: Identifier? =
                                i_beacon.identifiers[1]
                            val beacon_minor: Identifier? =
                                i_beacon.identifiers[2]
                            val wrapper = Beacon()
                            wrapper.uuid = beacon_uuid!!.toUuid().toString()
                            wrapper.major = beacon_major!!.toInt()
                            wrapper.minor = beacon_minor!!.toInt()
                            beaconsWrapper.add(wrapper)
                        }
                        val service: BeaconLocationService = OnIPushBeaconServiceListener
                        val beaconsWrapperX = beaconsWrapper
                        // This method reads service.e as the beacons currently seen for this
                        // service and the static BeaconLocationService.m as lost beacons mapped to
                        // the time each was lost; both are created empty on first use.
                        if (service.e == null) {
                            service.e =
                                ArrayList()
                        }
                        if (BeaconLocationService.m == null) {
                            BeaconLocationService.m =
                                HashMap()
                        }

                        //for each received beacon that is not known yet, set the time of detection
                        val beaconDetected = ArrayList<Beacon>(beaconsWrapperX)
                        // A beacon counts as newly entered only if it is neither currently seen
                        // nor waiting in the lost map, so a lost beacon that comes back produces
                        // no second enter report.
                        beaconDetected.removeAll(service.e!!)
                        beaconDetected.removeAll(BeaconLocationService.m!!.keys)
                        // Every beacon that enters in this call gets the same timestamp.
                        var timeNow: Long = System.currentTimeMillis()
                        val enterList = HashMap<Beacon, Long>()
                        for (beac in beaconDetected) {
                            val uuid = beac.uuid
                            val minor = beac.minor
                            val major = beac.major
                            enterList[Beacon(major, uuid, minor)] = timeNow
                            GalroRenLogger.logDebug(
                                "BeaconLocationService",
                                "Beacon enter: " + beac.uuid + ", " + major + ", " + minor
                            )
                        }
                        if (service.e == null) {
                            service.e =
                                ArrayList()
                        }
                        if (BeaconLocationService.m == null) {
                            BeaconLocationService.m =
                                HashMap()
                        }

                        //for all the selected beacons not detected now, check if last time seen is expired
                        val selBeaconsNotDetectedNow = ArrayList<Beacon>()
                        // Starts from the currently seen beacons whose uuid matches the region's
                        // first identifier, then removes those ranged again now; what remains has
                        // just been lost in this region.
                        for (beaconX in service.e!!) {
                            if (beaconX.uuid == xpRegion!!.getIdentifier(0).toString()) {
                                selBeaconsNotDetectedNow.add(beaconX)
                            }
                        }
                        for (beaconX in beaconsWrapperX) {
                            if (beaconX.uuid == xpRegion!!.getIdentifier(0).toString()) {
                                selBeaconsNotDetectedNow.remove(beaconX)
                            }
                            // A beacon seen again before its exit delay expires leaves the lost
                            // map, which cancels its pending exit.
                            if (BeaconLocationService.m!!.containsKey(beaconX)) {
                                GalroRenLogger.logDebug(
                                    "BeaconLocationService", "Beacon rediscovered: " +
                                            beaconX.uuid + ", " + beaconX.major + ", " + beaconX.minor
                                )
                                BeaconLocationService.m!!.remove(beaconX)
                            }
                        }
                        val addedToExitList = HashMap<Beacon, Long>()
                        val exitList = HashMap<Beacon, Long>()
                        timeNow = System.currentTimeMillis()
                        for (beac in BeaconLocationService.m!!.keys) {
                            // The exit delay is read again for each lost beacon, so a preference
                            // change applies in the same call.
                            val timeSinceLastDetection = timeNow - BeaconLocationService.m!![beac]!!
                            val exitDelaySeconds: Float
                            exitDelaySeconds = if (app.util3.AppUtils.isContextValid(service)) {
                                service.getSharedPreferences("gcmlib_pref", 0)
                                    .getFloat("SHARED_BEACON_EXIT_DELAY", 13.0f)
                            } else {
                                13.0f
                            }
                            // The delay is stored in seconds, so the default of 13.0 gives 13000
                            // ms. The stored preference is read only when isContextValid(service)
                            // returns true.
                            val exitDelay = (exitDelaySeconds * 1000.0f).toLong()
                            // For example, with the default 13000 ms, a beacon lost at 100000 and
                            // checked at 110000 waits (10000 ms), while at 114000 it exits (14000
                            // ms) and is reported with its lost time of 100000, not the current
                            // time.
                            if (timeSinceLastDetection >= exitDelay) {
                                val uuid = beac.uuid
                                val minor = beac.minor
                                val major = beac.major
                                // Only beacons of the region in this ranging data can exit here,
                                // so lost beacons of other regions keep waiting.
                                if (uuid == xpRegion!!.getIdentifier(0).toString()) {
                                    GalroRenLogger.logDebug(
                                        "BeaconLocationService", "Beacon exit sent: $uuid, $major, $minor: $timeNow - " + BeaconLocationService.m!![beac]!! + " = " +
                                                (timeNow - BeaconLocationService.m!![beac]!!)
                                    )
                                    exitList[Beacon(major, uuid, minor)] =
                                        BeaconLocationService.m!![beac]!!
                                    addedToExitList[beac] = BeaconLocationService.m!![beac]!!
                                }
                            }
                        }
                        // Exited beacons are removed after the loop, because removing keys from a
                        // HashMap while iterating its key set would throw
                        // ConcurrentModificationException.
                        for (beac in addedToExitList.keys) {
                            BeaconLocationService.m!!.remove(beac)
                        }
                        // Newly lost beacons join the map after the exit check, so a beacon cannot
                        // be lost and exit in the same call.
                        if (!selBeaconsNotDetectedNow.isEmpty()) {
                            for (beaconx in selBeaconsNotDetectedNow) {
                                val uuid = beaconx.uuid
                                val minor = beaconx.minor
                                val major = beaconx.major
                                GalroRenLogger.logDebug(
                                    "BeaconLocationService", "Beacon lost: $uuid, $major, $minor"
                                )
                                BeaconLocationService.m!![Beacon(
                                    major,
                                    beaconx.uuid,
                                    minor
                                )] = timeNow
                            }
                        }
                        // Entries are reported with type 1 and exits with type 0; each report is
                        // queued and the queue is processed right after each offer.
                        for (beac in enterList.keys) {
                            val task = PushManager.getInstance()
                            (task.queue as LinkedBlockingQueue<Any>).offer(
                                BeaconReportTask(
                                    service.applicationContext, beac!!,
                                    enterList[beac]!!, 1
                                )
                            )
                            task.processQueue()
                        }
                        for (beac in exitList.keys) {
                            val task = PushManager.getInstance()
                            (task.queue as LinkedBlockingQueue<Any>).offer(
                                BeaconReportTask(
                                    service.applicationContext, beac!!,
                                    exitList[beac]!!, 0
                                )
                            )
                            task.processQueue()
                        }

                        // update the current monitored beacons
                        val newMonitoredBeacons = ArrayList(service.e!!)
                        // Beacons of this region are replaced by the ones ranged now, while
                        // beacons of other regions stay in the service's list.
                        for (beacon in service.e!!) {
                            if (beacon.uuid == xpRegion!!.getIdentifier(0).toString()) {
                                newMonitoredBeacons.remove(beacon)
                            }
                        }
                        newMonitoredBeacons.addAll(beaconsWrapperX)
                        service.e = newMonitoredBeacons
                    }
                }

                RepositoryHolder.forContext(context)
                // The view model is updated only when the region already has an entry in
                // regionModels; postValue lets this run off the main thread.
                if (RepositoryHolder.forContext(context).regionModels[xpRegion] != null) {
                    val regionModelsMap =
                        RepositoryHolder.forContext(context).regionModels
                    var regionBeaconViewModel =
                        regionModelsMap[xpRegion] as RegionViewModel?

                    // VIEW MODEL MAY BE NULL - create new one for that region
                    if (regionBeaconViewModel == null) {
                        regionBeaconViewModel =
                            RegionViewModel()
                        regionModelsMap[xpRegion] = regionBeaconViewModel
                    }
                    (regionBeaconViewModel!!.rangedBeacons as MutableLiveData<Any?>).postValue(beaconsList)
                }
            }
            if (monitoringData != null) {
                val xpRegion = monitoringData.region
                val enterListeners =
                    Collections.unmodifiableSet(
                        RepositoryHolder.forContext(context).enterSet
                    )
                val definitelyInside = monitoringData.isInside

                // An inside state posts 1 and an outside state posts 0 to the region's
                // regionState.
                val transitionType = if (definitelyInside) 1 else 0
                // Any registered enter listener makes this fail
                if (enterListeners != null) {
                    // Any enter listener present at this point makes the method throw before the
                    // view model is updated.
                    val iterator = enterListeners.iterator()
                    if (iterator.hasNext()) {
                        throw Failures.unexpectedListener(iterator)
                    }
                }

                //Notify beacon view models of the transition
                if (RepositoryHolder.forContext(context).regionModels[xpRegion] != null) {
                    val regionModelsMap =
                        RepositoryHolder.forContext(context).regionModels
                    var regionBeaconViewModel =
                        regionModelsMap[xpRegion] as RegionViewModel?

                    // VIEW MODEL MAY BE NULL - create new one for that region
                    if (regionBeaconViewModel == null) {
                        regionBeaconViewModel =
                            RegionViewModel()
                        regionModelsMap[xpRegion] = regionBeaconViewModel
                    }
                    (regionBeaconViewModel!!.regionState as MutableLiveData<Any?>).postValue(transitionType)
                }
            }
        }

        /**
         * Create (but not fully initialize) a new codec by name.
         *
         * @param d0 The [Configuration] containing the arguments to be used for codec creation.
         * @return The created codec. It may need further initialization before use.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(d0: Configuration): MediaCodec {

            // The configuration's codec info must be a media3 MediaCodecInfo, since only its name
            // is used to create the codec.
            val cfg: MediaCodecInfo = d0.codecInfo as MediaCodecInfo
            val codecName: String =cfg.name

                // The trace section is ended only after createByCodecName returns; that call
                // throws IOException when no codec has the name.
                Trace.beginSection("createCodec:$codecName")
                val codec: MediaCodec = MediaCodec.createByCodecName(codecName)
                Trace.endSection()
                return codec

        }

        @JvmStatic
        fun createRetryPolicy(d: PlatformBridge): EngineConfig {

            // The engine config is built from fixed values; the deadline is one hour after the
            // call.
            val cacheSize = CacheSize(8)
            val options = DecoderOptions(
                true,
                false,
                false
            )
            // Valid for one hour from now
            val deadline =
                System.currentTimeMillis() + 3600000
            return EngineConfig(
                deadline,
                cacheSize,
                options,
                10.0,
                1.2,
                60
            )
        }
    }

    override fun onFailure(
        statusCode: Int,
        url: String?,
        exception: Throwable?
    ) {
        // Only the url is logged; the status code and the exception are not included.
        LogHelper.logJoined("request failed ", url, "LogResponseHandler")
    }

    override fun onSuccess(
        statusCode: Int,
        url: String?
    ) {
        LogHelper.logJoined("request succeeded ", url, "LogResponseHandler")
    }
    override fun toString(): String{
        return when (kind){
            8 -> "EmptyAction"
            else -> super.toString()
        }
    }

    override fun computeScaleRect(
        rectWidth: Float,
        rectHeight: Float,
        targetWidth: Float,
        targetHeight: Float,
        originWidth: Float,
        originHeight: Float,
        originCenterX: Float
    ): ScaleResult {
        // Both scale factors divide the same interpolated value, so originWidth and originCenterX
        // must be non-zero; for example, a value of 200 with originWidth 100 gives scaleX 2 and a
        // target height of 50 becomes 100.
        val scale: Float = ParticipantImpl.interpolate(originWidth, originCenterX, rectHeight, targetWidth, rectWidth, true)
        val scaleX = scale / originWidth
        val scaleY = scale / originCenterX
        return ScaleResult(
            scaleX,
            scaleY,
            targetHeight * scaleX,
            scale,
            originHeight * scaleY,
            scale
        )
    }

    override fun resolveAttributes(
        context: Context,
        key: String,
        defTag: AttributeSource
    ): SourceConfig {
        val result = SourceConfig()
        result.localVersion = defTag.getLocalVersion(context, key)
        result.remoteVersion = defTag.getRemoteVersion(context, key, true)
        // Both versions 0 select 0; otherwise the local version wins ties, so local 3 and remote 2
        // give -1, local 2 and remote 2 give -1, and local 2 and remote 5 give 1.
        result.selection = if (result.localVersion == 0 && result.remoteVersion == 0) 0 else if (result.localVersion >= result.remoteVersion) -1 else 1
        return result
    }

    /**
     * Returns the timeout unchanged, so the caller's value is used as is.
     */
    override fun passThroughMillis(timeoutMs: Long): Long {
        return timeoutMs
    }

    override fun insetRectByDelta(
        viewRect: RectF,
        midpoint: Float,
        scale: ScaleResult
    ) {
        // Half the height change, scaled by midpoint, is cut from each side; for example, heights
        // 100 and 300 with midpoint 0.5 give an inset of 50, so the rect narrows by 100 and its
        // top and bottom stay put.
        val inset: Float = Math.abs(scale.endHeight - scale.startHeight) / 2 * midpoint
        viewRect.left = viewRect.left + inset
        viewRect.right = viewRect.right - inset
    }

    override fun onInitSuccess() {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createInstance(algorithm: String, provider: Provider?): Any {
        // A null provider uses the default provider search; in both cases an unknown algorithm
        // throws NoSuchAlgorithmException.
        if (provider == null) {
            return Signature.getInstance(algorithm)
        }
        return Signature.getInstance(algorithm, provider)
    }

    /**
     * Each call returns a new, empty, mutable list, so callers never share one.
     */
    override fun createEmptyList(): Any {
        return ArrayList<Any>()
    }

    override fun continueWithResult(value: Any?): Task<Boolean> {
        // The value is ignored; the result is a Task already completed successfully with true.
        return TaskHelper.forResult(true)
    }

    override fun asIntegrityService( binder: IBinder?): Any? {
        val stubId = ExpressIntegrityServiceStub.stubId
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null
        }
        val queryLocalInterface: IInterface? =
            binder
                .queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService")
        // A binder in the same process returns its local interface directly; any other binder is
        // wrapped in a proxy that uses the same interface descriptor.
        return if (queryLocalInterface is ExpressIntegrityService) {
            queryLocalInterface
        } else ExpressIntegrityServiceProxy(
            binder,
            "com.google.android.play.core.integrity.protocol.IExpressIntegrityService",
            5
        )
    }
    override fun build(
        glide: com.bumptech.glide.Glide,
        lifecycle: com.bumptech.glide.manager.Lifecycle,
        treeNode: RequestManagerTreeNode,
        context: Context
    ): AppRequests {
        // Each call creates a new request manager for the given lifecycle and tree node.
        return AppRequests(glide, lifecycle, treeNode, context)
    }
    // A hub standing as a request-manager tree node has no descendants.
    override fun getDescendants(): Set<AppRequests> = emptySet()

    override fun isOverflowing(scale: ScaleResult): Boolean {
        // Reports overflow only when the start height is strictly greater than the end height;
        // equal heights do not count.
        return scale.startHeight > scale.endHeight
    }
    override fun onComplete(task: Task<Boolean>) {
        // The outcome is only logged, and any exception while reading the task is logged instead
        // of rethrown.
        try {
            if (task.isSuccessful) {
                GalroRenLogger.logDebug("LocationsCheckGeofence", "Old locationsCheck geo removed")
            } else {
                GalroRenLogger.logDebug("LocationsCheckGeofence", "Old locationsCheck geo not removed")
            }
        } catch (e: Exception) {
            GalroRenLogger.logException("LocationsCheckGeofence", e)
        }
    }
    override fun createPolicyFromJson(
        d: PlatformBridge,
        json: JSONObject
    ): EngineConfig {
        // The JSON is not read; every call returns a new config from createRetryPolicy.
        return createRetryPolicy(d)
    }

    @Throws(IOException::class)
    override fun configureAndStart(d0: Configuration): CodecAdapter {

            // The codec is declared outside the try so that both catch blocks can release it when
            // configure or start fails.
            var codec: MediaCodec? = null
            try {
                codec = createCodec(d0)
                Trace.beginSection("configureCodec")

                val surf = d0.surface as Surface?
                // Configure without an output surface on API 35+ when the codec supports it
                val decryptHdr: Int = if (surf == null
                    && d0.codecInfo.capabilities?.isFeatureSupported("detached-surface") == true
                    && Build.VERSION.SDK_INT >= 35
                    ) 8 else 0

                codec.configure(d0.mediaFormat as MediaFormat?, surf,  d0.crypto as MediaCrypto?, decryptHdr)

                Trace.endSection()

                Trace.beginSection("startCodec");
                codec.start()
                Trace.endSection()
                // Once the codec has started, the returned holder owns it, and nothing here
                // releases it.
                return CodecHolder(codec)

        } catch (e: IOException) {
            // The codec is null when createCodec itself failed; otherwise it is released before
            // the same exception is rethrown to the caller.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun onInitError(
        errorCode: Int,
        errorMessage: String
    ) {
    }
    @Synchronized
    fun getSurveyModule(): SurveyModule {
        // The one shared module.
        return SurveyModule.e
    }

    /** Settings of an unknown settings version: the defaults, cached for an hour. */
    override fun parse(bridge: PlatformBridge, json: JSONObject): Settings =
        Settings(System.currentTimeMillis() + 3600 * 1000L, 3600)
}
