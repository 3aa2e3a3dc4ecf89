package app.track;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

import io.heap.core.common.proto.CommonProtos;

/**
 * Shared entry, built once at class load: WireFormat.FieldType.STRING keys defaulting to "", and WireFormat.FieldType.MESSAGE
 * values defaulting to the default CommonProtos.Value.
 */
public abstract class ObjectMapDefaults {
    public static final MapEntryLite defaultEntry;

    static {
        WireFormat.FieldType DATA_INSTANCE = WireFormat.FieldType.STRING;
        WireFormat.FieldType ELEMENT_INSTANCE = WireFormat.FieldType.MESSAGE;
        CommonProtos.Value e = CommonProtos.Value.getDefaultInstance();
        defaultEntry =
                MapEntryLite.newDefaultInstance(
                        DATA_INSTANCE, "", ELEMENT_INSTANCE, e);
    }
}
