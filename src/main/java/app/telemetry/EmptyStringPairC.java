/*
 * Builds once, at class load, a protobuf MapEntryLite default instance with string key and value
 * types, both defaulting to "".
 */
package app.telemetry;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class EmptyStringPairC {
    public static final MapEntryLite descriptor;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        descriptor = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
