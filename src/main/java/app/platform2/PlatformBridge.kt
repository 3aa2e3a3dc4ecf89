/*
 * Gathers many unrelated callback and factory interfaces into one class, and within it the
 * constructor's platformType is read only by toString. Several methods do nothing, return null or
 * false, or throw UnsupportedOperationException. The methods that do work parse a settings JSON
 * object, choose between local and remote module versions, create ciphers and Glide request
 * managers, and pass the fused location client's last location into a TaskCompletionSource. They
 * also wrap named Firebase component factories. The companion builds typefaces and a regulations
 * dialog fragment whose defaulted arguments are flagged by a bitmask. Methods share no mutable
 * state.
 */
package app.platform2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import com.bumptech.glide.load.engine.cache.DiskCache.Writer
import app.regulations.RegulationsDialogBundleData
import app.regulations.RegulationsDialogFragment
import cache.CacheKey
import cache.CachedSnapshot
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory
import com.bumptech.glide.RequestManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import common.SelectionResult
import common.SessionSettings
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Component
import crypto.CipherFactory
import digest.DigestUpdater
import events.BundleReceiver
import flags.FeatureFlags
import io.reactivex.rxjava3.functions.Consumer
import input.KeyPressNode
import galroren.GalroRenLogger
import media.SeekIndex
import media.StreamOutput
import media.TrackSink
import menu.MenuCallback
import menu.MenuModel
import modules.VersionPolicy
import modules.VersionSource
import payment.PaymentApiService
import pool.Resetter
import processing.RegistrarProcessor
import settings.Settings
import settings.SettingsParser
import com.google.android.gms.tasks.TaskCompletionSource
import text.RestrictionNotice
import wrappers.ComponentFactoryWrapper
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import org.json.JSONException
import org.json.JSONObject

