/*
 * Resolves reflective handles on NodeChain through ComposeVersionInternals when the class loads:
 * the getter for its head, and headToTail, looked up by its single Function1 parameter.
 */
package com.solraren.android.compose.utils;

import androidx.compose.ui.node.NodeChain;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public abstract class NodeChainReflection {
    public static final Method headGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(NodeChain.class, "getHead");
    public static final Method headToTailMethod =
            ComposeVersionInternals.INSTANCE.findInternalMethod(NodeChain.class, "headToTail", new Class[]{Function1.class});
}
