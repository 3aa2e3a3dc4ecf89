package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Cannot be subclassed; the constructor only hands the message up unchanged.
 */
public final class ProtoWrapperD2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperD2(GeneratedMessageLite gm) {
        super(gm);
    }
}
