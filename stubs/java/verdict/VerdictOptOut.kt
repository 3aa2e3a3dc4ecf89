// Stand-in for the device-integrity service's verdict opt-out setting; the gate asks with the default.
package verdict

class VerdictOptOut private constructor() {
    companion object {
        @JvmField
        val DEFAULT: VerdictOptOut? = VerdictOptOut()
    }
}
