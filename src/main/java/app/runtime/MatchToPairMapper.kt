/*
 * A shared mapper that turns a regex match's first two capture groups into a key/value pair, or
 * null when the key is empty.
 */
package app.runtime

import kotlin.text.MatchResult

class MatchToPairMapper private constructor() : Function1<MatchResult, Pair<String, String>?> {
    companion object {
        val instance: MatchToPairMapper = MatchToPairMapper()
    }

    override fun invoke(match: MatchResult): Pair<String, String>? {
        val key = match.destructured.component1()
        val value = match.destructured.component2()
        return if (key.isEmpty()) null else Pair(key, value)
    }
}
