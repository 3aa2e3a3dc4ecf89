package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperJJ is its implementer here.
 */
public interface MessageMarkerK extends H0_2 {
}
