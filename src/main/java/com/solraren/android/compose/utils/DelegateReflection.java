/*
 * Resolves, once when the class loads, the reflective handle for the delegate getter of a Compose
 * delegating node.
 */
package com.solraren.android.compose.utils;

import androidx.compose.ui.node.DelegatingNode;

import java.lang.reflect.Method;

public abstract class DelegateReflection {
    public static final Method delegateGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(DelegatingNode.class, "getDelegate");
}
