package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperR is its implementer here.
 */
public interface MessageMarkerS extends H0_2 {
}
