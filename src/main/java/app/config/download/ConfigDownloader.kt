package app.config.download

/**
 * Downloads the project's remote configuration from [url]; [description] names what the URL is
 * keyed by, for the log. The result is a ConfigurationSuccess with the content, or another result.
 */
interface ConfigDownloader {
    fun download(url: String, description: String, visitorId: String): Any?
}
