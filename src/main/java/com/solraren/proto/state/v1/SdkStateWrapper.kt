/*
 * Wraps an SdkStateBuilder as a property-style editor for a `State$SdkState` message. Getters read
 * the builder's current message. Setters and the clear and put methods first call builder.edit()
 * and then apply a static mutator to that message. build() returns the builder's result cast back
 * to `State$SdkState`.
 */
package com.solraren.proto.state.v1

import com.google.protobuf.GeneratedMessageLite
import app.proto.dsl.MapView2
import java.util.Collections

class SdkStateWrapper(@JvmField val builder: SdkStateBuilder) {

    var user: `State$SdkUser`
        get() = (builder.message as `State$SdkState`).user
        set(value) {
            // edit() runs before every write here and in the other mutators, so the static setter
            // acts on the message the builder holds after that call, not on one read earlier.
            builder.edit()
            `State$SdkState`.setUserOf(builder.message as `State$SdkState`, value)
        }

    var lastObservedAppVersion: String
        get() = (builder.message as `State$SdkState`).lastObservedAppVersion
        set(value) {
            builder.edit()
            `State$SdkState`.setLastObservedAppVersionOf(builder.message as `State$SdkState`, value)
        }

    var lastObservedAppBuildNumber: String
        get() = (builder.message as `State$SdkState`).lastObservedAppBuildNumber
        set(value) {
            builder.edit()
            `State$SdkState`.setLastObservedAppBuildNumberOf(builder.message as `State$SdkState`, value)
        }

    fun clearUser() {
        builder.edit()
        `State$SdkState`.clearUserOf(builder.message as `State$SdkState`)
    }

    fun getCustomEventProperties(): MapView2<String, `State$Value`> {
        // The map is wrapped read-only, so the returned view can't alter the message; writes go
        // through putAllCustomEventProperties and clearCustomEventProperties.
        val unmodifiableMap = Collections.unmodifiableMap((builder.message as `State$SdkState`).customEventPropertiesMap)
        return MapView2(unmodifiableMap)
    }

    fun clearCustomEventProperties(mapView2: MapView2<String, `State$Value`>) {
        builder.edit()
        `State$SdkState`.mutableCustomEventPropertiesOf(builder.message as `State$SdkState`).clear()
    }

    fun hasUser(): Boolean = (builder.message as `State$SdkState`).hasUser()

    fun hasLastObservedAppVersion(): Boolean = (builder.message as `State$SdkState`).hasLastObservedAppVersion()

    fun putAllCustomEventProperties(values: Map<String, `State$Value`>) {
        builder.edit()
        // putAll overwrites existing keys with the new values, and an empty map leaves the
        // properties unchanged.
        `State$SdkState`.mutableCustomEventPropertiesOf(builder.message as `State$SdkState`).putAll(values)
    }

    fun build(): `State$SdkState` {
        val message: GeneratedMessageLite<*, *> = builder.build()
        return message as `State$SdkState`
    }
}
