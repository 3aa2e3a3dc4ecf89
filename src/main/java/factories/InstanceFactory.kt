package factories

/** Makes the default instance of what it stands for. */
fun interface InstanceFactory {
    fun createDefault(): Any
}
