package app.proto.builder

/** The SDK user message's builder, as app/config/store's IdentityUpdate names it. */
typealias SdkUserBuilder = MessageWrapperO
