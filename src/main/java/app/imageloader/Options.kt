package app.imageloader

/** A decode's options (size, scale, bitmap config...): Coil's. */
typealias Options = coil.request.Options
