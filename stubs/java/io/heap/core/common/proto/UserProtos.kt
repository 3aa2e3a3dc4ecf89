// Stand-in for the user messages of the analytics vendor's SDK core (not available): a user's
// identification (its identity, at a time) and its properties with the device, application and
// library it was first seen with. Plain value classes with the builder calls that the project makes;
// their bytes are their text form.
package io.heap.core.common.proto

import com.google.protobuf.Timestamp

object IdentifyProtos {

    data class UserIdentification(
        val envId: String = "",
        val userId: String = "",
        val identity: String? = null,
        val time: Timestamp? = null,
        val library: CommonProtos.LibraryInfo? = null,
        val timeOverride: Boolean = false,
    ) : CommonProtos.Payload {
        override fun toByteArray(): ByteArray = toString().toByteArray()

        /**
         * Identity, time and library here keep null and start null; a protobuf builder throws
         * NullPointerException on null and reads an unset field as its default.
         */
        class Builder : CommonProtos.CopyBuilder<UserIdentification>(UserIdentification()) {
            var envId: String get() = message.envId; set(value) { message = message.copy(envId = value) }
            var userId: String get() = message.userId; set(value) { message = message.copy(userId = value) }
            var identity: String? get() = message.identity; set(value) { message = message.copy(identity = value) }
            var time: Timestamp? get() = message.time; set(value) { message = message.copy(time = value) }
            var library: CommonProtos.LibraryInfo? get() = message.library; set(value) { message = message.copy(library = value) }
            var timeOverride: Boolean get() = message.timeOverride; set(value) { message = message.copy(timeOverride = value) }
        }

        companion object : CommonProtos.BuilderFactory<Builder>(::Builder)
    }
}

object UserPropertiesProtos {

    data class UserProperties(
        val envId: String = "",
        val userId: String = "",
        val properties: Map<Any, CommonProtos.Value> = emptyMap(),
        val initialDevice: CommonProtos.DeviceInfo? = null,
        val initialApplication: CommonProtos.ApplicationInfo? = null,
        val library: CommonProtos.LibraryInfo? = null,
    ) : CommonProtos.Payload {
        override fun toByteArray(): ByteArray = toString().toByteArray()

        /**
         * Likewise initialDevice, initialApplication and library keep null and start null, where
         * protobuf would throw or give a default instance.
         */
        class Builder : CommonProtos.CopyBuilder<UserProperties>(UserProperties()) {
            var envId: String get() = message.envId; set(value) { message = message.copy(envId = value) }
            var userId: String get() = message.userId; set(value) { message = message.copy(userId = value) }
            var initialDevice: CommonProtos.DeviceInfo? get() = message.initialDevice; set(value) { message = message.copy(initialDevice = value) }
            var initialApplication: CommonProtos.ApplicationInfo? get() = message.initialApplication; set(value) { message = message.copy(initialApplication = value) }
            var library: CommonProtos.LibraryInfo? get() = message.library; set(value) { message = message.copy(library = value) }
            fun putAllProperties(values: Map<out Any, CommonProtos.Value>) = apply { message = message.copy(properties = message.properties + values) }
        }

        companion object : CommonProtos.BuilderFactory<Builder>(::Builder)
    }
}
