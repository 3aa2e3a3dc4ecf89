// Stand-in for the chat SDK core's custom URI scheme extension (the core is not in the first commit):
// the pattern of the links the scheme opens, "scheme://host/path" with one of its hosts (any host when
// it names none); in markdown the path stops before a closing parenthesis, which ends the link.
package com.zoho.livechat.android.modules.commonpreferences.domain.ktx

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme

fun SalesIQDomainCustomUriScheme.toRegexPattern(markdownUsage: Boolean): String {
    val host = if (hosts.isEmpty()) "[^\\s/]+" else hosts.joinToString("|", "(?:", ")") { Regex.escape(it) }
    val path = if (markdownUsage) "[^\\s)]*" else "\\S*"
    return "${Regex.escape(scheme)}://$host(?:/$path)?"
}
