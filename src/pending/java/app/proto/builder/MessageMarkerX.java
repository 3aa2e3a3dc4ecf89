package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperV is its implementer here.
 */
public interface MessageMarkerX extends H0_2 {
}
