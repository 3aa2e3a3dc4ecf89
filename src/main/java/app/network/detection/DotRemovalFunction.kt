/*
 * A regex replacement function that drops every dot from the matched text, so "1.2.3" becomes
 * "123".
 */
package app.network.detection

import kotlin.text.MatchResult

object DotRemovalFunction : (MatchResult) -> String {

    override fun invoke(matchResult: MatchResult): String {
        return matchResult.value.replace(".", "")
    }
}
