/*
 * Holds one shared protobuf lite map-entry descriptor for maps with string keys and ListValue
 * message values. Its value default is the default ListValue.
 */
package app.proto.builder;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ListValue;

public abstract class ListValueExtensions {
    public static final MapEntryLite listValueExtension =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.MESSAGE,
                    ListValue.getDefaultInstance());


}
