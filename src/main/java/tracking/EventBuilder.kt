package tracking

/** The builder of an analytics event envelope. */
typealias EventBuilder = analytics.proto.ProtoWrapperS
