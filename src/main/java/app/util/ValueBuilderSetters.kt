package app.util

import analytics.proto.ProtoWrapperL

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$Value` as UnifiedValue

/** Sets the string of the value being built, the way a generated builder's setter does. */
fun ProtoWrapperL.setString(value: String): ProtoWrapperL {
    edit()
    UnifiedValue.setStringOf(value, message)
    return this
}
