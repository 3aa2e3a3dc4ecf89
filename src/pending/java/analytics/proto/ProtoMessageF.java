package analytics.proto;

import com.google.protobuf.H0_2;

/**
 * Marker interface; declares nothing beyond what it extends.
 */
public interface ProtoMessageF extends H0_2 {}
