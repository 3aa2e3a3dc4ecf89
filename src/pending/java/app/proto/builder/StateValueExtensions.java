package app.proto.builder;

import com.solraren.proto.state.v1.State$Value;
import com.google.protobuf.A0_2;
import com.google.protobuf.K1_2;

public abstract class StateValueExtensions {
    /**
     * Built once at class load and shared; passes State$Value's immutable default instance.
     */
    public static final A0_2 valueExtension =
            new A0_2(
                    K1_2.STRING,
                    "",
                    K1_2.MESSAGE,
                    State$Value.getDefaultInstance());


}
