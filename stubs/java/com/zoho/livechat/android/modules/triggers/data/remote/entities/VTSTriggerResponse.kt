// Stand-in for the chat SDK core's visitor-tracking trigger answer (the core is not in the first
// commit); no file here reads a field of it.
package com.zoho.livechat.android.modules.triggers.data.remote.entities

class VTSTriggerResponse
