package webstate

/** What the web view injector has injected so far, by page url. */
class InjectionState {
    val injectedUrls = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
}
