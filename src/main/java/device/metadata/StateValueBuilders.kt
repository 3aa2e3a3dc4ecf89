package device.metadata

import app.proto.builder.MessageWrapperP
import com.solraren.proto.state.v1.`State$Value`

/** Sets the string of the state value being built (the value's setter is a static of the message). */
internal fun MessageWrapperP.setString(value: String): MessageWrapperP = apply {
    edit()
    `State$Value`.setStringOf(value, message)
}
