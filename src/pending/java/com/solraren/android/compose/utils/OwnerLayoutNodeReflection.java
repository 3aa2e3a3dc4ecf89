package com.solraren.android.compose.utils;

import layout.LayoutNodeHolder;

import java.lang.reflect.Method;

/**
 * The getLayoutNode lookup on LayoutNodeHolder runs once, when this class loads.
 */
public abstract class OwnerLayoutNodeReflection {
    public static final Method layoutNodeGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(LayoutNodeHolder.class, "getLayoutNode");
}
