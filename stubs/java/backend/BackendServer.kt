// Stand-in for the app's backend: a small HTTP server on this machine that answers the website
// service (login, OTP, session, profile, balance, access limits, game tokens), the mobile API
// (downtime, versions with the update package from stubs/backend/downloads, the static content documents, games lists, home feed, terms, promotions, offers, favourites, last played,
// notifications, bonuses and bonus counts, push registration, the fraud-check token, the sport page's url, the
// slots lobby's providers, jackpots, categories and sections, slot search by name and recent searches, the casino lobby's providers, categories,
// search and recent searches, the P2P and other games, the app config, one game's info), the games API's init
// (a game's page for a service token it gave out) and the payments API (which answers unpaid), from
// BackendState. start() points the app at it through
// the setting NetworkFactory.SERVER_SETTING.
package backend

import com.belbetor.api.retrofit.NetworkFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class BackendServer(val state: BackendState = BackendState()) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The games each user last opened from a search, newest first. */

    val url: String get() = "http://${server.address.hostString}:${server.address.port}"

    fun start(): BackendServer {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, JsonObject().apply { addProperty("message", e.toString()) })
            }
        }
        server.start()
        before = System.getProperty(NetworkFactory.SERVER_SETTING)
        System.setProperty(NetworkFactory.SERVER_SETTING, url)
        return this
    }

    /** The setting before [start] (the tests' closed local port, see the pom): a request after [stop] stays on this machine. */
    private var before: String? = null

    fun stop() {
        before?.let { System.setProperty(NetworkFactory.SERVER_SETTING, it) } ?: System.clearProperty(NetworkFactory.SERVER_SETTING)
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            path.endsWith("/WebsiteService") -> website(exchange, form(body))
            path.contains("/push/api/") -> push(exchange, path.substringAfter("/push/api/"), body)
            path.contains("paymentswebapi/") || path.contains("/pay-") -> {
                synchronized(state) { state.paymentRequests.add(path to body) }
                if (state.paid) payment(exchange, path, exchange.requestHeaders.getFirst("X-userID")?.toIntOrNull(), body) else unpaid(exchange)
            }
            path.startsWith("/downloads/") -> download(exchange, path.substringAfter("/downloads/"))
            state.downtime && !path.endsWith("v1/downtimes") -> reply(exchange, 519, JsonObject())
            state.failing.any { path.endsWith(it) } -> reply(exchange, 500, JsonObject())
            else -> mobile(exchange, path, if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject)
        }
    }

    private fun form(body: String): Map<String, String> = body.split("&").filter { it.contains("=") }
        .associate { it.substringBefore("=").decode() to it.substringAfter("=").decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private fun sessionToken(exchange: HttpExchange): String? =
        exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter("=")

    private fun status(code: Int, fill: JsonObject.() -> Unit = {}) =
        JsonObject().apply { addProperty("StatusCode", code); fill() }

    /** A login that is not logged on gives its reason as ErrorCode too. */
    private fun refused(code: Int, fill: JsonObject.() -> Unit = {}) =
        status(code) { addProperty("ErrorCode", code); addProperty("IsLoggedOn", false); fill() }

    /** The website service's form commands; a user-scoped command needs that user's session. */
    private fun website(exchange: HttpExchange, form: Map<String, String>) {
        synchronized(state) { state.websiteRequests.add(form["req"].orEmpty()) }
        if ("WS:" + form["req"] in state.failing) return reply(exchange, 500, JsonObject())
        val account = state.account(form["userIdentifier"])
        when (val req = form["req"]) {
            "login" -> when {
                account == null || !state.passwordMatches(account, form["password"].orEmpty()) ->
                    reply(exchange, 200, refused(WRONG_CREDENTIALS))
                // An OTP account's password passes (logged on, OTP required, ErrorCode 122: the app's
                // high-security code screen, WS:loginOtp type 3); its session opens only with the code sent.
                account.get("otp").asBoolean -> {
                    state.issueOtp(account.get("userId").asInt)
                    reply(exchange, 200, status(OTP_NEEDED) {
                        addProperty("ErrorCode", OTP_NEEDED)
                        addProperty("IsLoggedOn", true)
                        addProperty("IsOTPRequired", true)
                        addProperty("UserID", account.get("userId").asInt)
                    })
                }
                else -> logIn(exchange, account)
            }
            "getSmsCode" -> if (account == null) reply(exchange, 200, status(WRONG_CREDENTIALS)) else {
                state.issueOtp(account.get("userId").asInt)
                reply(exchange, 200, status(OTP_SENT) { addProperty("IsOTPRequired", true) })
            }
            "loginOtp" ->
                if (account != null && state.useOtp(account.get("userId").asInt, form["otp"].orEmpty())) logIn(exchange, account)
                else reply(exchange, 200, refused(WRONG_CODE))
            // Password recovery: the account's contacts, a code sent to one of them, the new password.
            "initPasswordReset" -> reply(exchange, 200, if (account == null) status(WRONG_CREDENTIALS) else status(SUCCESS) {
                add("Email", account.get("email"))
                add("Tel", account.get("tel"))
                add("UserName", account.get("userName"))
            })
            "getPasswordResetCode" -> if (account == null) reply(exchange, 200, status(WRONG_CREDENTIALS)) else {
                state.issueOtp(account.get("userId").asInt)
                reply(exchange, 200, status(OTP_SENT) { addProperty("UserID", account.get("userId").asString) })
            }
            "resetPassword" -> {
                val user = form["userID"]?.toIntOrNull()?.let { state.account(it) }
                if (user == null || !state.useOtp(user.get("userId").asInt, form["confirmCode"].orEmpty())) {
                    reply(exchange, 200, status(WRONG_CODE))
                } else {
                    state.setPassword(user, form["newPassword"].orEmpty())
                    state.expireSessions(user.get("userId").asInt)
                    reply(exchange, 200, status(SUCCESS))
                }
            }
            // A number no account holds is free (400); a held one is refused.
            "checkTelephone" ->
                reply(exchange, 200, status(if (state.account(form["TelephoneNumber"]) == null) TEL_FREE else TEL_TAKEN))
            // A code for a new telephone number goes to the signed-in user.
            "getTelVerificationCode" -> {
                val userId = state.sessionUser(sessionToken(exchange))
                if (userId == null) reply(exchange, 200, status(SESSION_EXPIRED)) else {
                    state.issueOtp(userId)
                    reply(exchange, 200, status(OTP_SENT))
                }
            }
            "logout" -> {
                state.closeSession(sessionToken(exchange))
                exchange.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=; Path=/; Max-Age=0")
                reply(exchange, 200, status(SUCCESS))
            }
            else -> {
                val userId = state.sessionUser(sessionToken(exchange))
                val user = userId?.takeIf { it.toString() == form["userID"] }?.let { state.account(it) }
                if (user == null) return reply(exchange, 200, status(SESSION_EXPIRED))
                reply(exchange, 200, when (req) {
                    "isSessionActive" -> status(SUCCESS)
                    "getActionOTP" -> {
                        state.issueOtp(userId)
                        status(OTP_SENT)
                    }
                    "verifyUserTelephone" -> checked(userId, form["otp"]) { user.addProperty("telVerified", true) }
                    "enableOTP" -> checked(userId, form["otp"]) { user.addProperty("otp", true) }
                    "disableOTP" -> checked(userId, form["otp"]) { user.addProperty("otp", false) }
                    // With the SMS-login setting (OTP on sign-in) that the account security screen shows.
                    "isOTPEnabled" -> status(if (user.get("otp").asBoolean) OTP_ON else OTP_OFF) {
                        add("Data", JsonObject().apply { add("Settings", JsonObject().apply { add("IsSMSSubscription", user.get("otp")) }) })
                    }
                    // A password change needs an action code: without one it is refused as needing it.
                    "changePassword" -> if (!state.passwordMatches(user, form["oldPassword"].orEmpty())) status(WRONG_CURRENT_PASSWORD)
                        else if (form["otp"].isNullOrEmpty()) refused(OTP_NEEDED)
                        else checked(userId, form["otp"]) { state.setPassword(user, form["newPassword"].orEmpty()) }
                    "updateContactInfo" -> if (!state.passwordMatches(user, form["pass"].orEmpty())) status(WRONG_CREDENTIALS)
                        else checked(userId, form["newTelOtp"] ?: form["otp"], optional = true, wrong = wrongCodeField()) {
                            form["email"]?.let { user.addProperty("email", it) }
                            form["tel"]?.let { user.addProperty("tel", it) }
                        }
                    "changeLang" -> checked(userId, form["otp"], optional = true) { user.addProperty("language", form["langCode"]) }
                    "getUserInfo" -> status(SUCCESS) {
                        addProperty("UserID", userId)
                        for ((key, field) in listOf("UserName" to "userName", "Name" to "name", "Surname" to "surname",
                            "Email" to "email", "Tel" to "tel", "Language" to "language")) {
                            add(key, user.get(field))
                        }
                        add("IsOTPOn", user.get("otp"))
                        // A restricted account's status (1, 2, 5, 9, 16 or 20), where the account has one.
                        add("StatusID", user.get("statusId"))
                    }
                    // Self-suspension ("take a break"): the period chosen is kept on the account.
                    "suspendSelf" -> checked(userId, form["otp"], optional = true) { user.addProperty("selfSuspension", form["limitPeriod"]) }
                    "getUserLang" -> status(SUCCESS) { add("Lang", user.get("language")) }
                    // The user's identity document: the personal id it was registered with.
                    "getIDDocuments" -> status(SUCCESS) {
                        add("IDDocuments", JsonArray().apply { add(JsonObject().apply { add("PersonalID", user.get("personalId")) }) })
                    }
                    // The balance in minor units (tetri): the app divides it by 100.
                    "getBalance" -> status(SUCCESS) {
                        addProperty("CurrencyID", form["CurrencyID"])
                        addProperty("BalanceAmount", state.balance(userId) * 100)
                        add("LockedAmount", user.get("locked"))
                        add("BonusAmount", user.get("bonus"))
                    }
                    "getAccountAccessLimit" -> status(SUCCESS) {
                        // The account's active limit ("accessLimit", 0 for none) is its LimitType, the field the app reads
                        add("AccountAccessLimit", JsonObject().apply {
                            add("LimitType", user.get("accessLimit"))
                            add("PeriodEndDate", user.get("restrictedUntil"))
                        })
                    }
                    "getAccessList" -> status(SUCCESS) {
                        add("Authorization", JsonArray().apply {
                            state.accessList(userId, form["fromDate"].orEmpty(), form["toDate"].orEmpty()).forEach { entry ->
                                add(JsonObject().apply {
                                    add("AuthIP", entry.get("ip"))
                                    add("AuthDate", entry.get("date"))
                                    add("UserAgentString", entry.get("userAgent"))
                                })
                            }
                        })
                    }
                    // The transaction history, one page (pageIndex from 0) of maxResult rows.
                    "getUsersTransactions" -> status(SUCCESS) {
                        val size = form["maxResult"]?.toIntOrNull() ?: 15
                        val page = form["pageIndex"]?.toIntOrNull() ?: 0
                        add("UsersTransactions", JsonArray().apply {
                            state.transactions(userId, form["fromDate"].orEmpty(), form["toDate"].orEmpty(), form["trType"], form["providerType"])
                                .drop(page * size).take(size).forEach { add(it) }
                        })
                    }
                    // A saved card of the user's is removed; with SMS login (OTP) on, only with the code last sent.
                    "deletePaymentAccount" -> when {
                        !holdsCard(userId, form["paymentAccountID"]) -> status(NOT_FOUND)
                        user.get("otp").asBoolean -> checked(userId, form["otp"]) { state.deleteCard(userId, form["paymentAccountID"]) }
                        else -> status(SUCCESS).also { state.deleteCard(userId, form["paymentAccountID"]) }
                    }
                    // A pending withdrawal is cancelled with the code last sent; its amount goes back to the balance.
                    "cancelPendingTransaction" -> if (!state.isPendingWithdrawal(userId, form["trID"])) status(NOT_FOUND)
                        else checked(userId, form["otp"]) { state.cancelWithdrawal(userId, form["trID"]) }
                    "getServiceAuthToken" -> status(SUCCESS) {
                        val token = "${form["providerID"]}-$userId-${UUID.randomUUID()}"
                        synchronized(state) { state.gameTokens.add(token) }
                        addProperty("Token", token)
                    }
                    else -> return reply(exchange, 404, status(UNKNOWN_COMMAND))
                })
            }
        }
    }

    /** A chat token answer: the token as data and the refresh token as route. */
    private fun chatToken(tokens: Pair<String, String>) = JsonObject().apply {
        addProperty("data", tokens.first)
        addProperty("route", tokens.second)
    }

    /** Runs [change] when [otp] is the code last sent to the user (or, if [optional], when none is given); else answers [wrong]. */
    private fun checked(userId: Int, otp: String?, optional: Boolean = false, wrong: JsonObject = status(WRONG_CODE), change: () -> Unit): JsonObject {
        if (!(optional && otp.isNullOrEmpty()) && !state.useOtp(userId, otp.orEmpty())) return wrong
        synchronized(state) { change() }
        return status(SUCCESS)
    }

    /** A wrong code given with field errors (a contact change's answer): 122 with the code's field at 119. */
    private fun wrongCodeField() = status(OTP_NEEDED) {
        add("fieldErrorList", JsonArray().apply { add(JsonObject().apply { addProperty("OTP", WRONG_CODE) }) })
    }

    private fun logIn(exchange: HttpExchange, account: JsonObject) {
        val token = state.openSession(account.get("userId").asInt)
        state.logAccess(account.get("userId").asInt, exchange.remoteAddress.address.hostAddress,
            exchange.requestHeaders.getFirst("User-Agent").orEmpty())
        exchange.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=$token; Path=/; HttpOnly")
        reply(exchange, 200, status(SUCCESS) {
            addProperty("IsLoggedOn", true)
            add("UserID", account.get("userId"))
            add("UserName", account.get("userName"))
            add("Language", account.get("language"))
            add("PreferredCurrency", account.get("preferredCurrency"))
        })
    }

    /** The mobile API. Calls that name a user (X-UserID) need that user's session, else HTTP 401. */
    private fun mobile(exchange: HttpExchange, path: String, body: JsonObject) {
        val versions = state.data.getAsJsonObject("versions")
        val appVersion = exchange.requestHeaders.getFirst("User-Agent").orEmpty().substringBefore("/")
        when {
            // The free-to-play (demo) games that a logged-out user may open.
            path.endsWith("v1/ftp-games") -> return reply(exchange, 200, state.data.getAsJsonArray("ftpGames"))
            // The static host's legal texts (the login footer's pop-up).
            path.endsWith("cms-nova/languages/index.json") -> return reply(exchange, 200, state.data.getAsJsonObject("legalInfo"))
            path.endsWith("v1/downtimes") -> return reply(exchange, 200, JsonObject().apply {
                addProperty("active", state.downtime)
                val downtime = state.data.getAsJsonObject("downtime")
                add("details", JsonObject().apply {
                    add("title", downtime.get("title"))
                    add("text", downtime.get("text"))
                    add("button", JsonObject().apply { add("text", downtime.get("buttonText")); addProperty("url", url + downtime.get("buttonUrl").asString) })
                })
            })
            path.endsWith("v2/version/check") -> return reply(exchange, 200, JsonObject().apply {
                addProperty("supported", compareVersions(appVersion, versions.get("minSupported").asString) >= 0)
                add("minSupportedVersion", versions.get("minSupported"))
                addProperty("url", url + versions.get("url").asString)
            })
            // The profile page's version row: the newest version and where to download it.
            path.endsWith("v1/version/profile") -> return reply(exchange, 200, JsonObject().apply {
                add("version", versions.get("latest"))
                addProperty("downloadUrl", url + versions.get("url").asString)
            })
            path.endsWith("v1/version/latest") -> return reply(exchange, 200, JsonObject().apply {
                if (compareVersions(appVersion, versions.get("latest").asString) < 0) {
                    add("latestVersion", JsonObject().apply {
                        add("version", versions.get("latest"))
                        add("title", versions.get("title"))
                        add("subtitle", versions.get("subtitle"))
                        addProperty("latestUrl", url + versions.get("url").asString)
                    })
                }
            })
        }
        if (path.endsWith("rms/api/v1/seon/set-token")) {
            synchronized(state) { state.fraudTokens[body.get("userId").asInt] = body.get("token").asString }
            return reply(exchange, 200, JsonObject())
        }
        // Username recovery: the account with that personal id and telephone gets its username sent.
        if (path.endsWith("v1/users/reset-username")) {
            val phone = body.get("phone")?.asString.orEmpty()
            val account = state.accounts.firstOrNull {
                it.get("personalId")?.asString == body.get("personalId")?.asString && phone.endsWith(it.get("tel").asString)
            } ?: return reply(exchange, 400, JsonObject().apply {
                add("error", JsonObject().apply { addProperty("code", USER_NOT_FOUND); addProperty("message", "No such user") })
            })
            synchronized(state) { state.sentUsernames.add(account.get("userName").asString) }
            // Sent: no content.
            exchange.sendResponseHeaders(204, -1)
            return exchange.close()
        }
        if (path.endsWith("v1/ucbet/url")) return reply(exchange, 200, JsonObject().apply {
            addProperty("url", "$url/sport?language=${exchange.requestURI.query.orEmpty().substringAfter("language=", "en")}")
        })
        // The other games of one type (crash, poker) and the app's config: no user id goes with them.
        if (path.endsWith("v2/other-games")) {
            val type = exchange.requestURI.query.orEmpty().split("&").firstOrNull { it.startsWith("gameType=") }?.substringAfter("=")
            return reply(exchange, 200, JsonArray().apply {
                state.games.filter { it.get("type").asString == type }.forEach { game ->
                    add(game.deepCopy().apply { add("cmsId", game.get("id")); add("identifier", game.get("gameId")) })
                }
            })
        }
        if (path.endsWith("v1/config")) return reply(exchange, 200, state.data.getAsJsonObject("config"))
        // The yes/no promotion of the day: no user id goes with it.
        if (path.endsWith("v1/promos/yes-no")) return reply(exchange, 200, state.data.getAsJsonObject("yesNoPromo"))
        // The games API: a service token that the website service gave out opens the game's page.
        if (path.endsWith("api/v1/init")) {
            val game = state.games.firstOrNull { it.get("gameId").asString == body.get("gameId")?.asString }
            val known = synchronized(state) { state.gameTokens.contains(body.get("token")?.asString) }
            return if (game == null || !known) reply(exchange, 401, JsonObject().apply { addProperty("code", 401); addProperty("message", "refused") })
            else reply(exchange, 200, JsonObject().apply {
                addProperty("code", 0)
                addProperty("message", "OK")
                add("data", JsonObject().apply {
                    addProperty("url", "$url/games/${game.get("gameId").asString}?lang=${body.get("lang")?.asString}&token=${body.get("token").asString}")
                })
            })
        }
        // One game's info, by its cms id.
        if (path.matches(Regex(".*/v1/games/\\d+"))) {
            val id = path.substringAfterLast("/")
            val game = state.games.firstOrNull { it.get("id").asString == id }
                ?: return reply(exchange, 404, JsonObject())
            return reply(exchange, 200, JsonObject().apply {
                addProperty("gameId", game.get("gameId").asString.toInt())
                add("name", game.get("name"))
                add("type", game.get("type"))
                add("category", JsonObject().apply { add("name", game.get("providerId")) })
            })
        }
        // The static content host's documents (FAQ, contact page, rules), by their folder under cms-nova.
        if (path.contains("/cms-nova/") && path.endsWith("/index.json")) {
            val document = state.data.getAsJsonObject("cms")?.get(path.substringAfter("/cms-nova/").substringBefore("/"))
            return reply(exchange, if (document == null) 404 else 200, document ?: JsonObject())
        }
        val header = exchange.requestHeaders.getFirst("X-UserID")
        val userId = state.sessionUser(sessionToken(exchange))
        if (header == null || userId == null || header != userId.toString()) return reply(exchange, 401, JsonObject())
        val account = state.account(userId)!!
        fun list(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }
        fun page(items: List<JsonObject>) = JsonObject().apply {
            add("items", list(items))
            addProperty("itemsPerPage", items.size)
            addProperty("totalCount", items.size)
        }
        fun ok(done: Boolean) = JsonObject().apply {
            addProperty("success", done)
            addProperty("statusCode", if (done) SUCCESS.toString() else "0")
        }
        val cmsId = body.get("cmsId")?.asString?.toIntOrNull()
        when {
            path.endsWith("v1/reverification/status") -> reply(exchange, 200, JsonObject().apply {
                add("verification", JsonObject().apply { addProperty("status", "VERIFIED") })
                add("regulations", JsonObject().apply {
                    for (name in listOf("otpReverification", "sdaReverification", "sdaExpReverification", "mobileNumNeeded",
                        "mobileNumVerification", "documentVerification", "regulatorRestricted", "ageRestricted")) {
                        val needed = name == "mobileNumNeeded" && account.get("tel").asString.isBlank()
                        add(name, JsonObject().apply { addProperty("status", if (needed) "MANDATORY" else "NOT_NEEDED") })
                    }
                })
            })
            // The user's flags: whether deposit amounts have player limits (the profile's player-limits row).
            path.endsWith("v1/users/flags") -> reply(exchange, 200, JsonObject().apply {
                addProperty("hasAmountSuggestionLimits", account.get("amountSuggestionLimits")?.asBoolean ?: false)
            })
            // The live chat's visitor sign-in: a chat token (JWT) with its refresh token; a refresh needs the
            // refresh token last given out, else 400.
            path.endsWith("v1/zoho-chat/create-token") -> reply(exchange, 200,
                chatToken(state.issueChatToken(userId, body.get("name")?.takeUnless { it.isJsonNull }?.asString)))
            path.endsWith("v1/zoho-chat/refresh-token") -> state.refreshChatToken(userId, body.get("refreshToken")?.asString)
                ?.let { reply(exchange, 200, chatToken(it)) }
                ?: reply(exchange, 400, JsonObject().apply {
                    add("error", JsonObject().apply { addProperty("code", 400); addProperty("message", "Unknown refresh token") })
                })
            // The profile's hub: the items whose identification number the request doesn't exclude.
            path.endsWith("v1/hub/items") -> {
                val excluded = body.getAsJsonArray("excludedItemIds")?.map { it.asInt }.orEmpty()
                reply(exchange, 200, list(state.data.getAsJsonArray("hubItems").map { it.asJsonObject }
                    .filter { it.get("identificationNumber").asInt !in excluded }))
            }
            // Safer gambling: an account in the segment ("saferGamblingSegment") with no weekly limit yet may set one
            // ("weeklyLimit", which set-limit stores); the amounts offered and the guide's link come from the data.
            path.endsWith("v3/safer-gambling/get-limit") -> reply(exchange, 200, JsonObject().apply {
                val inSegment = account.get("saferGamblingSegment")?.asBoolean == true
                val weekly = account.get("weeklyLimit")?.takeUnless { it.isJsonNull }
                addProperty("inSegment", inSegment)
                addProperty("canActivateLimit", inSegment && weekly == null)
                add("weeklyLimit", weekly)
                // No deposit completes here (the provider's page would take it): none of the week's limit is used yet.
                if (weekly != null) { addProperty("usedAmount", 0.0); add("leftAmount", weekly) }
                add("limits", state.data.getAsJsonObject("saferGambling").get("limits"))
                add("url", state.data.getAsJsonObject("saferGambling").get("url"))
                addProperty("gambler", false)
            })
            path.endsWith("v2/safer-gambling/set-limit") -> synchronized(state) {
                body.get("limit")?.takeUnless { it.isJsonNull }?.let { account.add("weeklyLimit", it) }
                reply(exchange, 200, ok(body.get("limit")?.isJsonNull == false))
            }
            path.endsWith("v1/bonus/active-counts") -> reply(exchange, 200, JsonObject().apply {
                add("bonusCount", account.get("bonusCount"))
                add("freeSpinCount", account.get("freeSpinCount"))
            })
            // The cosmo promotion (the home banner): the account's tries, spin amount and coins; an account outside it, 404.
            path.endsWith("v1/promos/cosmo") -> account.getAsJsonObject("cosmo")?.let { cosmo -> reply(exchange, 200, JsonObject().apply {
                add("user_try_count", cosmo.get("tries"))
                add("user_spin_amount", cosmo.get("spinAmount"))
                add("user_coins_count", cosmo.get("coins"))
                add("promo_url", state.data.getAsJsonObject("cosmoPromo").get("url"))
            }) } ?: reply(exchange, 404, JsonObject())
            // The widget's image is a placeholder picture of the downloads folder, named by the data's image, at this server
            path.endsWith("v1/bonus/deposit-widget") -> reply(exchange, 200, state.data.getAsJsonObject("depositWidget").deepCopy()
                .apply { addProperty("image", "$url/downloads/" + get("image").asString) })
            path.endsWith("v2/bonus/all") -> reply(exchange, 200, list(state.bonuses(userId)))
            path.endsWith("v1/bonus/cashback/seen") ->
                reply(exchange, 200, ok(state.markCashbackSeen(userId, body.get("notificationId")?.asLong ?: -1)))
            path.endsWith("v1/home-page/last-played") -> reply(exchange, 200, list(state.lastPlayed(userId, null)))
            path.endsWith("v2/slots/last-played") -> reply(exchange, 200, list(state.lastPlayed(userId, "slot")))
            // The P2P games, each under its cms id.
            path.endsWith("v1/p2p-games") -> reply(exchange, 200, JsonObject().apply {
                add("list", list(state.gameList(userId, "p2p").map { game ->
                    game.apply { add("cmsId", get("id")); add("identificationId", get("id")); addProperty("imageUrl", "") }
                }))
            })
            // The casino lobby's providers, its search by name and the games last opened from the search.
            path.endsWith("v1/casino/providers") -> reply(exchange, 200, list(named("providers")))
            path.endsWith("v1/casino/categories") -> reply(exchange, 200, list(named("casinoCategories")))
            path.endsWith("v1/casino") -> reply(exchange, 200, page(state.gameList(userId, "casino")
                .filter { it.get("name").asString.contains(body.get("name")?.takeUnless { it.isJsonNull }?.asString.orEmpty(), true) }))
            path.endsWith("casino/recently-searched/get") -> reply(exchange, 200, list(state.searched(userId, null)))
            path.endsWith("recently-searched/set") && cmsId != null -> {
                state.saveSearched(userId, cmsId)
                reply(exchange, 200, ok(true))
            }
            path.endsWith("v1/casino/last-played") -> reply(exchange, 200, list(state.lastPlayed(userId, "casino")))
            path.endsWith("v1/home-page/most-played") -> reply(exchange, 200, list(state.gameList(userId, null)))
            path.endsWith("v1/home-page/recommended-games") -> {
                val played = state.lastPlayed(userId, null).map { it.get("id").asInt }
                reply(exchange, 200, list(state.gameList(userId, null).filter { it.get("id").asInt !in played }))
            }
            // Each provider's games under its numeric id, which the section's "all" button parses for the slots' provider filter.
            path.endsWith("v1/home-page/top-games") -> reply(exchange, 200, list(named("providers").mapNotNull { provider ->
                state.gameList(userId, null).filter { it.get("providerId").asString == provider.get("key").asString }
                    .takeIf { it.isNotEmpty() }?.let { items ->
                        JsonObject().apply {
                            addProperty("providerId", provider.get("id").asString)
                            add("name", provider.get("name"))
                            add("icon", provider.get("icon"))
                            addProperty("totalCount", items.size)
                            add("items", list(items))
                        }
                    }
                }))
            path.endsWith("v1/home-page/only-app-slots") -> reply(exchange, 200, JsonObject().apply {
                val games = state.gameList(userId, "slot").filter { it.get("onlyApp")?.asBoolean == true }
                addProperty("highlightGameIndex", if (games.isEmpty()) -1 else 0)
                add("games", list(games))
            })
            path.endsWith("v1/home-page/other-games") -> reply(exchange, 200, list(state.gameList(userId, null)
                .filter { it.get("type").asString !in listOf("slot", "casino") }.map { game ->
                    JsonObject().apply {
                        add("id", game.get("id"))
                        add("name", game.get("name"))
                        add("type", game.get("type"))
                        add("game", game)
                    }
                }))
            // A slot's or a casino game's page, as a deep link to it asks for it.
            path.matches(Regex(".*/v1/(slots|casino)/\\d+")) ->
                state.games.firstOrNull { it.get("id").asString == path.substringAfterLast("/") }
                    ?.let { reply(exchange, 200, state.gameItem(userId, it)) } ?: reply(exchange, 404, JsonObject())
            path.endsWith("terms-and-conditions/is-up-to-date/get") || path.endsWith("terms-and-conditions/is-up-to-date") ->
                reply(exchange, 200, JsonObject().apply { add("upToDate", account.get("termsUpToDate")) })
            path.endsWith("v2/promotions/public") -> reply(exchange, 200, JsonObject().apply {
                // Each banner is a placeholder image of the downloads folder, named by the data's image, at this server
                add("promotions", JsonArray().apply { state.data.getAsJsonArray("promotions").forEach { promo ->
                    add(promo.deepCopy().asJsonObject.apply { addProperty("image", "$url/downloads/" + get("image").asString) }) } })
            })
            // The sportsbook's widget of top matches (GET, the device language in the query): its match groups, each with its games.
            path.endsWith("v2/sport-widget/categories-with-games") -> reply(exchange, 200, JsonObject().apply {
                addProperty("isDowntime", false)
                add("items", state.data.getAsJsonArray("topMatches"))
            })
            path.endsWith("v1/private-offers/popup") ->
                state.data.getAsJsonArray("privateOffers").map { it.asJsonObject }
                    .firstOrNull { it.get("userId").asInt == userId }
                    ?.let { reply(exchange, 200, it) } ?: reply(exchange, 204, JsonObject())
            // The offer page marks the user's offer with the checked flag the request sends.
            path.endsWith("v1/private-offers/offer-checked") -> synchronized(state) {
                val offer = state.data.getAsJsonArray("privateOffers").map { it.asJsonObject }
                    .firstOrNull { it.get("userId").asInt == userId && it.get("id").asInt == body.get("offerId")?.asInt }
                offer?.add("offerChecked", body.get("offerChecked"))
                reply(exchange, if (offer == null) 404 else 200, ok(offer != null))
            }
            // A name in the request narrows the slots to those whose name holds it (any case).
            path.endsWith("v2/slots") -> reply(exchange, 200, page(state.gameList(userId, "slot").filter { game ->
                body.get("name")?.takeUnless { it.isJsonNull }?.asString?.let { game.get("name").asString.contains(it, ignoreCase = true) } ?: true
            }))
            path.endsWith("v1/slots/recently-searched/get") -> reply(exchange, 200, list(state.searched(userId, "slot")))
            // The slots lobby: its providers, jackpots, categories, and each category's games as a section.
            path.endsWith("v2/slots/providers") -> reply(exchange, 200, list(named("providers")))
            path.endsWith("v1/jackpots") -> reply(exchange, 200, state.data.getAsJsonArray("jackpots"))
            path.endsWith("v1/slots/categories") -> reply(exchange, 200, list(named("slotCategories")))
            path.endsWith("v1/slots/sections") -> {
                val sections = state.data.getAsJsonArray("slotCategories").map { it.asJsonObject }
                    .filter { body.get("categoryId")?.takeUnless { it.isJsonNull }?.asInt?.equals(it.get("id").asInt) ?: true }
                    .map { category ->
                        val games = state.gameList(userId, "slot").filter { it.get(category.get("flag").asString).asBoolean }
                        page(games).apply {
                            add("id", category.get("id"))
                            add("name", category.get("name"))
                            add("icon", category.get("iconImg"))
                            addProperty("type", "slot")
                            addProperty("count", games.size)
                        }
                    }
                reply(exchange, 200, page(sections))
            }
            // The slots lobby's list mode: the slots of the picked provider (its key) and category (its flag), from the offset asked.
            path.endsWith("v1/casino/section") -> {
                fun picked(list: String, key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asInt?.let { id ->
                    state.data.getAsJsonArray(list).map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }
                }
                val provider = picked("providers", "providerId")
                val category = picked("slotCategories", "categoryId")
                val games = state.gameList(userId, "slot").filter { game ->
                    (provider == null || game.get("providerId").asString == provider.get("key").asString) &&
                        (category == null || game.get(category.get("flag").asString).asBoolean)
                }
                val from = body.get("from")?.asInt ?: 0
                reply(exchange, 200, page(games.drop(from).take(body.get("limit")?.asInt ?: 10)).apply {
                    add("id", (category ?: provider)?.get("id"))
                    add("name", (category ?: provider)?.get("name"))
                    addProperty("type", "slot")
                    addProperty("count", games.size)
                    addProperty("totalCount", games.size)
                })
            }
            path.endsWith("v1/games/last-played/save") && cmsId != null -> {
                state.savePlayed(userId, cmsId)
                reply(exchange, 200, ok(true))
            }
            path.endsWith("v1/slots/set-favorite") && cmsId != null -> {
                state.setFavourite(userId, cmsId, body.get("isFavorite")?.asBoolean ?: true)
                reply(exchange, 200, ok(true))
            }
            path.endsWith("v1/slots/get-favorite") -> reply(exchange, 200, page(state.favourites(userId)))
            path.endsWith("cbs/v1/extreme-push/uuid") -> reply(exchange, 200, JsonObject().apply {
                addProperty("data", state.pushId(userId, body.get("userId")?.asString))
            })
            // The user's push-permission status, as the app reports it.
            path.endsWith("v1/user-segments/notifications-status") -> {
                synchronized(state) { state.notificationsAllowed[userId] = body.get("allowed").asBoolean }
                reply(exchange, 200, ok(true))
            }
            path.endsWith("cbs/v2/notifications") -> {
                val all = state.notifications(userId)
                val perPage = body.get("itemsPerPage")?.asInt ?: all.size.coerceAtLeast(1)
                val items = all.drop(((body.get("page")?.asInt ?: 1) - 1).coerceAtLeast(0) * perPage).take(perPage)
                reply(exchange, 200, JsonObject().apply {
                    addProperty("count", items.size)
                    addProperty("total", all.size)
                    add("items", list(items))
                })
            }
            // The payment methods of one operation type (deposit or withdrawal), and the user's saved cards.
            path.endsWith("v3/payments/payment-methods") -> reply(exchange, 200, JsonObject().apply {
                add("list", list(state.data.getAsJsonArray("paymentMethods").map { it.asJsonObject }
                    .filter { it.get("payType").asString == body.get("payType")?.asString }))
            })
            path.endsWith("v2/cards") -> reply(exchange, 200, JsonObject().apply {
                add("cards", list(state.data.getAsJsonArray("cards").map { it.asJsonObject }.filter { it.get("userId").asInt == userId }))
            })
            // One notification of the user's inbox in full (the details page); an id that isn't theirs is not found.
            path.endsWith("cbs/v3/notifications/details") ->
                state.notifications(userId).firstOrNull { it.get("id").asString == body.get("id")?.asString }
                    ?.let { reply(exchange, 200, it) } ?: reply(exchange, 404, JsonObject())
            path.endsWith("cbs/v1/notifications/read") -> reply(exchange, 200, ok(state.markRead(userId, body.get("id").asInt)))
            path.endsWith("cbs/v1/notifications/delete") ->
                reply(exchange, 200, JsonObject().apply { addProperty("success", state.delete(userId, body.get("id").asInt)) })
            else -> reply(exchange, 404, JsonObject())
        }
    }

    /**
     * The push vendor's REST calls that the app's push tasks make. Each names the device by its push
     * server id; a device without one is unknown (400). Events (hits, deliveries) are recorded; an
     * inbox message opened is read; the inbox badge is the device's unread inbox messages, the inbox page its
     * messages.
     */
    private fun push(exchange: HttpExchange, call: String, text: String) {
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val deviceId = body.get("device_id")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (deviceId.isEmpty()) return reply(exchange, 400, JsonObject().apply { addProperty("error", "unknown device") })
        when (call) {
            "actionHit", "inboxMessageActionsHit", "actionDelivered", "actionRedeem", "eventHit" -> {
                synchronized(state) { state.pushEvents.add(call to text) }
                if (call == "inboxMessageActionsHit" && body.get("open")?.takeIf { !it.isJsonNull }?.asInt == 1) {
                    state.readInbox(deviceId, body.get("action_id")?.takeIf { !it.isJsonNull }?.asString)
                }
                reply(exchange, 200, JsonObject().apply { addProperty("success", true) })
            }
            "inboxBadge" -> reply(exchange, 200, JsonObject().apply { addProperty("badge", state.unreadInbox(deviceId).toString()) })
            "inboxMobile" -> reply(exchange, 200, JsonObject().apply {
                addProperty("max_age", 3600); addProperty("base_url", "$url/push/inbox/")
                addProperty("html", state.inboxHtml(deviceId))
            })
            else -> reply(exchange, 404, JsonObject())
        }
    }

    /** The named list of the data without its data-only key "flag" (which games a category holds). */
    private fun named(name: String): List<JsonObject> = state.data.getAsJsonArray(name).map { item ->
        item.asJsonObject.deepCopy().apply { remove("flag") }
    }

    private fun holdsCard(userId: Int, id: String?): Boolean =
        state.data.getAsJsonArray("cards").any { it.asJsonObject.get("userId").asInt == userId && it.asJsonObject.get("id").asString == id }

    /**
     * The payments API once a test has set it paid. A deposit's init gives a session, and its deposit step the page of that session. A withdrawal: its init gives a session, and the
     * withdraw step with that session takes the amount off the balance and holds it as pending
     * (until cancelled), answering its transaction id; its details give its status. Other steps stay unpaid.
     */
    private fun payment(exchange: HttpExchange, path: String, userId: Int?, text: String) {
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        if (userId == null || state.account(userId) == null) return reply(exchange, 401, JsonObject())
        when {
            path.endsWith("transaction/initwithdraw") || path.endsWith("transaction/initdeposit") -> reply(exchange, 200, JsonObject().apply {
                addProperty("code", SUCCESS)
                add("rules", JsonObject().apply { addProperty("session", state.paymentSession(userId)) })
            })
            path.endsWith("transaction/withdraw") -> {
                val id = if (!state.usePaymentSession(userId, body.get("session")?.asString)) null
                    else body.get("amount")?.takeIf { !it.isJsonNull }?.asDouble?.let { state.startWithdrawal(userId, it) }
                reply(exchange, 200, JsonObject().apply {
                    addProperty("code", if (id == null) DECLINED else SUCCESS)
                    if (id != null) add("data", JsonObject().apply { addProperty("transaction_ID", id); addProperty("transaction_status", PENDING) })
                })
            }
            // A deposit with its session: the page on this server where the provider would take the payment.
            path.endsWith("transaction/deposit") -> {
                val session = body.get("session")?.asString
                val paid = state.usePaymentSession(userId, session)
                reply(exchange, 200, JsonObject().apply {
                    addProperty("code", if (paid) SUCCESS else DECLINED)
                    if (paid) add("data", JsonObject().apply { addProperty("url", "$url/pay/deposit/$session"); addProperty("transaction_ID", session) })
                })
            }
            path.endsWith("transaction/gettransactiondetails") -> {
                val id = body.get("transaction_ID")?.asString
                reply(exchange, 200, JsonObject().apply {
                    addProperty("code", SUCCESS)
                    add("data", JsonObject().apply {
                        addProperty("transaction_ID", id)
                        addProperty("transaction_status", if (state.isPendingWithdrawal(userId, id)) PENDING else CANCELLED)
                    })
                })
            }
            else -> unpaid(exchange)
        }
    }

    /** A file of the stand-in's downloads folder (the app's update package, the promotions' banners, the deposit widget's image), as it is; 404 when there is none. */
    private fun download(exchange: HttpExchange, name: String) {
        val file = File(state.downloads, File(name).name)
        if (!file.isFile) return reply(exchange, 404, JsonObject())
        exchange.responseHeaders.add("Content-Type", if (file.name.endsWith(".png")) "image/png" else if (file.name.endsWith(".svg")) "image/svg+xml" else "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(200, file.length())
        exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    /** Payment providers can't be had: every payment step answers unpaid. */
    private fun unpaid(exchange: HttpExchange) = reply(exchange, 200, JsonObject().apply {
        addProperty("code", UNPAID)
        addProperty("message", "unpaid")
    })

    private fun reply(exchange: HttpExchange, code: Int, json: Any) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    companion object {
        const val SESSION_COOKIE = "SessionID"
        const val SUCCESS = 10
        const val WRONG_CREDENTIALS = 11
        const val OTP_SENT = 118
        const val OTP_OFF = 120
        const val OTP_NEEDED = 122
        const val OTP_ON = 134
        const val TEL_FREE = 400
        const val TEL_TAKEN = 409
        /** A code that is not the one last sent, as the code screen and password recovery take it (their wrong-code rows). */
        const val WRONG_CODE = 119
        /** A password change's wrong current password (the screen's current-password error). */
        const val WRONG_CURRENT_PASSWORD = 125
        const val SESSION_EXPIRED = 126
        const val UNKNOWN_COMMAND = 404
        const val UNPAID = 402
        /** A payment step refused (a withdrawal without its session or over the balance). */
        const val DECLINED = 25
        /** Payment transaction states (pending, cancelled); pending is 3, as the app's transaction history reads it. */
        const val PENDING = 3
        const val CANCELLED = 26
        /** A card or pending transaction that the user does not hold. */
        const val NOT_FOUND = 404
        /** Username recovery: no account has that personal id and telephone. */
        const val USER_NOT_FOUND = 2
    }
}
