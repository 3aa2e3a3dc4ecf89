package events

/** The builder of a unified analytics event: the project's own. */
typealias EventBuilder = analytics.proto.ProtoWrapperS
