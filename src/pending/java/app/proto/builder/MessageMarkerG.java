package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperF is its implementer here.
 */
public interface MessageMarkerG extends H0_2 {
}
