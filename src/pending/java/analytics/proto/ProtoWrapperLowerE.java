package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps the given message through the base class; adds no methods.
 */
public final class ProtoWrapperLowerE extends com.google.protobuf.V_2 implements ProtoMessageF {


    public ProtoWrapperLowerE(GeneratedMessageLite proto) {
        super(proto);
    }

}
