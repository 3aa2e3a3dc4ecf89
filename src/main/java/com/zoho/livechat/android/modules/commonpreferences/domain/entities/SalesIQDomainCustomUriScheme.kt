/*
 * Mutable holder for a custom URI scheme with its hosts and path matchers, which both default to
 * empty.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.entities

import com.zoho.livechat.android.modules.deeplinking.models.SalesIQUriScheme

class SalesIQDomainCustomUriScheme(
    var scheme: String,
    var hosts: Set<String> = emptySet(),
    var paths: List<SalesIQUriScheme.PathMatcher> = emptyList()
)
