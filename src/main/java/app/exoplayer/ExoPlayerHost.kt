package app.exoplayer

import app.dispatch4.AnalyticsCollector

/** A player's host, holding the collector its analytics events go through. */
class ExoPlayerHost(@JvmField val analyticsCollector: AnalyticsCollector)
