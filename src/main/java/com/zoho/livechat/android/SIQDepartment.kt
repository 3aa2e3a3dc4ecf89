package com.zoho.livechat.android

import com.zoho.livechat.android.modules.conversations.models.CommunicationMode

/**
 * This class holds the full details of the department.
 *
 * @property id Returns the internal identifier for the department.
 * @property available Indicates whether the department is available or not.
 * @property name Returns the name of the department.
 * @property displayName Returns the display name of the department.
 * @property isEngaged Indicates whether the department is engaged or not.
 * @property queueSize Returns the queue size for the department.
 * @property currentQueueSize Returns the current queue size for the department.
 * @property communicationMode Returns the communication mode for the department.
 */
data class SIQDepartment(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val available: Boolean? = false,
    @JvmField val displayName: String? = null,
    @JvmField val isEngaged: Boolean = false,
    @JvmField val queueSize: Long = 0,
    @JvmField val currentQueueSize: Long = 0,
    @JvmField val communicationMode: CommunicationMode? = null
) {
    /**
     * Both secondary constructors pass null for available, while the primary constructor defaults
     * it to false, so null and false must be handled separately.
     */
    constructor(id: String? = null, name: String? = null, communicationMode: CommunicationMode) : this(id, name, communicationMode = communicationMode, available = null)
    /**
     * Here the first positional argument is name, and id is always null.
     */
    constructor(name: String? = null, communicationMode: CommunicationMode) : this(id = null, name, communicationMode = communicationMode, available = null)
}
