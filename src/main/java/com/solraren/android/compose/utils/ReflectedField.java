/*
 * Wraps one java.lang.reflect.Field in a final, public reference.
 */
package com.solraren.android.compose.utils;

import java.lang.reflect.Field;

public final class ReflectedField {
    public final Field field;

    public ReflectedField(Field field) {
        this.field = field;
    }
}
