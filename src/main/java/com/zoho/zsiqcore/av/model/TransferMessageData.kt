/*
 * Carries a transfer message with optional duration and target; Default has an empty message.
 */
package com.zoho.zsiqcore.av.model

data class TransferMessageData(
    val message: String,
    val duration: Long? = null,
    val transferTo: String? = null

) {
    companion object { val Default = TransferMessageData(message = "")}
}
