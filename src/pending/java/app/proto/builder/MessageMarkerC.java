package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperBB is its implementer here.
 */
public interface MessageMarkerC extends H0_2 {
}
