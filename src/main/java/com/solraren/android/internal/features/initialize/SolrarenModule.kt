package com.solraren.android.internal.features.initialize

import android.app.Application
import app.runtime.LiveActivityProvider
import com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties
import replay.SessionReplayProperties
import java.util.UUID

/** The analytics SDK's module for one application: the visitor, the project and the session count. */
class SolrarenModule private constructor(val application: Application) : SessionReplayProperties {
    private val visitorId: String = UUID.randomUUID().toString()

    @Volatile
    var projectId: Long = 0L

    @Volatile
    var sessionNumber: Int = 0

    /** The resumed activity, followed once the SDK's callbacks are registered (ComponentRegistry). */
    val liveActivityProvider: LiveActivityProvider = LiveActivityProvider()

    /** Whether the UI tracking captures touches. */
    @Volatile
    var captureTouchEvent: Boolean = true

    override fun propertiesAt(timestampMillis: Long): ReplayProperties =
        ReplayProperties(visitorId, projectId, sessionNumber)

    companion object {
        @Volatile
        private var instance: SolrarenModule? = null

        @JvmStatic
        @Synchronized
        fun getInstance(application: Application): SolrarenModule =
            instance ?: SolrarenModule(application).also { instance = it }

        /** The replay properties of the module, once it exists. */
        @JvmStatic
        fun d(): SessionReplayProperties =
            instance ?: throw IllegalStateException("SolrarenModule.getInstance must be called first")
    }
}
