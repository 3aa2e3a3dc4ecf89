// Stand-in for the chat vendor's SDK public deep-link filter (a scheme with its hosts and path
// matchers) that the SDK's custom URI scheme preference copies; no caller reads a path matcher's members.
package com.zoho.livechat.android.modules.deeplinking.models

class SalesIQUriScheme(
    val scheme: String,
    val hosts: Set<String> = emptySet(),
    val paths: List<PathMatcher> = emptyList()
) {
    class PathMatcher
}
