/*
 * Describes a source library and converts it to a LibraryInfo proto.
 */
package app.pageview

import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.CommonProtos.LibraryInfo

data class SourceInfo(
    val name: String,
    val version: String = "0.9.3",
    val platform: String,
    val properties: Map<String, Any>
) {
    /**
     * Each property value becomes a string Value through toString, so an Int 42 is stored as "42".
     */
    fun toProto(): LibraryInfo = LibraryInfo.newBuilder()
        .setName(name)
        .setVersion(version)
        .setPlatform(platform)
        .putAllProperties(properties.mapValues { CommonProtos.Value.newBuilder().setString(it.value.toString()).build() })
        .build()
}
