package webview

import logging.Logger

/** Parses the events that web pages post to the app; parse failures go to [logger]. */
class WebViewEventParser(@JvmField val logger: Logger)
