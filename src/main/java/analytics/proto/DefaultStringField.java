/*
 * Holds one shared protobuf lite map-entry prototype whose key and value are both typed as
 * strings.
 */
package analytics.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class DefaultStringField {

    public static final MapEntryLite defaultStringField = com.google.protobuf.MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");

}
