package config

import app.animation.Keyframe

/** Reads an animated value's keyframes: the current one, the progress range, and change checks. */
interface ConfigReader {
    fun isEmpty(): Boolean
    fun getHandler(): Keyframe
    fun unsupportedCheck(timestamp: Float): Boolean
    fun shouldSkip(f: Float): Boolean
    fun getScale(): Float
    fun getOffset(): Float
}
