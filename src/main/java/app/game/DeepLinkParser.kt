/*
 * Maps a deep-link string to a route object for the game app by parsing it with Android's Uri and
 * testing its host and path segments against keywords in a fixed order. resolveDestination builds
 * two word lists, the path segments alone and the host followed by those segments, then walks a
 * chain of checks where the first match returns, so earlier branches take precedence over later,
 * broader ones. Numeric game ids are taken from the caller's gameId first, then from digits after
 * a keyword in the raw string, then from a cmsId query parameter. valueAfter is the list helper
 * that reads the segment following a keyword.
 */
package app.game

import android.net.Uri
import app.messaging.util.MessagingUtils.Companion.containsIgnoreCase
import app.messaging.util.MessagingUtils.Companion.getQueryParameterSafely
import java.net.URI
import java.net.URLDecoder

object DeepLinkParser {

    /**
     * Returns exactly one route; unmatched or blank input yields Destination.NONE, and the order
     * of the checks below decides which route wins when a link holds several keywords.
     */
    @JvmStatic
    fun resolveDestination(data: String, gameId: String?): DeepLinkRoute {
        if (data.isBlank()) return Destination.NONE

        val uri = Uri.parse(data)
        // A missing host becomes an empty string so the later host.contains checks for social
        // links simply fail instead of needing null handling.
        val host = uri.host.orEmpty()
        val p = uri.pathSegments
        val scheme = uri.scheme.orEmpty()
        val parts = buildList {
            uri.host?.let { add(it) }
            addAll(p)
        }

        // category
        if (containsIgnoreCase("category", parts) || containsIgnoreCase("slotsCategory", parts)) {
            // Only the leading digits are kept, so a segment "12abc" gives 12, while "abc" or a
            // keyword in last position gives null.
            val category = parts.valueAfter("category")
                ?.takeWhile { it.isDigit() }
                ?.toIntOrNull()
            val slots = parts.valueAfter("slotsCategory")
                ?.takeWhile { it.isDigit() }
                ?.toIntOrNull()
            return OpenSlots(category, slots)
        }

        // cms
        if (containsIgnoreCase("slot", parts) || containsIgnoreCase("Launch", p)) {
            // substringAfter with an empty default turns a missing "slot/" into "", which parses
            // to null and falls through to the query parameter; "slot/42?x=1" also gives null
            // here, because the suffix is not purely numeric.
            val cmsId = gameId?.toIntOrNull() ?: data.substringAfter("slot/", "").toIntOrNull()
                ?: getQueryParameterSafely(uri, "cmsId")?.toIntOrNull()
            if (cmsId != null) return OpenTorriLix(cmsId)
            return Destination.NONE
        }

        // Generic slots
        if (containsIgnoreCase("slots", parts)) {
            return OpenSlots()
        }

        // Categories from path
        if (containsIgnoreCase("category", p)) {
            val category = p.getOrNull(p.indexOfFirst { it.equals("category", ignoreCase = true) } + 1)
                ?.takeWhile { it.isDigit() }
                ?.toIntOrNull()
            return OpenSlots(category)
        }

        if (containsIgnoreCase("slotsCategory", p)) {
            val slotCid = p.getOrNull(p.indexOfFirst { it.equals("slotsCategory", ignoreCase = true) } + 1)
                ?.takeWhile { it.isDigit() }
                ?.toIntOrNull()
            return OpenSlots(categoryId = slotCid)
        }

        // Promotions
        if (containsIgnoreCase("promotion", parts)) {
            return PromoDeepLink(data)
        }
        if (containsIgnoreCase("promotions", parts)) {
            return PromoDeepLink(null)
        }

        // Offers
        if (containsIgnoreCase("offers", parts)) {
            return Destination.OFFERS
        }

        // Games/p2p
        if (containsIgnoreCase("tableGames", parts)
            || containsIgnoreCase("Games", p)
            || containsIgnoreCase("p2p", p)
        ) {
            val cmsId = getQueryParameterSafely(uri, "cmsId")
                ?.toIntOrNull()
            if (cmsId != null) {
                return OpenTableGame(cmsId)
            }
            return Destination.TABLE_GAMES
        }

        // Velderio
        if (containsIgnoreCase("Velderio", parts) &&
            getQueryParameterSafely(uri, "src") != null
        ) {
            val javaUri = URI(data)
            val urlEncodedQu = javaUri.rawQuery
            // The raw query is split by hand so parameter values stay URL-encoded; a pair without
            // "=" gets an empty value.
            val queryParams = urlEncodedQu.split("&")
                .associate {
                    it.split("=", limit = 2).let { pair -> pair[0] to pair.getOrElse(1) { "" } }
                }

            // The decoded "src" value becomes the target, the remaining parameters are appended as its query
            val endpoint = if (javaUri.path.contains("Velderio", true) &&
                queryParams.containsKey("src")
            ) {
                val slug = URLDecoder.decode(queryParams["src"], "UTF-8")
                val params = queryParams.filterKeys { it != "src" }
                params.entries.joinToString("&") { "${it.key}=${it.value}" }
                    .takeIf { q -> q.isNotEmpty() }
                    ?.let { q -> "$slug&$q".replaceFirst("&", "?") }
                    ?: slug
            } else ""

            return OpenVeldeRioBetslip(endpoint)
        }

        // Matches the in-play path across joined segments, or "liveSport" anywhere in the raw
        // string, including the query.
        if (parts.joinToString("/").contains("Velderio/home/inplay", ignoreCase = true)
            || data.contains("liveSport", ignoreCase = true)
        ) {
            return Destination.LIVE_SPORTS
        }

        // Poker
        if (containsIgnoreCase("poker", parts)
            || containsIgnoreCase("openPoker", p)
        ) {
            return Destination.POKER
        }

        // Casino
        if (containsIgnoreCase("casino", parts)
            || (containsIgnoreCase("casino", p)
                && getQueryParameterSafely(uri, "cmsId") != null)
        ) {
            // Same id order as the slot branch, but using the "casino/" suffix of the raw string.
            val cmsId = gameId?.toIntOrNull()
                ?: data.substringAfter("casino/", "").toIntOrNull()
                ?: getQueryParameterSafely(uri, "cmsId")?.toIntOrNull()
            if (cmsId != null) return OpenCasinoGame(cmsId)
            // Without an id, a casino path opens the casino list, while "casino" found only as the
            // host gives NONE.
            return if (containsIgnoreCase("casino", p)) Destination.CASINOS else Destination.NONE
        }

        // Casinos only
        if (containsIgnoreCase("casinos", parts)
            || containsIgnoreCase("casino", p)
        ) {
            return Destination.CASINOS
        }

        // Crash
        if (containsIgnoreCase("lorviVex", parts)
            || (containsIgnoreCase("crash", p)
                && getQueryParameterSafely(uri, "cmsId") != null)
        ) {
            val cmsId = gameId?.toIntOrNull()
                ?: data.substringAfter("lorviVex/", "").toIntOrNull()
                ?: getQueryParameterSafely(uri, "cmsId")?.toIntOrNull()
            if (cmsId != null) return OpenLorviVex(cmsId)
            return Destination.NONE
        }

        if (containsIgnoreCase("crashGames", parts)
            || containsIgnoreCase("crash", p)
        ) {
            // Crash links that reach this point carry no usable id, so a route with no game
            // selected is returned.
            return NoGameSelected.INSTANCE
        }

        // Deposits / withdrawals
        if (containsIgnoreCase("depositAmex", parts)) {
            return Destination.DEPOSIT_AMEX
        }
        if (containsIgnoreCase("deposit", parts)) {
            return Destination.DEPOSIT
        }
        if (containsIgnoreCase("withdrawal", parts)) {
            return Destination.WITHDRAWAL
        }

        // Free-to-play / bonuses / incognito
        if (containsIgnoreCase("freeToPlay", parts)
            || containsIgnoreCase("freeToPlay", p)
        ) {
            return Destination.FREE_TO_PLAY
        }
        if (containsIgnoreCase("bonuses", parts)) {
            return Destination.BONUSES
        }
        if (containsIgnoreCase("incognito", parts)) {
            return Destination.INCOGNITO
        }

        // Social links (Telegram)
        if (host.contains("t.me")) {
            // The first path segment is taken as the username, or "" when the path is empty.
            val username = p.firstOrNull()
                ?: ""
            return OpenTelegram(username)
        }

        // Facebook group
        if ((host.contains("facebook.com")
                    && p.firstOrNull() == "groups")
            || (scheme == "fb" && data.contains("group", ignoreCase = true))
        ) {
            // The first all-digit segment is used as the group id, or "" when none exists.
            val groupId = p.firstOrNull { s -> s.all { it.isDigit() } }
                ?: ""
            return OpenFacebookGroup(groupId)
        }

        // Share text
        if (getQueryParameterSafely(uri, "share_text") != null) {
            val text = getQueryParameterSafely(uri, "share_text")
                ?: ""
            return ShareText(text)
        }

        // PDF
        if (data.endsWith(".pdf", ignoreCase = true)
            || containsIgnoreCase("pdf", p)
        ) {
            // The whole raw string is passed on, not only the path.
            return OpenPdf(data)
        }

        // Sports dashboards
        if (containsIgnoreCase("Velderio/home/wrapper/dashboard", parts)
            || data.contains("sports", ignoreCase = true)
            || containsIgnoreCase("Velderio", p)
        ) {
            return Destination.SPORTS
        }

        // WhatsApp
        if (host.contains("whatsapp")) {
            // The phone query parameter wins; otherwise the first all-digit path segment is used,
            // and both may be null.
            val phone = getQueryParameterSafely(uri, "phone")
                ?: p.firstOrNull { s -> s.all { it.isDigit() } }
            val text = getQueryParameterSafely(uri, "text")
            return OpenWhatsApp(phone, text)
        }

        // Viber
        if (scheme.contains("viber")) {
            val number = getQueryParameterSafely(uri, "number")
            val draft = getQueryParameterSafely(uri, "draft")
            return OpenViber(number, draft)
        }

        // Tel
        if (scheme.lowercase().contains("tel")) {
            // The number is whatever precedes any "?", so "tel:+123?x=1" dials "+123".
            val phone = uri.schemeSpecificPart.substringBefore("?")
            return OpenDialer(phone)
        }

        // SMS
        if (scheme.lowercase().contains("sms")) {
            // A blank number becomes null, so "sms:?body=hi" opens SMS with only a body.
            val number = uri.schemeSpecificPart.substringBefore("?")
                ?.takeIf { it.isNotBlank() }
            val body = getQueryParameterSafely(uri, "body")
            return OpenSms(number, body)
        }

        return Destination.NONE
    }

    @JvmStatic
    fun List<String>.valueAfter(key: String): String? {
        val idx = indexOfFirst { it.equals(key, ignoreCase = true) }
        // idx < lastIndex guarantees a following element exists; a key in last position or an
        // absent key returns null.
        return if (idx != -1 && idx < lastIndex) this[idx + 1] else null
    }
}
