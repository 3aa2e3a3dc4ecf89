// Stand-in for the chat SDK core's trigger acknowledgement answer (the core is not in the first
// commit): the chat server's answer to a trigger's update; no file here reads a field of it.
package com.zoho.livechat.android.modules.triggers.data.remote.entities

class TriggerAcknowledgementResponse
