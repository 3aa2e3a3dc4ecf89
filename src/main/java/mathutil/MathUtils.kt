package mathutil

/** The rounding helpers under the name the carousel's scroll listener imports. */
typealias MathUtils = numbers.MathUtils
