// Stand-in for the security SDK's push-message envelope (the SDK's PNS part is not in the first commit):
// the key object's id, the AES key wrapped with the receiver's RSA public key, and the payload encrypted
// with it (its IV first), as JSON text; made from that text, or by PNSProcessor.encrypt.
package com.zoho.securitysdk.pns

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

class WMSSecureMessage(val entityID: String?, val version: Int, val wrappedKey: ByteArray, val cipher: ByteArray) {
    constructor(cipherText: String) : this(JsonParser.parseString(cipherText).asJsonObject)

    private constructor(json: JsonObject) : this(
        json.get("entity")?.takeUnless { it.isJsonNull }?.asString,
        json.get("version").asInt,
        Base64.getDecoder().decode(json.get("key").asString),
        Base64.getDecoder().decode(json.get("data").asString)
    )

    override fun toString(): String = JsonObject().apply {
        addProperty("entity", entityID)
        addProperty("version", version)
        addProperty("key", Base64.getEncoder().encodeToString(wrappedKey))
        addProperty("data", Base64.getEncoder().encodeToString(cipher))
    }.toString()
}
