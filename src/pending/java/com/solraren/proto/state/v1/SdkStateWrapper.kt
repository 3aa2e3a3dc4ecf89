package com.solraren.proto.state.v1

import com.google.protobuf.GeneratedMessageLite
import dsl.MapView2
import java.util.Collections

class SdkStateWrapper(@JvmField val builder: SdkStateBuilder) {

    fun getUser(): `State$SdkUser` {
        return (builder.message as `State$SdkState`).user
    }

    fun clearUser() {
        // builder.c() runs before each change to builder.e, and that order is kept in both clear
        // methods.
        builder.edit()
        `State$SdkState`.clearUserOf(builder.message as `State$SdkState`)
    }

    fun getCustomEventProperties(): MapView2<String, String> {
        // Callers get a read-only view, so the builder's map cannot be changed through the
        // returned value.
        val unmodifiableMap = Collections.unmodifiableMap((builder.message as `State$SdkState`).customEventPropertiesMap)
        return MapView2(unmodifiableMap)
    }

    fun clearCustomEventProperties(mapView2: MapView2<String, String>) {
        builder.edit()
        `State$SdkState`.mutableCustomEventPropertiesOf(builder.message as `State$SdkState`).clear()
    }

    fun build(): `State$SdkState` {
        val message: GeneratedMessageLite<*, *> = builder.build()
        // Throws ClassCastException if builder.a() yields any other message type.
        return message as `State$SdkState`
    }
}
