package liveactivity

/** How a snapshot handed to the external views processor was taken: whether its view hierarchy is whole. */
class SnapshotFlags(val hierarchyComplete: Boolean)
