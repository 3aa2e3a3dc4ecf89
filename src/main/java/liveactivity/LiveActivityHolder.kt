/*
 * Wraps a LiveActivityProvider and exposes it as a public read-only property.
 */
package liveactivity

import app.runtime.LiveActivityProvider

class LiveActivityHolder(val liveActivityProvider: LiveActivityProvider)
