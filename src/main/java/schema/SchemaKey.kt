@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package schema

/** A key of the JSON format's per-descriptor cache. */
typealias SchemaKey = kotlinx.serialization.json.internal.DescriptorSchemaCache.Key<*>
