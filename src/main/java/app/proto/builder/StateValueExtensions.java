/*
 * Holds one shared protobuf lite map-entry descriptor for maps with string keys and State$Value
 * message values. Its value default is State$Value's default instance.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.State$Value;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StateValueExtensions {
    public static final MapEntryLite valueExtension =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.MESSAGE,
                    State$Value.getDefaultInstance());


}
