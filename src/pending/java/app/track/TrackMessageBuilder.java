/*
 * Lite builder, typed as ContextOrBuilder, whose one method stores an event from a supplier on its
 * held TrackProtos.Message.
 */
package app.track;

import com.google.protobuf.GeneratedMessageLite;

import io.heap.core.common.proto.EventValueSupplier;
import io.heap.core.common.proto.TrackProtos;

public final class TrackMessageBuilder
        extends
        GeneratedMessageLite.Builder
        implements
        ContextOrBuilder {

    /**
     * Calls c() first, then casts the supplier's a() result to TrackProtos.Event; a wrong type
     * throws ClassCastException, a null supplier NullPointerException.
     */
    public final void setEvent2(
            EventValueSupplier e) {
        c();
        ((TrackProtos.Message) this.e).setEvent((TrackProtos.Event) e.a());
    }

    public TrackMessageBuilder(GeneratedMessageLite GeneratedMessageLite) {
        super(GeneratedMessageLite);
    }
}
