package app.config.download

import app.config.refresh.ConfigurationSuccess
import app.config.refresh.NoopConfigProvider
import app.network.HttpClient
import app.runtime.Logger2
import app.services.LocationManagerHelper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The remote configuration's client, which the core's start hands to the config refresher: it
 * fetches the configuration file with the visitor's id and answers a ConfigurationSuccess with the
 * content and its ETag, or NoopConfigProvider when nothing new came (not modified since the last
 * ETag, an error status or no connection).
 */
class HttpConfigDownloader(private val httpClient: HttpClient, private val servicesProvider: LocationManagerHelper) : ConfigDownloader {
    private var lastETag: String? = null

    override fun download(url: String, description: String, visitorId: String): Any? {
        return try {
            val target = app.network.AnalyticsHost.rebase(url) ?: return NoopConfigProvider.INSTANCE
            val connection = URL(target).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 30_000
                connection.readTimeout = 30_000
                connection.setRequestProperty("X-CSQ-Visitor-ID", visitorId)
                lastETag?.let { connection.setRequestProperty("If-None-Match", it) }
                val status = connection.responseCode
                if (status == HttpURLConnection.HTTP_OK) {
                    val content = connection.inputStream.bufferedReader().use { it.readText() }
                    val eTag = connection.getHeaderField("ETag") ?: ""
                    lastETag = eTag.ifEmpty { null }
                    ConfigurationSuccess(content, eTag)
                } else {
                    Logger2.debug("Configuration for $description not downloaded, status $status")
                    NoopConfigProvider.INSTANCE
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Logger2.errorWithCause("Failed to download the configuration for $description", e)
            NoopConfigProvider.INSTANCE
        }
    }
}
