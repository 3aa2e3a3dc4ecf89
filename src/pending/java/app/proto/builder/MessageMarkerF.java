package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperEE is its implementer here.
 */
public interface MessageMarkerF extends H0_2 {
}
