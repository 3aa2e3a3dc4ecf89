package util

import okhttp3.internal.intersect

/** The names of this array that [other] holds too, in this array's order: OkHttp's intersect. */
fun Array<String>.intersectWith(other: Array<String>, comparator: Comparator<in String>): Array<String> =
    intersect(other, comparator)
