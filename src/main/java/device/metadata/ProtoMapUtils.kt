/*
 * Rewraps string-valued maps as proto Value maps, keeping every key and putting each string into
 * the Value's string field.
 */
package device.metadata

import com.solraren.proto.state.v1.`State$Value` as Value
import io.heap.core.common.proto.CommonProtos

/**
 * Reads only the string field, so other content in a state value is dropped.
 */
internal fun Map<String, Value>.convertStateValues(): Map<String, CommonProtos.Value> {
  return mapValues { element ->
    CommonProtos.Value.newBuilder().setString(element.value.string).build()
  }
}

internal fun Map<Any, String>.toProtoValues(): Map<Any, CommonProtos.Value> {
  return mapValues { element ->
    CommonProtos.Value.newBuilder().setString(element.value).build()
  }
}

internal fun Map<Any, String>.toStateValues(): Map<Any, Value> {
  return mapValues { element ->
    Value.newBuilder().setString(element.value).build()
  }
}
