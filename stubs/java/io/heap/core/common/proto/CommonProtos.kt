// Stand-in for the common message types of the analytics vendor's SDK core (not available):
// the library, session and pageview descriptions and property values that the SDK's sources and
// pageviews carry. Plain value classes with the builder calls that the project makes.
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
}
