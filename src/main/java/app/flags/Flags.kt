/*
 * Keeps the flag values set for this run in one shared map and reads them through named flags that
 * carry defaults. A MeasurementFlag looks up its own name in the map. A MeasurementFlagLoader
 * gathers every set value whose name starts with its group prefix. The objects below group the
 * flags by prefix. The ads, sgtm and consent groups also get a holder that wraps a values object
 * in a FlagSupplierHolder inside a FlagsHolder.
 */
package app.flags

import java.util.concurrent.ConcurrentHashMap

/** The flag values set for this run, by flag name; a flag that is not set reads its default. */
object FlagRegistry {
    /**
     * As a ConcurrentHashMap it takes no null keys or values, so a name that is missing from it is
     * what sends a read to the default.
     */
    @JvmField
    val flags: MutableMap<String, Any> = ConcurrentHashMap()
}

/** Supplies one flag's value. */
interface FlagSupplier {
    fun provide(): Any?
}

/** A named flag with its default. */
class MeasurementFlag(val name: String, private val defaultValue: Any) {
    /**
     * Reads the map on every call, so a value set later is seen; for example, with nothing set
     * under measurement.client.double, ClientFlags.c gives 0.0.
     */
    fun b(): Any = FlagRegistry.flags[name] ?: defaultValue
}

/** Loads a group of flags: [get] gives the group's values that are set. */
class MeasurementFlagLoader(val group: String) {
    /**
     * Filters names by plain string prefix, so the group "measurement.service." yields the set
     * values of the ServiceFlags flags.
     */
    fun get(): Map<String, Any> = FlagRegistry.flags.filterKeys { it.startsWith(group) }
}

/** Holds the supplier of a flag group's values object. */
class FlagSupplierHolder(@JvmField val d: Any)

class FlagsHolder(@JvmField val d: FlagSupplierHolder)

object ServiceFlagsLoader {
    @JvmField val e = MeasurementFlagLoader("measurement.service.")
}

object ServiceFlags {
    @JvmField val e = MeasurementFlag("measurement.service.string_a", "")
    @JvmField val u0 = MeasurementFlag("measurement.service.string_b", "")
    @JvmField val J = MeasurementFlag("measurement.service.long_a", 0L)
    @JvmField val Q = MeasurementFlag("measurement.service.long_b", 0L)
    @JvmField val i = MeasurementFlag("measurement.service.long_c", 0L)
    @JvmField val t0 = MeasurementFlag("measurement.service.long_d", 0L)
    @JvmField val H = MeasurementFlag("measurement.service.long_e", 0L)
    @JvmField val j0 = MeasurementFlag("measurement.service.int_a", 0L)
    @JvmField val D = MeasurementFlag("measurement.service.string_c", "")
    @JvmField val X = MeasurementFlag("measurement.service.int_b", 0L)
}

object ClientFlagsLoader {
    @JvmField val e = MeasurementFlagLoader("measurement.client.")
}

object ClientFlags {
    @JvmField val c = MeasurementFlag("measurement.client.double", 0.0)
}

object CollectionFlagsLoader {
    @JvmField val e = MeasurementFlagLoader("measurement.collection.")
}

object CollectionFlags {
    @JvmField val h = MeasurementFlag("measurement.collection.boolean_d", false)
    @JvmField val d = MeasurementFlag("measurement.collection.boolean_e", false)
}

object AdsFlagValues

object AdsFlagsHolder {
    @JvmField val e = FlagsHolder(FlagSupplierHolder(AdsFlagValues))
}

object AdsFlags {
    @JvmField val a = MeasurementFlag("measurement.ads.boolean", false)
}

object SgtmFlagValues

object SgtmFlagsHolder {
    @JvmField val e = FlagsHolder(FlagSupplierHolder(SgtmFlagValues))
}

object SgtmFlags {
    @JvmField val a = MeasurementFlag("measurement.sgtm.boolean", false)
}

object ConsentFlagValues

object ConsentFlagsHolder {
    @JvmField val e = FlagsHolder(FlagSupplierHolder(ConsentFlagValues))
}

object ConsentFlags {
    @JvmField val a = MeasurementFlag("measurement.consent.boolean", false)
}
