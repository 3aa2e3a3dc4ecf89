// Stand-in for the chat SDK core's trigger answer entity (the core is not in the first commit): the
// chat server's answer to a trigger, which the trigger cache holds; no file here reads a field of it.
package com.zoho.livechat.android.modules.triggers.data.remote.entities

class TriggerResponse
