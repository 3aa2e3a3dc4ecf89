package analytics.proto;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$Value;
import com.google.protobuf.A0_2;
import com.google.protobuf.K1_2;

public abstract class ValueFieldDescriptor {
    /**
     * One shared static instance, built once from string and message kinds and Value.
     */
    public static final A0_2 valueField =
            new A0_2(K1_2.STRING, "", K1_2.MESSAGE, UnifiedAnalyticsCommonProtos$Value.getDefaultInstance());
}
