package properties

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$Value` as Value

/** Turns event properties into their proto values, in the map's iteration order. */
object PropertyMaps {
    fun toProtoMap(properties: Map<*, *>): Map<String, Value> {
        val result = LinkedHashMap<String, Value>()
        for ((key, value) in properties) {
            val builder = Value.newBuilder()
            builder.edit()
            Value.setStringOf(value.toString(), builder.message)
            result[key.toString()] = builder.build()
        }
        return result
    }
}
