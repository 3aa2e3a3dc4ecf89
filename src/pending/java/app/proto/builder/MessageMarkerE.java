package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperD is its implementer here.
 */
public interface MessageMarkerE extends H0_2 {
}
