package app.track;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Keys and values both use WireFormat.FieldType.STRING with "" as default, unlike the message-valued entries.
 */
public abstract class EmptyStringPairMapDefaults {
    public static final MapEntryLite defaultEntry;

    static {
        WireFormat.FieldType DATA_INSTANCE = WireFormat.FieldType.STRING;
        defaultEntry =
                MapEntryLite.newDefaultInstance(
                        DATA_INSTANCE, "", DATA_INSTANCE, "");
    }
}
