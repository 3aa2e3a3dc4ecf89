/*
 * Builder for State$SdkSession that answers the SdkSessionOrBuilder queries for the last-event and
 * expiration timestamps. Each of the four methods forwards to the same-named method on the message
 * held in the base class's instance field, so results follow that message's current state.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.State$SdkSession;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;

public final class SdkSessionWrapper extends app.proto.builder.MessageBuilder<State$SdkSession, SdkSessionWrapper> implements SdkSessionOrBuilder {
    public SdkSessionWrapper(GeneratedMessageLite message) {
        // The cast throws ClassCastException for any other message type.
        super((State$SdkSession) message);
    }

    @Override
    public final boolean hasLastEventDate() {
        return instance.hasLastEventDate();
    }

    @Override
    public final Timestamp getLastEventDate() {
        return instance.getLastEventDate();
    }

    @Override
    public final boolean hasExpirationDate() {
        return instance.hasExpirationDate();
    }

    @Override
    public final Timestamp getExpirationDate() {
        return instance.getExpirationDate();
    }
}
