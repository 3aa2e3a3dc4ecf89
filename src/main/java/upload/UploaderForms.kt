package upload

import analytics.events.PaConfig
import android.database.sqlite.SQLiteDatabase
import app.sessions.SingleThreadDbDispatcher
import app.sessions.UserPropertyWriter
import app.ui.interop.FeatureController
import device.metadata.EnvironmentInfo
import io.heap.core.common.proto.CommonProtos
import okhttp3.ConnectionSpec
import ui.layout.PendingMessageLambda

// The forms in which the uploader reads what the build holds under other forms: a spec's TLS version
// and cipher suite names (OkHttp keeps its own arrays private), the environment's infos (built on
// first read), the snapshot's configuration and its uploader's URL, the store's query and writes,
// and the rows' property values as strings.

internal val ConnectionSpec.tlsVersionNames: Array<String>?
    get() = tlsVersions?.map { it.javaName }?.toTypedArray()

internal val ConnectionSpec.cipherSuiteNames: Array<String>?
    get() = cipherSuites?.map { it.javaName }?.toTypedArray()

internal fun ConnectionSpec.Builder.withCipherSuites(vararg names: String) = cipherSuites(*names)

internal fun ConnectionSpec.Builder.withTlsVersions(vararg names: String) = tlsVersions(*names)

internal val EnvironmentInfo.deviceInfo: CommonProtos.DeviceInfo
    get() = getDeviceInfo()

internal val EnvironmentInfo.applicationInfo: CommonProtos.ApplicationInfo
    get() = getApplicationInfo()

internal val EnvironmentInfo.libraryInfo: CommonProtos.LibraryInfo
    get() = getLibraryInfo()

/** The configuration of a snapshot built from the SDK's state (`SdkState.buildSnapshot`). */
internal val FeatureController.paConfig: Any?
    get() = primary

internal fun FeatureController.uploadConfig(): analytics.events.Uploader = (primary as PaConfig).uploader

internal val analytics.events.Uploader.url
    get() = baseURL

internal fun <R : Any> SingleThreadDbDispatcher.query(logPrefix: String, default: R, block: (SQLiteDatabase) -> R): R =
    executeWithDefault(logPrefix, default, block)

/** A write whose block gives a value, which is dropped. */
internal fun SingleThreadDbDispatcher.execute(logPrefix: String, block: (SQLiteDatabase) -> Any?) =
    execute(logPrefix) { block(this) }

internal fun PendingMessageLambda(kind: Int, items: List<Any>) = PendingMessageLambda(kind, ArrayList(items))

internal fun UserPropertyWriter(kind: Int, name: String, environmentId: String, userId: String, value: Any) =
    UserPropertyWriter(kind, name, environmentId, userId, value.toString())

internal fun Map<String, Any>.toProtoValues(): Map<String, CommonProtos.Value> =
    mapValues { CommonProtos.Value.newBuilder().setString(it.value.toString()).build() }
