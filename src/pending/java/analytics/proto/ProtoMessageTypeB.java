package analytics.proto;

import com.google.protobuf.H0_2;

/**
 * Adds no members; implementing types still satisfy H0_2 through this interface.
 */
public interface ProtoMessageTypeB extends H0_2 {
}
