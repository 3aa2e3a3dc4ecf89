/*
 * Read-only access to optional webview settings; check hasWebview before relying on getWebview.
 */
package app.proto.builder;

import com.solraren.proto.state.v1.RemoteConfig$WebviewSettings;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WebviewConfigOrBuilder extends MessageLiteOrBuilder {
    RemoteConfig$WebviewSettings getWebview();

    boolean hasWebview();
}
