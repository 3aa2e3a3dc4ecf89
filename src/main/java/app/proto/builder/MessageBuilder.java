package app.proto.builder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Base of the project's message builders. The messages keep their setters private and hand them out
 * as static methods that take the message, so callers open the builder's message for one change
 * with {@link #edit()} (copy on write, as a generated setter does) and pass {@link #getMessage()}.
 */
public abstract class MessageBuilder<M extends GeneratedMessageLite<M, B>, B extends MessageBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    protected MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /** Copies the message being built if it is shared with a built message, before a change. */
    public final void edit() {
        copyOnWrite();
    }

    /** The message being built; change it only right after {@link #edit()}. */
    public final M getMessage() {
        return instance;
    }

    /** The built message, under the letter the compiled callers use (CallbackLambda). */
    public final M a() {
        return build();
    }
}
