package C2

/** The flags read for a module and the side chosen: 1 local, -1 remote, 0 none. */
class ResolveResult {
    @JvmField var intFlag: Int = 0
    @JvmField var flagValue: Int = 0
    @JvmField var result: Int = 0
}
