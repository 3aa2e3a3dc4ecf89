/*
 * Resolves, once when the class loads, the reflective getter for the LayoutNode behind a Compose
 * SemanticsNode.
 */
package com.solraren.android.compose.utils;

import androidx.compose.ui.semantics.SemanticsNode;

import java.lang.reflect.Method;

public abstract class OwnerLayoutNodeReflection {
    public static final Method layoutNodeGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(SemanticsNode.class, "getLayoutNode");
}