class PlatformBridge(@JvmField val platformType: Int) : ComponentFactory<Any>, OnCompleteListener<Any>, Consumer<Any>,
		MenuCallback, RequestManagerFactory, CipherFactory, RegistrarProcessor, Resetter, SettingsParser, PaymentApiService, VersionPolicy,
		io.reactivex.rxjava3.functions.BiConsumer<Any, Any>, StreamOutput, BundleReceiver, CachedSnapshot, DigestUpdater, KeyPressNode {

    /**
     * Asks the fused location client for the current location: the last known one (null when
     * there is none) completes resultSink, a failure fails it.
     */
    override fun accept(o1: Any, o2: Any) {
        // The casts assume o2 is a TaskCompletionSource and o1 a FusedLocationProviderClient;
        // other types throw ClassCastException before any location request starts.
        val resultSink: TaskCompletionSource<Any?> = o2 as TaskCompletionSource<Any?>
        (o1 as com.google.android.gms.location.FusedLocationProviderClient).lastLocation
            .addOnSuccessListener { resultSink.setResult(it) }.addOnFailureListener { resultSink.setException(it) }
    }

    /**
     * The StreamOutput methods track, endTracks and setSeekIndex all throw
     * UnsupportedOperationException on every call.
     */
    override fun track(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    /**
     * The result's selection is 0 when both versions are 0, -1 when local is at least remote, and
     * 1 otherwise; for example local 3 and remote 5 give 1, and local 5 and remote 5 give -1.
     */
    override fun selectModule(context: Context, id: String?, source: VersionSource): SelectionResult {
        val result = SelectionResult()
        result.localVersion = source.getLocalVersion(context, id)
        var remote = 0
        if (result.localVersion != 0) {
            remote = source.getRemoteVersion(context, id, false)
            result.remoteVersion = remote
        } else {
            // With no local version, the remote lookup is made with its flag set to true instead
            // of false.
            remote = source.getRemoteVersion(context, id, true)
            result.remoteVersion = remote
        }
        // Local 0 with remote 2 skips this branch and gets selection 1, since 0 < 2.
        if (result.localVersion == 0 && remote == 0) {
            result.selection = 0
        } else {
            result.selection = if (result.localVersion >= result.remoteVersion) -1 else 1
        }
        return result
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * get always returns null, and put and clear do nothing, so nothing is ever stored.
     */
    override fun get(key: CacheKey?): File? {
        return null
    }

    override fun onComplete(task: Task<Any>) {
        // Exceptions thrown while checking the task or logging are caught and logged under the
        // same tag rather than propagated.
        try {
            if (task.isSuccessful) {
                GalroRenLogger.logDebug("LocationsCheckGeofence", "New LocationsCheck geo added")
            } else {
                GalroRenLogger.logDebug("LocationsCheckGeofence", "New LocationsCheck geo not added")
            }
        } catch (e: Exception) {
            GalroRenLogger.logException("LocationsCheckGeofence", e)
        }
        
    }

    override fun update(bytes: ByteArray?, value: Any?, digest: MessageDigest?) {
        // No operation
    }

    override fun onBundle(bundle: Bundle?) {
        // The isLoggable result is discarded, and the bundle is not read.
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun put(key: CacheKey?, writer: Writer?) {
        // No operation
    }

    override fun clear() {
        // No operation
    }

    override fun reset(value: Any?) {
        (value as MutableList<*>).clear()
    }

    override fun build(glide: com.bumptech.glide.Glide, lifecycle: Lifecycle, treeNode: com.bumptech.glide.manager.RequestManagerTreeNode, context: Context): RequestManager {
        // Creates a new RequestManager on each call.
        return RequestManager(glide, lifecycle, treeNode, context)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createInstance(transformation: String, provider: Provider?): Any {
        // With no provider, the default provider lookup is used; with one, the cipher must come
        // from that provider. Both paths can throw the declared exceptions for an unknown
        // algorithm or padding.
        if (provider == null) {
            return Cipher.getInstance(transformation)
        }
        return Cipher.getInstance(transformation, provider)
    }

    override fun toString(): String {
        // Only type 8 reports itself as EmptyConsumer; all other types use the default Object
        // description.
        if (platformType == 8) {
            return "EmptyConsumer"
        }
        return super.toString()
    }

    override fun accept(a: Any) {
        // No operation
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        return false
    }

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
        // No operation
    }

    override fun setSeekIndex(index: SeekIndex?) {
        throw UnsupportedOperationException()
    }

    @Throws(JSONException::class)
    override fun parse(
        bridge: PlatformBridge,
        json: JSONObject
    ): Settings {
        
        // Each top-level value is optional. A body holding only features yields version 0, cache
        // duration 3600 s, upload rate 10.0 per minute, backoff base 1.2 and a backoff step of 60
        // s.
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        
        val sessionSettings: SessionSettings
        if (json.has("session")) {
            val maxCustomExceptionEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            sessionSettings = SessionSettings(maxCustomExceptionEvents)
        } else {
            // Without a session object, the lookup runs on an empty JSONObject, so the maximum
            // falls back to 8, the same as a session that omits the key.
            val maxCustomExceptionEvents = JSONObject().optInt("max_custom_exception_events", 8)
            sessionSettings = SessionSettings(maxCustomExceptionEvents)
        }
        
        // features is required: getJSONObject throws JSONException if it is missing or not an
        // object, and parse declares that exception.
        val featureJson = json.getJSONObject("features")
        val collectReports = featureJson.optBoolean("collect_reports", true)
        val collectAnrs = featureJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featureJson.optBoolean("collect_build_ids", false)
        
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        
        val expiresAtMillis: Long
        if (json.has("expires_at")) {
            expiresAtMillis = json.optLong("expires_at")
        } else {
            // Multiplying by 1000L makes the product a Long, so a large cacheDuration cannot
            // overflow Int. For example, 3600 gives now plus 3,600,000 ms.
            expiresAtMillis = cacheDuration * 1000L + System.currentTimeMillis()
        }
        
        return Settings(expiresAtMillis, cacheDuration, sessionSettings, featureFlags, settingsVersion, uploadRate, backoffBase, backoffStepSeconds)
    }

    override fun create(container: com.google.firebase.components.ComponentContainer): Any {
        // Gets Context from the Firebase container and passes it to the connector constructor.
        return analyticsconnector.AnalyticsConnectorStandIn(container.get(Context::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(registrar: ComponentRegistrar): List<Component<*>> {
        // Keeps the registrar's order. Each named component is replaced by a copy whose factory is
        // a ComponentFactoryWrapper built from 3, the name and the original component; unnamed
        // ones are added unchanged.
        val list = ArrayList<Component<*>>()
        for (component in registrar.components as List<Component<*>>) {
            var spec = component
            val name = spec.name
            if (name != null) {
                val factory = ComponentFactoryWrapper(3, name, spec)
                spec = (spec as Component<Any?>).withFactory(factory)
            }
            list.add(spec)
        }
        return list
    }

    companion object {
        @JvmField
        val TYPE_SIX = PlatformBridge(6)

        @JvmField
        val TYPE_TWENTY_ONE = PlatformBridge(21)

        @JvmStatic
        fun createTypeface(family: String?, weight: RestrictionNotice, style: Int): Typeface? {
            // Style 0 with the default weight and a null or empty family returns the shared
            // Typeface.DEFAULT.
            if (style == 0 && weight == RestrictionNotice.DEFAULT && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            // An empty but non-null family still goes through Typeface.create(family, 0). Only
            // style 1 sets italic, so style 2 yields an upright face at weight.weight.
            val typefaceBase = if (family == null) Typeface.DEFAULT else Typeface.create(family, 0)
            return Typeface.create(typefaceBase, weight.weight, style == 1)
        }

        @JvmStatic
        fun createRegulationsDialog(
            owner: PlatformBridge,
            width: Int,
            height: Int,
            regulationType: Int,
            incentiveId: Int?,
            postIncentiveId: Int?,
            heightOffset: Int?,
            mask: Int
        ): RegulationsDialogFragment {
            // Used for evidenceRequirementsType unless bit 0x800 of mask is set.
            val defaultEvidenceRequirementsType: Int? = 2132018399
            // Each bit of mask marks an argument that takes its default value
            val showEvidenceDescription = (mask and 0x20) != 0
            // Unlike showEvidenceDescription, which is true when its bit is set, these flags
            // become false when their bit is set. For example, mask 0x60 gives
            // showEvidenceDescription true and showMiniTitle false.
            val showMiniTitle = (mask and 0x40) == 0
            val showInstructions = (mask and 0x80) == 0
            val shouldUseLatestTerms = (mask and 0x100) == 0
            val subRegulationType = (mask and 0x200) == 0
            // A set bit replaces the value with null, and a clear bit passes it through: 0x400
            // controls postIncentiveId and 0x8000 controls heightOffset.
            val subRegulationTypeToOptionId = if ((mask and 0x400) != 0) null else postIncentiveId
            val evidenceRequirementsType = if ((mask and 0x800) != 0) null else defaultEvidenceRequirementsType
            val showDetailedReportText = (mask and 0x4000) == 0
            val termsIncentiveId = if ((mask and 0x8000) != 0) null else heightOffset
            
            // Several constructor slots are always null or false, whatever the arguments.
            val bundleData = RegulationsDialogBundleData(
                width, height, incentiveId, regulationType, null, 
                showEvidenceDescription, showMiniTitle, showInstructions, 
                shouldUseLatestTerms, subRegulationType, false, 
                subRegulationTypeToOptionId, null, 
                evidenceRequirementsType, showDetailedReportText, termsIncentiveId
            )
            
            // Each call builds a new Bundle holding the data as a Parcelable under
            // REGULATIONS_DIALOG_BUNDLE_DATA, and attaches it to a new fragment.
            val args = Bundle()
            args.putParcelable("REGULATIONS_DIALOG_BUNDLE_DATA", bundleData)
            
            val fragment = RegulationsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
