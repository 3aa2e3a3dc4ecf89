package app.proto.builder;

import com.google.protobuf.H0_2;

/**
 * Empty interface adding no methods; MessageWrapperPP is its implementer here.
 */
public interface MessageMarkerQ extends H0_2 {
}
