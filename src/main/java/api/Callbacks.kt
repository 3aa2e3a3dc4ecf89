package api

/** Told when a two-way bound value changes. */
interface ListenerNotifier {
    fun onDataChanged(value: Any?)
}

/** A call made on a connected service client, completing the task source it is given. */
interface RemoteCall {
    fun accept(client: Any?, taskSource: Any?)
}

/** A call made on a connected service client, completing the task it is given. */
interface ServiceCall {
    fun accept(f: Any, o1: Any)
}
