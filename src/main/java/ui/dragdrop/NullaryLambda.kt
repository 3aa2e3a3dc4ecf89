/*
 * Zero-argument Lambda base class that also implements Function1.
 */
package ui.dragdrop

import kotlin.jvm.internal.Lambda

abstract class NullaryLambda protected constructor() : Lambda<Any?>(0), Function1<Any?, Any?>
