package analytics.proto;

import com.google.protobuf.A0_2;
import com.google.protobuf.K1_2;

public abstract class DefaultStringField {

    /**
     * Pairs two string-typed parts, each with an empty default.
     */
    public static final A0_2 defaultStringField = new A0_2(
            K1_2.STRING,
            "",
            K1_2.STRING,
            "");

}
