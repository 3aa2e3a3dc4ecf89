package selection

/** The versions seen of a module and the copy picked: -1 local, 1 remote, 0 none. */
class ModuleSelection {
    var localVersion = 0
    var remoteVersion = 0
    var selection = 0
}
