package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$WebviewSettings;
import com.google.protobuf.H0_2;

/**
 * Check hasWebview before getWebview; an unset message field reads as its default.
 */
public interface WebviewConfigOrBuilder extends H0_2 {
    RemoteConfig$WebviewSettings getWebview();

    boolean hasWebview();
}
