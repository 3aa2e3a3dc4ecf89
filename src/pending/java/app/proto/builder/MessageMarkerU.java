package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperT is its implementer here.
 */
public interface MessageMarkerU extends H0_2 {
}
