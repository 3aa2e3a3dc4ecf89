package module

import component.Component

/** Where a module's bindings come from. */
interface ModuleSource

/** A module whose bindings come from [source]. */
class SourceModule(@JvmField val source: ModuleSource)

/** A module that hands out the bindings of [component]. */
class ComponentModule(@JvmField val component: Component)
