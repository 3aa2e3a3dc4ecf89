package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Cannot be subclassed; its constructor forwards the message unchanged to the superclass.
 */
public final class ProtoWrapperH2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperH2(GeneratedMessageLite gm) {
        super(gm);
    }
}
