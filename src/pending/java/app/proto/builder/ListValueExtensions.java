package app.proto.builder;

import com.google.protobuf.A0_2;
import com.google.protobuf.K1_2;
import com.google.protobuf.ListValue;

public abstract class ListValueExtensions {
    /**
     * Built once at class load and shared; passes ListValue's immutable default instance.
     */
    public static final A0_2 listValueExtension =
            new A0_2(
                    K1_2.STRING,
                    "",
                    K1_2.MESSAGE,
                    ListValue.getDefaultInstance());


}
