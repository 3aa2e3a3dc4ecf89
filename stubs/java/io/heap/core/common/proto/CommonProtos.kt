// Stand-in for the common message types of the analytics vendor's SDK core (not available):
// the library, application, device, session and pageview descriptions and property values that
// the SDK's sources and pageviews carry. Plain value classes with the builder calls that the project makes.
package io.heap.core.common.proto

object CommonProtos {

    /** A property value; only the string form is used. */
    class Value private constructor(val string: String) {
        override fun equals(other: Any?) = other is Value && other.string == string
        override fun hashCode() = string.hashCode()
        override fun toString() = "Value(string=$string)"

        class Builder {
            private var string = ""
            fun setString(value: String) = apply { string = value }
            fun build() = Value(string)
        }

        companion object {
            private val DEFAULT = Value("")

            @JvmStatic
            fun newBuilder() = Builder()

            @JvmStatic
            fun getDefaultInstance() = DEFAULT
        }
    }

    /** The library that reported an event or pageview. */
    class LibraryInfo private constructor(
        val name: String,
        val version: String,
        val platform: String,
        val properties: Map<String, Value>,
    ) {
        override fun equals(other: Any?) = other is LibraryInfo && other.name == name &&
            other.version == version && other.platform == platform && other.properties == properties
        override fun hashCode() = listOf(name, version, platform, properties).hashCode()
        override fun toString() = "LibraryInfo(name=$name, version=$version, platform=$platform, properties=$properties)"

        class Builder {
            private var name = ""
            private var version = ""
            private var platform = ""
            private val properties = LinkedHashMap<String, Value>()
            fun setName(value: String) = apply { name = value }
            fun setVersion(value: String) = apply { version = value }
            fun setPlatform(value: String) = apply { platform = value }
            fun putAllProperties(values: Map<out Any, Value>) = apply {
                values.forEach { (key, value) -> properties[key.toString()] = value }
            }
            fun build() = LibraryInfo(name, version, platform, properties.toMap())
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    /** The session that a pageview belongs to; an empty id is no session. */
    class SessionInfo(val id: String) {
        override fun equals(other: Any?) = other is SessionInfo && other.id == id
        override fun hashCode() = id.hashCode()
        override fun toString() = "SessionInfo(id=$id)"

        companion object {
            private val DEFAULT = SessionInfo("")

            @JvmStatic
            fun getDefaultInstance() = DEFAULT
        }
    }

    /** A pageview: its id and title; the default instance is no pageview. */
    class PageviewInfo(val id: String, val title: String) {
        override fun equals(other: Any?) = other is PageviewInfo && other.id == id && other.title == title
        override fun hashCode() = id.hashCode() * 31 + title.hashCode()
        override fun toString() = "PageviewInfo(id=$id, title=$title)"

        companion object {
            private val DEFAULT = PageviewInfo("", "")

            @JvmStatic
            fun getDefaultInstance() = DEFAULT
        }
    }

    /** A message's builder: each setter makes a changed copy of the message built so far. */
    /** A request body as the uploader sends it (the stand-in's messages have no wire format of their own). */
    interface Payload {
        fun toByteArray(): ByteArray
    }

    open class CopyBuilder<T>(protected var message: T) {
        fun build() = message
    }

    /** What a message's companion offers: a new builder. */
    open class BuilderFactory<B>(private val make: () -> B) {
        fun newBuilder() = make()
    }

    /** The app that the events come from: its label, package and version name. */
    data class ApplicationInfo(val name: String = "", val identifier: String = "", val versionString: String = "") {
        class Builder : CopyBuilder<ApplicationInfo>(ApplicationInfo()) {
            fun setName(value: String) = apply { message = message.copy(name = value) }
            fun setIdentifier(value: String) = apply { message = message.copy(identifier = value) }
            fun setVersionString(value: String) = apply { message = message.copy(versionString = value) }
        }

        companion object : BuilderFactory<Builder>(::Builder)
    }

    /** The device that the events come from: platform, model, carrier and kind of device. */
    data class DeviceInfo(
        val platform: String = "",
        val model: String = "",
        val carrier: String = "",
        val type: analytics.proto.DeviceType = analytics.proto.DeviceType.DEVICE_TYPE_UNKNOWN_UNSPECIFIED,
    ) {
        class Builder : CopyBuilder<DeviceInfo>(DeviceInfo()) {
            fun setPlatform(value: String) = apply { message = message.copy(platform = value) }
            fun setModel(value: String) = apply { message = message.copy(model = value) }
            fun setCarrier(value: String) = apply { message = message.copy(carrier = value) }
            fun setType(value: analytics.proto.DeviceType) = apply { message = message.copy(type = value) }
        }

        companion object : BuilderFactory<Builder>(::Builder)
    }
}
