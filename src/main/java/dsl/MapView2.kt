package dsl

/** A read-only view of a message's map field, as protobuf's Kotlin DSL hands it out (written: no file holds it). */
class MapView2<K, V>(val map: Map<K, V>) : Map<K, V> by map
