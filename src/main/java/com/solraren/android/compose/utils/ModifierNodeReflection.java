/*
 * Resolves reflective getters on Modifier.Node for its kind set, its child node and its
 * coordinator when the class loads, each found by method name through ComposeVersionInternals.
 */
package com.solraren.android.compose.utils;

import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public abstract class ModifierNodeReflection {
    public static final Method kindSetGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(Modifier.Node.class, "getKindSet");
    public static final Method childGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(Modifier.Node.class, "getChild");
    public static final Method coordinatorGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(Modifier.Node.class, "getCoordinator");
}
