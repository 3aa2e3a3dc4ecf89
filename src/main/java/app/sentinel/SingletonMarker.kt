/*
 * Memberless class whose sole constructor takes a nullable DefaultConstructorMarker.
 */
package app.sentinel

import kotlin.jvm.internal.DefaultConstructorMarker

class SingletonMarker(marker: DefaultConstructorMarker?)
