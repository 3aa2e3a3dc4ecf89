package app.network.events

import logging.Logger

/**
 * The analytics SDK's network-event capture session, as its queue's rejection handler reads it:
 * the logger through which the capture reports what it drops.
 */
internal class AnalysisSession(@JvmField val reporter: Logger)
