package app.track;

import com.google.protobuf.A0_2;
import com.google.protobuf.G1_2;
import com.google.protobuf.K1_2;

/**
 * Keys and values both use K1_2.STRING with "" as default, unlike the message-valued entries.
 */
public abstract class EmptyStringPairMapDefaults {
    public static final A0_2 defaultEntry;

    static {
        G1_2 DATA_INSTANCE = K1_2.STRING;
        defaultEntry =
                new A0_2(
                        DATA_INSTANCE, "", DATA_INSTANCE, "");
    }
}
