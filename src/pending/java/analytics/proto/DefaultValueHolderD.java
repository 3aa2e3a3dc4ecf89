package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$Value;
import com.google.protobuf.A0_2;
import com.google.protobuf.K1_2;

public abstract class DefaultValueHolderD {

    /**
     * Pairs a string part, empty by default, with a Value message part defaulting to its default
     * instance.
     */
    public static final A0_2 defaultValue = new A0_2(
            K1_2.STRING,
            "",
            K1_2.MESSAGE,
            UnifiedAnalyticsCommonProtos$Value.getDefaultInstance());

}
