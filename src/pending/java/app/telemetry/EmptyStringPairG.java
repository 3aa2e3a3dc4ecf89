package app.telemetry;

import com.google.protobuf.A0_2;
import com.google.protobuf.G1_2;
import com.google.protobuf.K1_2;

public abstract class EmptyStringPairG {
    /**
     * Built once at class load, with the same string type in both slots.
     */
    public static final A0_2 descriptor;

    static {
        G1_2 stringType = K1_2.STRING;
        descriptor = new A0_2(stringType, "", stringType, "");
    }
}
