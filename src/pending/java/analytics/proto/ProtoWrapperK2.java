package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Final wrapper; the constructor passes the given message unchanged to its superclass.
 */
public final class ProtoWrapperK2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperK2(GeneratedMessageLite gm) {
        super(gm);
    }
}
