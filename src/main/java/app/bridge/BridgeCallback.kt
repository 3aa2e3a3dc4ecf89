package app.bridge

/** Marks an object that the web bridge may call back. */
interface BridgeCallback
