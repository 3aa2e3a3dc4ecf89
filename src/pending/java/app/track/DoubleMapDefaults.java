package app.track;

import com.google.protobuf.A0_2;
import com.google.protobuf.G1_2;
import com.google.protobuf.I1_2;
import com.google.protobuf.K1_2;

import io.heap.core.common.proto.CommonProtos;

/**
 * Shared entry, built once at class load: K1_2.STRING keys defaulting to "", and K1_2.MESSAGE
 * values defaulting to the default CommonProtos.Value.
 */
public abstract class DoubleMapDefaults {
    public static final A0_2 defaultEntry;

    static {
        G1_2 DATA_INSTANCE = K1_2.STRING;
        I1_2 ELEMENT_INSTANCE = K1_2.MESSAGE;
        CommonProtos.Value e = CommonProtos.Value.getDefaultInstance();
        defaultEntry =
                new A0_2(
                        DATA_INSTANCE, "", ELEMENT_INSTANCE, e);
    }
}
