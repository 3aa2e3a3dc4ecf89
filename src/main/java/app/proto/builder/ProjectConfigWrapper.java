/*
 * Builder for RemoteConfig$ProjectConfig that meets WebviewConfigOrBuilder by forwarding
 * hasWebview and getWebview to the message held in the base class's instance field. Callers can
 * then read webview settings through that interface alone.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$ProjectConfig;
import com.solraren.proto.state.v1.RemoteConfig$WebviewSettings;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ProjectConfigWrapper extends app.proto.builder.MessageBuilder<RemoteConfig$ProjectConfig, ProjectConfigWrapper> implements WebviewConfigOrBuilder {
    public ProjectConfigWrapper(GeneratedMessageLite message) {
        // The cast throws ClassCastException for any other message type.
        super((RemoteConfig$ProjectConfig) message);
    }

    @Override
    public final boolean hasWebview() {
        return instance.hasWebview();
    }

    @Override
    public final RemoteConfig$WebviewSettings getWebview() {
        return instance.getWebview();
    }
}
