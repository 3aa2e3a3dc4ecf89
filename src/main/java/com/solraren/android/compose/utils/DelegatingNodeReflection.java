package com.solraren.android.compose.utils;

import androidx.compose.ui.node.DelegatingNode;

import java.lang.reflect.Method;

/**
 * The DelegatingNode getter of its delegate, looked up once, at class initialization (for Compose
 * versions whose internal names lack the module suffix, as ModifierNodeReflection's).
 */
public abstract class DelegatingNodeReflection {
    public static final Method delegateGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(DelegatingNode.class, "getDelegate");
}
