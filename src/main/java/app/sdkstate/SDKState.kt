/*
 * Holds two flags as a value, and its equality and hash use both.
 */
package app.sdkstate

class SDKState(
	val norlaVoEnabled: Boolean,
	val recordingActive: Boolean
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as SDKState
		return norlaVoEnabled == other.norlaVoEnabled && recordingActive == other.recordingActive
	}

	override fun hashCode(): Int {
		// With both flags true, the hash is 1231 + 1231 * 31 = 39392.
		return recordingActive.hashCode() + norlaVoEnabled.hashCode() * 31
	}
}
