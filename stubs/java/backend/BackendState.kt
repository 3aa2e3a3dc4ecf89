// Stand-in for the app's backend (website service, mobile API, payments, static CMS): its data and
// state. Accounts, games, notifications and settings come from stubs/backend/data.json; sessions,
// one-time codes, balances, favourites, last played and read/deleted notifications live in memory.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class BackendState(dataFile: File = File(System.getProperty(DATA_SETTING) ?: "stubs/backend/data.json")) {
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    /** The files the stand-in serves for download (the app's update package): the data file's downloads folder. */
    val downloads: File = File(dataFile.absoluteFile.parentFile, "downloads")
    val accounts: List<JsonObject> = data.getAsJsonArray("accounts").map { it.asJsonObject }
    val games: List<JsonObject> = data.getAsJsonArray("games").map { it.asJsonObject }
    private val notifications = data.getAsJsonArray("notifications").map { it.asJsonObject }.toMutableList()
    private val readNotifications = mutableSetOf<Int>()
    private val balances = accounts.associate { it.userId() to it.get("balance").asDouble }.toMutableMap()
    private val sessions = mutableMapOf<String, Session>()
    private val otps = mutableMapOf<Int, Pair<String, Long>>()
    private val favourites = mutableMapOf<Int, MutableSet<Int>>()
    private val searched = mutableMapOf<Int, MutableList<Int>>()
    private val lastPlayed = mutableMapOf<Int, MutableList<Int>>()
    private val random = SecureRandom()
    private val pushIds = mutableMapOf<Int, String>()

    /** The usernames that username recovery sent out (the stand-in's SMS outbox). */
    val sentUsernames: MutableList<String> = mutableListOf()

    /** Fraud-check tokens that the app handed in, by user id. */
    val fraudTokens: MutableMap<Int, String> = mutableMapOf()

    /** The payment steps asked for (path and body), each answered unpaid. */
    val paymentRequests: MutableList<Pair<String, String>> = mutableListOf()

    /** The WebsiteService requests (their "req") in the order they came. */
    val websiteRequests: MutableList<String> = mutableListOf()

    /** Service tokens given out for game launches (getServiceAuthToken), which the games API's init accepts. */
    val gameTokens: MutableSet<String> = mutableSetOf()

    /** Mobile API paths (their ends) and website-service commands ("WS:" and the req) that fail as a broken server's do, with HTTP 500, until a test's own call clears them. */
    val failing: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** A global downtime: the mobile API answers HTTP 519 while it lasts. */
    @Volatile
    var downtime: Boolean = data.getAsJsonObject("downtime").get("active").asBoolean

    class Session(val userId: Int, var expiresAt: Long)

    /** Sign-ins (user, date with its zone, IP, user agent): data.json's "accessLog", then each login here. */
    private val accessLog = data.getAsJsonArray("accessLog")?.map { it.asJsonObject }.orEmpty().toMutableList()

    @Synchronized
    fun logAccess(userId: Int, ip: String, userAgent: String) {
        accessLog.add(JsonObject().apply {
            addProperty("userId", userId)
            addProperty("date", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssz")
                .format(java.time.ZonedDateTime.now(java.time.ZoneId.of("UTC"))))
            addProperty("ip", ip)
            addProperty("userAgent", userAgent)
        })
    }

    /** The user's transactions of one list ("general" or "game") dated from [from] until [to] (yyyy-MM-dd, [to] not
     *  included: the app asks for the day after its range's end), deposits or withdrawals only when [type] says so, newest first. */
    fun transactions(userId: Int, from: String, to: String, type: String?, list: String?): List<JsonObject> =
        data.getAsJsonArray("transactions")?.map { it.asJsonObject }.orEmpty().filter {
            val amount = it.get("Amount").asString
            it.userId() == userId && it.get("DateCreated").asString.take(10) in from..<to &&
                (list == null || it.get("ProviderType").asString == list) &&
                (type == null || (type == "withdrawal") == amount.startsWith("-"))
        }.sortedByDescending { it.get("DateCreated").asString }

    /** The user's sign-ins on the days from [from] to [to] (yyyy-MM-dd, both included), newest first. */
    @Synchronized
    fun accessList(userId: Int, from: String, to: String): List<JsonObject> = accessLog
        .filter { it.get("userId").asInt == userId && it.get("date").asString.take(10) in from..to }
        .sortedByDescending { it.get("date").asString }

    @Synchronized
    fun account(identifier: String?): JsonObject? = accounts.firstOrNull {
        it.get("userName").asString.equals(identifier, ignoreCase = true) || it.userId().toString() == identifier ||
            it.get("email").asString.equals(identifier, ignoreCase = true) || it.get("tel").asString == identifier
    }

    fun account(userId: Int): JsonObject? = accounts.firstOrNull { it.userId() == userId }

    @Synchronized
    fun passwordMatches(account: JsonObject, password: String): Boolean =
        hash(account, password) == account.get("passwordHash").asString

    /** Stores a new password as the account's PBKDF2 hash, with the account's salt. */
    @Synchronized
    fun setPassword(account: JsonObject, password: String) {
        account.addProperty("passwordHash", hash(account, password))
    }

    private fun hash(account: JsonObject, password: String): String {
        val salt = account.get("salt").asString.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val spec = PBEKeySpec(password.toCharArray(), salt, 10000, 256)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            .joinToString("") { "%02x".format(it) }
    }

    @Synchronized
    fun issueOtp(userId: Int): String {
        val code = "%04d".format(random.nextInt(10_000))
        otps[userId] = code to System.currentTimeMillis() + data.get("otpTtlSeconds").asLong * 1000
        return code
    }

    /** The code last sent to the user, while it is valid (the stand-in's SMS inbox). */
    @Synchronized
    fun sentOtp(userId: Int): String? = otps[userId]?.takeIf { it.second > System.currentTimeMillis() }?.first

    @Synchronized
    fun useOtp(userId: Int, code: String): Boolean =
        (sentOtp(userId) == code).also { if (it) otps.remove(userId) }

    @Synchronized
    fun openSession(userId: Int): String {
        val token = UUID.randomUUID().toString()
        sessions[token] = Session(userId, System.currentTimeMillis() + data.get("sessionTtlSeconds").asLong * 1000)
        return token
    }

    /** The user of a live session; each use extends it. */
    @Synchronized
    fun sessionUser(token: String?): Int? {
        val session = sessions[token ?: return null] ?: return null
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token)
            return null
        }
        session.expiresAt = System.currentTimeMillis() + data.get("sessionTtlSeconds").asLong * 1000
        return session.userId
    }

    @Synchronized
    fun closeSession(token: String?) {
        sessions.remove(token)
    }

    /** The live chat's sign-in per user: the chat token (a JWT) last given out and the refresh token that renews it. */
    val chatTokens: MutableMap<Int, Pair<String, String>> = mutableMapOf()
    private val chatKey = ByteArray(32).also { random.nextBytes(it) }

    /** Gives the user a new chat token, signed with the server's key for an hour, and a new refresh token. */
    @Synchronized
    fun issueChatToken(userId: Int, name: String?): Pair<String, String> {
        val encoder = java.util.Base64.getUrlEncoder().withoutPadding()
        val payload = JsonObject().apply {
            addProperty("sub", userId.toString())
            addProperty("name", name ?: account(userId)?.get("userName")?.asString)
            addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }
        val unsigned = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray())
        val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(chatKey, "HmacSHA256")) }
        val token = unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.toByteArray()))
        return (token to UUID.randomUUID().toString()).also { chatTokens[userId] = it }
    }

    /** A new chat token for the user's current refresh token (which it replaces); null for any other. */
    @Synchronized
    fun refreshChatToken(userId: Int, refreshToken: String?): Pair<String, String>? {
        chatRefreshes.add(refreshToken.orEmpty())
        return if (refreshToken.isNullOrEmpty() || chatTokens[userId]?.second != refreshToken) null else issueChatToken(userId, null)
    }

    /** The refresh tokens that chat token renewals came with, in order. */
    val chatRefreshes: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Whether the user is signed in anywhere. */
    @Synchronized
    fun hasSession(userId: Int) = sessions.values.any { it.userId == userId }

    /** Ends every session of the user, as a server-side expiry does. */
    @Synchronized
    fun expireSessions(userId: Int) {
        sessions.values.removeAll { it.userId == userId }
    }

    /** The push vendor's inbox messages (id, device, read flag) and the push events that devices reported (path and body). */
    private val pushInbox = data.getAsJsonArray("pushInbox").map { it.asJsonObject }
    val pushEvents: MutableList<Pair<String, String>> = mutableListOf()

    /** The device's unread inbox messages. */
    @Synchronized
    fun unreadInbox(deviceId: String): Int = pushInbox.count { it.get("deviceId").asString == deviceId && !it.get("read").asBoolean }

    /** The device's inbox page: its messages, unread ones marked. */
    @Synchronized
    fun inboxHtml(deviceId: String): String = pushInbox.filter { it.get("deviceId").asString == deviceId }.joinToString("", "<ul>", "</ul>") {
        "<li id=\"${it.get("id").asString}\"${if (it.get("read").asBoolean) "" else " class=\"unread\""}>${it.get("title").asString}</li>"
    }

    /** An inbox message the device opened is read. */
    @Synchronized
    fun readInbox(deviceId: String, messageId: String?) {
        pushInbox.filter { it.get("deviceId").asString == deviceId && it.get("id").asString == messageId }.forEach { it.addProperty("read", true) }
    }

    /** Whether each user allows push notifications, as the app last reported it. */
    val notificationsAllowed: MutableMap<Int, Boolean> = mutableMapOf()

    /** The ids registered for push, by user. */
    val pushDevices: MutableMap<Int, MutableSet<String>> = mutableMapOf()

    /** The push user id kept for the user; the first registration makes it. An id given is registered for the user. */
    @Synchronized
    fun pushId(userId: Int, deviceId: String? = null): String {
        if (deviceId != null) pushDevices.getOrPut(userId) { mutableSetOf() }.add(deviceId)
        return pushIds.getOrPut(userId) { UUID.randomUUID().toString() }
    }

    @Synchronized
    fun balance(userId: Int): Double = balances[userId] ?: 0.0

    /** The payment provider can't be had: payments answer unpaid unless a test's own call sets this. */
    @Volatile
    var paid: Boolean = false

    /** Payment sessions that an init step gave out (user by session), each good for one step. */
    private val paymentSessions = mutableMapOf<String, Int>()

    /** Withdrawals that the payment service holds as pending: transaction id to user and amount. */
    private val pendingWithdrawals = mutableMapOf<String, Pair<Int, Double>>()

    @Synchronized
    fun paymentSession(userId: Int): String = UUID.randomUUID().toString().also { paymentSessions[it] = userId }

    @Synchronized
    fun usePaymentSession(userId: Int, session: String?): Boolean = paymentSessions.remove(session) == userId

    /** Takes [amount] off the user's balance as a pending withdrawal and gives its id; null when the balance is short. */
    @Synchronized
    fun startWithdrawal(userId: Int, amount: Double): String? {
        if (amount <= 0 || balance(userId) < amount) return null
        balances[userId] = balance(userId) - amount
        return UUID.randomUUID().toString().also { pendingWithdrawals[it] = userId to amount }
    }

    @Synchronized
    fun isPendingWithdrawal(userId: Int, id: String?): Boolean = pendingWithdrawals[id]?.first == userId

    /** Cancels the user's pending withdrawal [id]: its amount goes back to the balance. */
    @Synchronized
    fun cancelWithdrawal(userId: Int, id: String?): Boolean {
        val amount = pendingWithdrawals[id]?.takeIf { it.first == userId }?.second ?: return false
        pendingWithdrawals.remove(id)
        balances[userId] = balance(userId) + amount
        return true
    }

    /** Removes the user's saved card [id] (the cards of data.json). */
    @Synchronized
    fun deleteCard(userId: Int, id: String?): Boolean {
        val cards = data.getAsJsonArray("cards")
        val card = cards.map { it.asJsonObject }.firstOrNull { it.userId() == userId && it.get("id").asString == id } ?: return false
        return cards.remove(card)
    }

    @Synchronized
    fun setFavourite(userId: Int, gameId: Int, favourite: Boolean) {
        val set = favourites.getOrPut(userId) { mutableSetOf() }
        if (favourite) set.add(gameId) else set.remove(gameId)
    }

    @Synchronized
    fun favourites(userId: Int): List<JsonObject> =
        games.filter { favourites[userId].orEmpty().contains(it.id()) }.map { gameItem(userId, it) }

    @Synchronized
    fun savePlayed(userId: Int, gameId: Int) {
        val list = lastPlayed.getOrPut(userId) { mutableListOf() }
        list.remove(gameId)
        list.add(0, gameId)
    }

    /** A game the user opened from a search goes to the front of their recent searches. */
    @Synchronized
    fun saveSearched(userId: Int, gameId: Int) {
        val list = searched.getOrPut(userId) { mutableListOf() }
        list.remove(gameId)
        list.add(0, gameId)
    }

    @Synchronized
    fun searched(userId: Int, type: String?): List<JsonObject> =
        searched[userId].orEmpty().mapNotNull { id -> games.firstOrNull { it.id() == id } }
            .filter { type == null || it.get("type").asString == type }.map { gameItem(userId, it) }

    @Synchronized
    fun lastPlayed(userId: Int, type: String?): List<JsonObject> =
        lastPlayed[userId].orEmpty().mapNotNull { id -> games.firstOrNull { it.id() == id } }
            .filter { type == null || it.get("type").asString == type }.map { gameItem(userId, it) }

    @Synchronized
    fun gameList(userId: Int, type: String?): List<JsonObject> =
        games.filter { type == null || it.get("type").asString == type }.map { gameItem(userId, it) }

    /** A game in the shape of the app's TorriLixListItem, with the user's favourite flag. */
    fun gameItem(userId: Int, game: JsonObject): JsonObject = game.deepCopy().apply {
        for (flag in listOf("hasJackpot", "isExclusive", "isNew", "isPopular", "isHot")) {
            if (!has(flag)) addProperty(flag, false)
        }
        addProperty("isFavorite", favourites[userId].orEmpty().contains(game.id()))
    }

    @Synchronized
    fun notifications(userId: Int): List<JsonObject> =
        notifications.filter { it.get("userId").asInt == userId }.map { item ->
            item.deepCopy().apply {
                remove("userId")
                addProperty("hasRead", readNotifications.contains(item.id()))
                addProperty("isExpired", false)
            }
        }

    /** The cashback bonuses that the app marked as seen. */
    val seenCashbacks: MutableSet<Long> = mutableSetOf()

    /** The user's bonuses, active and ended. */
    fun bonuses(userId: Int): List<JsonObject> =
        data.getAsJsonArray("bonuses").map { it.asJsonObject }.filter { it.get("userId").asInt == userId }

    @Synchronized
    fun markCashbackSeen(userId: Int, id: Long): Boolean =
        bonuses(userId).any { it.get("id").asLong == id && it.get("type").asString == "cashback" } && seenCashbacks.add(id)

    @Synchronized
    fun markRead(userId: Int, id: Int): Boolean {
        if (notifications.none { it.id() == id && it.get("userId").asInt == userId }) return false
        readNotifications.add(id)
        return true
    }

    @Synchronized
    fun delete(userId: Int, id: Int): Boolean = notifications.removeAll { it.id() == id && it.get("userId").asInt == userId }

    private fun JsonObject.id(): Int = get("id").asInt

    private fun JsonObject.userId(): Int = get("userId").asInt

    companion object {
        /** Another data file can be named with this system property. */
        const val DATA_SETTING = "belbetor.server.data"
    }
}
