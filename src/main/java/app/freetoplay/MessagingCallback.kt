/*
 * Implements several callback interfaces in one class, and most methods pick their behavior from
 * the kind fixed at construction, which is the only state an instance holds. create builds a
 * VersionConstraint for kind 3 and an empty PaymentLimits for any other kind. parseRegistrationId
 * either returns a fixed code or turns a registration result bundle into an id or an IOException.
 * encode builds a CCT or legacy transport factory, while apply and onFailure ignore kind.
 */
package app.freetoplay

import android.content.Context
import android.os.Bundle
import app.account.response.EmptyCodeResponse
import app.encoding.EventTransformer
import app.integrity.VerdictCallback
import app.messaging.MessageEncoder
import app.messaging.MessageHandler
import app.model2.SetSaferGamblingResponseModel
import app.reactive.ItemConsumer
import app.result.ResultCallback
import app.result.ResultData
import app.runtime.ComponentFactory
import app.runtime.PaymentLimits
import app.runtime.VersionConstraint
import app.tasks.TaskContinuation
import com.google.android.gms.tasks.Task
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.firebase.components.ComponentContainer
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.zoho.securitysdk.playintegrity.DeviceIntegrity
import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayOutputStream
import java.io.IOException

public class MessagingCallback(
    @JvmField public val kind: Int,
) : ItemConsumer, ComponentFactory, EventTransformer, MessageEncoder, VerdictCallback, TaskContinuation, MessageHandler, ResultCallback {

    /**
     * The second argument is dropped, so both constructors give the same instance.
     */
    public constructor(kind: Int, ignored: Any?) : this(kind)

    private fun consume(value: Any?) {
    }

    /**
     * Only logs the localized message through the Sentry logcat adapter and does not rethrow the
     * exception.
     */
    override fun onFailure(e: Exception) {
        SentryLogcatAdapter.e("Integrity response failure", "Error" + e.localizedMessage)
    }

    // Values are only type-checked; nothing else is done with them.
    override fun accept(value: Any?) {
        // A non-null value of another type throws ClassCastException. Null passes every branch
        // because each cast is to a nullable type, and kind 22 accepts any value.
        when (kind) {
            0, 1, 2 -> value as Throwable?
            9 -> value as SetSaferGamblingResponseModel?
            10 -> value as Throwable?
            20 -> value as EmptyCodeResponse?
            21 -> value as Throwable?
            22 -> {}
            23, 24, 25, 27, 28 -> value as Throwable?
            else -> value as Throwable?
        }
    }

    override fun apply(value: Any?): Any? {
        val request = value as MessagingClientEventExtension?
        val bos = java.io.ByteArrayOutputStream()
        try {
            // An IOException from the encoder is swallowed, and the bytes written up to that
            // point, possibly none, are returned.
            ProtoEncoderDoNotUse.encode(request, bos)
        } catch (e: java.io.IOException) {
        }
        return bos.toByteArray()
    }

    override fun create(): Any {
        return when (kind) {
            3 -> VersionConstraint()
            else -> {
                val service = PaymentLimits()
                service.items = emptyList()
                service
            }
        }
    }

    override fun onResult(result: Any?) {
        // The cast target is non-nullable, so null fails here just as a value of another type
        // does.
        result as ResultData
    }

    @Throws(IOException::class)
    override fun parseRegistrationId(task: com.google.android.gms.tasks.Task<*>): Any {
        // Kinds 14 and 15 return fixed codes without reading the task.
        when (kind) {
            14 -> {
                return 403
            }

            15 -> {
                return -1
            }

            else -> {
                val bundle = task.result as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                var registrationId = bundle.getString("registration_id")
                // registration_id takes priority. When it is absent, the unregistered value is
                // assigned to registrationId inside the condition, so whichever one is non-null is
                // returned and the assertion cannot fail.
                if (registrationId != null || (bundle.getString("unregistered").also {
                        registrationId = it
                    }) != null
                ) {
                    return registrationId!!
                }
                // When neither key is present, the error string decides the outcome: RST becomes
                // INSTANCE_ID_RESET and any other non-null error becomes the exception message.
                // With no error at all, the whole bundle is logged and the method falls back to
                // SERVICE_NOT_AVAILABLE.
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (error != null) {
                    throw IOException(error)
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }

    /**
     * The transport factory of the container's context: kind 11 for the CCT backend, every other
     * kind for the legacy one.
     */
    override fun encode(container: ComponentContainer): Any? {
        // getInstance needs the runtime to be initialized, so initialization runs first on every
        // call, using the container's Context.
        TransportRuntime.initialize(container.get(Context::class.java))
        return when (kind) {
            11 -> TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
            else -> TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
        }
    }

    companion object {
        const val DEFAULT_KIND: Int = 0
    }
}
