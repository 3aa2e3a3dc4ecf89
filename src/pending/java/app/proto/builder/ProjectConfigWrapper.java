package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$ProjectConfig;
import com.solraren.proto.state.v1.RemoteConfig$WebviewSettings;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.V_2;

/**
 * Accessors cast e to RemoteConfig$ProjectConfig, so another type throws ClassCastException; check
 * hasWebview before getWebview.
 */
public final class ProjectConfigWrapper extends V_2 implements WebviewConfigOrBuilder {
    public ProjectConfigWrapper(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final boolean hasWebview() {
        return ((RemoteConfig$ProjectConfig) e).hasWebview();
    }

    @Override
    public final RemoteConfig$WebviewSettings getWebview() {
        return ((RemoteConfig$ProjectConfig) e).getWebview();
    }
}
