/*
 * Exposes the protobuf default CollectionRule instance as a shared static constant.
 */
package app.config2;

import com.solraren.proto.state.v1.RemoteConfig$CollectionRule;

public abstract class DefaultCollectionRules {
    public static final RemoteConfig$CollectionRule defaultRule = RemoteConfig$CollectionRule.getDefaultInstance();
}
