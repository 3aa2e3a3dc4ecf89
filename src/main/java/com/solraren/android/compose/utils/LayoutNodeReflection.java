/*
 * Resolves reflective handles into Compose's LayoutNode once, when the class loads: getters for
 * parent, nodes, owner and children, a draw callable and an optional draw-scope getter. The draw
 * method is tried first with only a Canvas parameter, then with a Canvas plus a GraphicsLayer, and
 * class initialization fails if neither is found.
 */
package com.solraren.android.compose.utils;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.LayoutNode;

import kotlin.ResultKt;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.Result.Failure;

public abstract class LayoutNodeReflection {
    public static final Method parentGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(LayoutNode.class, "getParent");
    public static final Method nodesGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(LayoutNode.class, "getNodes");
    public static final Method ownerGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(LayoutNode.class, "getOwner");
    public static final Method childrenGetter =
            ComposeVersionInternals.INSTANCE.findInternalMethod(LayoutNode.class, "getChildren");

    /**
     * Callable that draws a LayoutNode; its object is a LayoutNodeMethodInvoker wrapping whichever
     * draw overload was found.
     */
    public static final Function2 drawFunction;

    static {
        Object result;
        // First attempt: the method named draw plus the UI suffix whose only parameter is a
        // Canvas; the invoker is tagged 0 for this shape.
        try {
            result = Result.Companion;
            String name = "draw" + ComposeVersionInternals.INSTANCE.getUiSuffix();
            Class<?>[] paramType = new Class[]{Canvas.class};
            Method draw = LayoutNode.class.getDeclaredMethod(name, paramType);
            result = new LayoutNodeMethodInvoker(draw, 0);
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(t);
        }

        // Fall back to the overload that also takes a GraphicsLayer
        if (result instanceof Failure) {
            // The invoker is tagged 1 here for the Canvas-plus-GraphicsLayer shape; any failure,
            // including a missing GraphicsLayer class, replaces the earlier failure.
            try {
                // Looked up by name: only Compose UI builds from 1.7 on have graphics layers.
                Class<?> graphicsLayer = Class.forName("androidx.compose.ui.graphics.layer.GraphicsLayer");
                String name = "draw" + ComposeVersionInternals.INSTANCE.getUiSuffix();
                Class<?>[] paramType = new Class[]{Canvas.class, graphicsLayer};
                Method draw = LayoutNode.class.getDeclaredMethod(name, paramType);
                result = new LayoutNodeMethodInvoker(draw, 1);
            } catch (Throwable t) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(t);
            }
        }

        // Throws if both lookups failed
        ResultKt.throwOnFailure(result);

        // Only reached when one lookup succeeded, because throwOnFailure rethrows the second
        // lookup's exception otherwise; the cast needs LayoutNodeMethodInvoker to implement
        // Function2.
        drawFunction = (Function2) result;
    }

    /**
     * Getter named getMDrawScope plus the UI suffix; it may be null, so callers must check it
     * before invoking.
     */
    public static final Method drawScopeGetter;

    static {
        Object result;
        try {
            String uiSuffix = ComposeVersionInternals.INSTANCE.getUiSuffix();
            result = LayoutNode.class.getDeclaredMethod("getMDrawScope" + uiSuffix);
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            result = (Object) ResultKt.createFailure(t);
        }

        // Unlike the draw lookup above, a missing method is only logged at debug level and is not
        // thrown.
        Throwable throwable = result instanceof Failure ? ((Failure) result).exception : null;
        if (throwable != null) {
            android.util.Log.d("ComposeInternals", "Method not found: LayoutNode.getMDrawScope", throwable);
        }

        // Null when the method could not be found
        drawScopeGetter = (Method) (!(result instanceof Failure) ? result : null);
    }
}
