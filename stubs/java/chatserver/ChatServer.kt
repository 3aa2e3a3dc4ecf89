// Stand-in for the live-chat vendor's REST server, only its visitor sign-in, trigger, conversation start, missed and reopen calls
// (the chat SDK's AuthenticationApiService, TriggersApiService, ConversationsRemoteDataSource, ReOpen) and the SDK's channels
// call at init (the app's channel: its departments, from `departments`): an HTTP server on this machine. jwtauthentication takes the visitor's JWT
// (the one the app's backend issued: its signing key stays with the backend, so only its form, subject
// and expiry are checked) and answers with a new access token for an hour; logout ends that token;
// annonid gives an anonymous visitor a token; a trigger (a chat the app starts by name) is kept with its
// screen name and visitor, and one without a name is refused; a visitor's conversation is kept by id with
// its question (one without an id, or one already started, is refused); a missed conversation is kept by
// id, and a chat's reopen with its message.
// start() points the SDK at it (AuthenticationRepository.SERVER_SETTING).
package chatserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zoho.livechat.android.modules.authentication.data.AuthenticationRepository
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

class ChatServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The visitors signed in, by access token: the JWT's subject. */
    val visitors: MutableMap<String, String> = java.util.Collections.synchronizedMap(mutableMapOf())

    /** Each sign-in request: the screen name it named and the JWT it came with. */
    val signIns: MutableList<Pair<String, String?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** The conversations the SDK marked missed, by id. */
    val missed: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Each chat the SDK asked to reopen: its chat id and the visitor's message. */
    val reopens: MutableList<Pair<String, String?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** The conversations visitors started, by id: the visitor and the question, in order. */
    val conversations: MutableMap<String, Pair<String?, String?>> = java.util.Collections.synchronizedMap(linkedMapOf())

    /** Each trigger the SDK sent: its screen name, visitor and name. */
    val triggers: MutableList<Triple<String, String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** The departments configured for the app's channel, id to name: one by default. */
    val departments: MutableMap<String, String> = java.util.Collections.synchronizedMap(linkedMapOf("1" to "Support"))

    fun start() = apply {
        server.createContext("/visitor/v2/") { it.use(::handle) }
        server.start()
        System.setProperty(AuthenticationRepository.SERVER_SETTING, "http://${server.address.hostString}:${server.address.port}")
    }

    fun stop() = System.clearProperty(AuthenticationRepository.SERVER_SETTING).also { server.stop(0) }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = runCatching { JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject }.getOrNull() ?: JsonObject()
        when {
            path.endsWith("/jwtauthentication") && exchange.requestMethod == "POST" -> {
                val jwt = body.get("jwt_token")?.takeUnless { it.isJsonNull }?.asString
                signIns.add(path.split('/')[3] to jwt)
                val claims = jwt?.split('.')?.takeIf { it.size == 3 }?.let {
                    runCatching { JsonParser.parseString(String(java.util.Base64.getUrlDecoder().decode(it[1]))).asJsonObject }.getOrNull()
                }
                val subject = claims?.get("sub")?.asString
                val expiry = claims?.get("exp")?.asLong ?: 0
                if (subject == null || expiry * 1000 <= System.currentTimeMillis()) return error(exchange, 401, "Invalid JWT")
                val token = UUID.randomUUID().toString().also { visitors[it] = subject }
                reply(exchange, JsonObject().apply {
                    addProperty("access_token", token)
                    addProperty("expiry", System.currentTimeMillis() + 3_600_000)
                    addProperty("jwt_expiry", expiry * 1000)
                    add("visitor", JsonObject().apply {
                        addProperty("id", subject)
                        addProperty("name", claims.get("name")?.takeUnless { it.isJsonNull }?.asString)
                    })
                })
            }
            path.endsWith("/jwtauthentication/logout") -> {
                val subject = body.get("access_token")?.takeUnless { it.isJsonNull }?.asString?.let { visitors.remove(it) }
                    ?: return error(exchange, 401, "Not signed in")
                reply(exchange, JsonObject().apply { add("visitor", JsonObject().apply { addProperty("id", subject) }) })
            }
            path.endsWith("/conversations/annonid") -> reply(exchange, JsonObject().apply {
                addProperty("token", UUID.randomUUID().toString())
                addProperty("vwmsid", UUID.randomUUID().toString())
            })
            path.endsWith("/triggers") && exchange.requestMethod == "POST" -> {
                val name = body.get("customActionName")?.takeUnless { it.isJsonNull }?.asString
                    ?: return error(exchange, 400, "No trigger")
                val parts = path.split('/')
                triggers.add(Triple(parts[3], parts[5], name))
                reply(exchange, JsonObject())
            }
            path.endsWith("/triggers") && exchange.requestMethod == "PUT" -> reply(exchange, JsonObject())
            path.endsWith("/conversations") && exchange.requestMethod == "POST" -> {
                val id = body.get("conversation_id")?.takeUnless { it.isJsonNull }?.asString
                    ?: return error(exchange, 400, "No conversation")
                if (conversations.containsKey(id)) return error(exchange, 409, "Conversation already started")
                conversations[id] = body.get("visitor_id")?.takeUnless { it.isJsonNull }?.asString to
                    body.get("question")?.takeUnless { it.isJsonNull }?.asString
                reply(exchange, JsonObject().apply { addProperty("id", id) })
            }
            path.endsWith("/channels") && exchange.requestMethod == "GET" -> reply(exchange, JsonObject().apply {
                add("departments", JsonArray().apply {
                    departments.forEach { (id, name) ->
                        add(JsonObject().apply {
                            addProperty("id", id); addProperty("name", name); addProperty("displayName", name)
                            addProperty("online", true); add("operators", JsonArray())
                        })
                    }
                })
            })
            path.endsWith("/missed") && exchange.requestMethod == "PUT" -> {
                missed.add(path.split('/')[5])
                reply(exchange, JsonObject())
            }
            path.endsWith("/reopen") && exchange.requestMethod == "POST" -> {
                reopens.add(path.split('/')[5] to body.get("message")?.takeUnless { it.isJsonNull }?.asString)
                reply(exchange, JsonObject())
            }
            else -> error(exchange, 404, "Unknown call")
        }
    }

    private fun error(exchange: HttpExchange, status: Int, message: String) =
        send(exchange, status, JsonObject().apply {
            add("error", JsonObject().apply { addProperty("code", status); addProperty("message", message) })
        })

    private fun reply(exchange: HttpExchange, data: JsonObject) = send(exchange, 200, JsonObject().apply { add("data", data) })

    private fun send(exchange: HttpExchange, status: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
