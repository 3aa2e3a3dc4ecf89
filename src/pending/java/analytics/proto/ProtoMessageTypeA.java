package analytics.proto;

import com.google.protobuf.H0_2;

/**
 * Declares nothing of its own; implementing types reach H0_2 through it.
 */
public interface ProtoMessageTypeA extends H0_2 {
}
