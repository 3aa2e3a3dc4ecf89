/*
 * Adapts one delegate object to several function and callback interfaces. kind chooses the type
 * that accept casts the delegate to, and each other entry point casts it to the single type it
 * needs. A delegate of the wrong type fails with a cast error when that entry point is called.
 * send is the main path: with a BackendConfig delegate and a holder of URL, batch and optional API
 * key, it POSTs the batch as gzip JSON. It turns connect and encode failures into 500 or 400
 * results, returns redirects with their target, and for a 200 reads the next-request delay from
 * the body.
 */
package app.transport

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentResultListener
import backend.BackendConfig
import cct.LogBatch
import cct.LogResponse
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeFragment
import com.google.android.gms.tasks.Task
import combiners.PairCombiner
import common.ValueHolder
import encoders.EncodingException
import events.EventCallback
import functions.Acceptor
import functions.Mapper
import functions.PairMapper
import instrumentation.ConnectionInstrumenter
import io.sentry.config.a_2
import json.JsonEncoderContext
import json.JsonEncoderSettings
import mappers.SourceFactory
import navigation.NavigationHelper
import remote.RemoteSource
import screens.ScreenCallback
import state.StateCallback
import streams.Source
import taskutil.TaskHelpers
import tasks.TaskProducer
import transport.FetchResult
import uistate.UiCallback
import views.ViewCallback
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One adapter class for several callback shapes; [kind] selects which delegate type is expected.
class CctTransportBackend(
        @JvmField val kind: Int,
        @JvmField val delegate: Any?,
) : Acceptor, PairMapper, Mapper, FragmentResultListener, TaskProducer {
        /**
         * Ignores kind; the delegate must be a PairCombiner whose result is a Pair, or the casts
         * throw.
         */
        override fun apply(p0: Any, p1: Any): Pair<*, *> {
                return (delegate as PairCombiner).invoke(p0, p1) as Pair<*, *>
        }

        /**
         * Every kind, listed or not, ends in the same SourceFactory call and Source cast, so the
         * branch taken does not change the result.
         */
        override fun apply(p0: Any): Any {
                return when (kind) {
                        25 -> (delegate as SourceFactory).invoke(p0) as Source
                        19 -> (delegate as SourceFactory).invoke(p0) as Source
                        18 -> (delegate as SourceFactory).invoke(p0) as Source
                        17 -> (delegate as SourceFactory).invoke(p0) as Source
                        else -> (delegate as SourceFactory).invoke(p0) as Source
                }
        }

        // Sends the gzip-compressed JSON batch and maps the HTTP outcome to a result.
        @Throws(IOException::class)
        fun send(request: ValueHolder): FetchResult {
                // send needs a BackendConfig delegate. The request holder is read as first = URL,
                // second = LogBatch and third = an optional API key string.
                val config = delegate as BackendConfig
                var resolvedResponse: FetchResult? = null
                val url = request.first as URL
                val cctTag = "TRuntime." + "CctTransportBackend"
                // Level 4 is Log.INFO, so the URL is logged only when INFO logging is enabled for
                // this tag.
                if (Log.isLoggable(cctTag, 4)) {
                        Log.i(cctTag, String.format("Making request to: %s", url))
                }
                val connection = ConnectionInstrumenter.instrument(url.openConnection()) as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the config.
                connection.connectTimeout = 30_000
                connection.readTimeout = config.readTimeout
                connection.setDoOutput(true)
                // Redirects are not followed here, so 301, 302 and 307 come back below as results
                // that carry the next URL for the caller.
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                // These headers declare the gzip JSON body written below and ask for a gzip
                // response, which the reading code decompresses only when the server declares it.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is sent only when the holder has a key; a null key sends no
                // header.
                val apiKey = request.third as String?
                if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                        // The nested use blocks close the gzip stream before the connection
                        // stream, so the gzip trailer is written into the body. The writer is
                        // flushed inside so that buffered JSON reaches the gzip stream before it
                        // closes.
                        connection.outputStream.use { outputStream ->
                                GZIPOutputStream(outputStream).use { gzipStream ->
                                        val encoderHolder = config.encoderHolder
                                        val batch = request.second as LogBatch
                                        val writer = BufferedWriter(OutputStreamWriter(gzipStream))
                                        val settings = encoderHolder.settings as JsonEncoderSettings
                                        // A new encoder context is built for each request from the
                                        // configured object and value encoders, the default
                                        // encoder and the null-skipping setting. finish runs
                                        // before the flush.
                                        val context = JsonEncoderContext(writer, settings.objectEncoders, settings.valueEncoders, settings.defaultEncoder, settings.skipNulls)
                                        context.encode(batch)
                                        context.finish()
                                        context.writer.flush()
                                }
                        }
                } catch (e: ConnectException) {
                        // ConnectException and UnknownHostException are caught before IOException,
                        // their superclass, so they map to 500 and not to 400.
                        a_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                        resolvedResponse = FetchResult(500, null, 0)
                } catch (e: UnknownHostException) {
                        a_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                        resolvedResponse = FetchResult(500, null, 0)
                } catch (e: EncodingException) {
                        // Encoding failures, and any other IOException while writing the body, map
                        // to 400 with no redirect URL and a zero delay.
                        a_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                        resolvedResponse = FetchResult(400, null, 0)
                } catch (e: IOException) {
                        a_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                        resolvedResponse = FetchResult(400, null, 0)
                }
                // Any caught failure returns here, before the response code is read.
                if (resolvedResponse != null) {
                        return resolvedResponse
                }
                // An IOException while reading the status is not caught here and leaves send, as
                // its @Throws declares.
                val responseCode = connection.responseCode
                val responseTag = "TRuntime." + "CctTransportBackend"
                if (Log.isLoggable(responseTag, 4)) {
                        Log.i(responseTag, String.format("Status Code: %d", responseCode))
                }
                a_2.l(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                a_2.l(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // Only 301, 302 and 307 count as redirects, so 303 or 308 fall through to the
                // non-200 result. The Location header must be an absolute URL, or URL(String)
                // throws MalformedURLException, which is an IOException.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        val nextLocation = URL(connection.getHeaderField("Location"))
                        return FetchResult(responseCode, nextLocation, 0)
                }
                // Any other status, including other 2xx codes, returns only the code and a zero
                // delay, and the body is not read.
                if (responseCode != 200) {
                        return FetchResult(responseCode, null, 0)
                }
                val inputStream = connection.inputStream
                return inputStream.use { rawInput ->
                        val bufferedStream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(rawInput) else rawInput
                        bufferedStream.use { gzipInput ->
                                val reader = BufferedReader(InputStreamReader(gzipInput))
                                // The delay before the next request comes from the parsed response
                                // body and is returned with the 200 code.
                                val nextRequestMillis = LogResponse.parse(reader).nextRequestMillis
                                FetchResult(responseCode, null, nextRequestMillis)
                        }
                }
        }

        /**
         * Each listed kind casts the delegate to its callback type and passes the value through.
         * Unlisted kinds, such as 3, 10 or 20, use StateCallback as kind 4 does.
         */
        override fun accept(response: Any?) {
                when (kind) {
                        28 -> (delegate as ViewCallback).invoke(response)
                        21 -> (delegate as UiCallback).invoke(response)
                        22 -> (delegate as UiCallback).invoke(response)
                        23 -> (delegate as UiCallback).invoke(response)
                        24 -> (delegate as UiCallback).invoke(response)
                        16 -> (delegate as ScreenCallback).invoke(response)
                        15 -> (delegate as ScreenCallback).invoke(response)
                        14 -> (delegate as ScreenCallback).invoke(response)
                        13 -> (delegate as ScreenCallback).invoke(response)
                        12 -> (delegate as ScreenCallback).invoke(response)
                        11 -> (delegate as EventCallback).invoke(response)
                        4 -> (delegate as StateCallback).invoke(response)
                        2 -> (delegate as ResultCallback).invoke(response)
                        1 -> (delegate as ResultCallback).invoke(response)
                        0 -> (delegate as ResultCallback).invoke(response)
                        7 -> (delegate as ScreenCallback).invoke(response)
                        8 -> (delegate as ScreenCallback).invoke(response)
                        9 -> (delegate as ScreenCallback).invoke(response)
                        5 -> (delegate as ScreenCallback).invoke(response)
                        6 -> (delegate as ScreenCallback).invoke(response)
                        else -> (delegate as StateCallback).invoke(response)
                }
        }

        /**
         * The key is ignored. Navigation back happens only when the bundle's success flag is true;
         * a missing key reads as false, so nothing happens.
         */
        override fun onFragmentResult(key: String, bundle: Bundle) {
                val fragment = delegate as PasswordChangeFragment
                if (bundle.getBoolean("success_anim_bundle_key")) {
                        NavigationHelper.findController(fragment).navigateBack()
                }
        }

        /**
         * The source argument is ignored, and the Task is built from the RemoteSource delegate
         * alone.
         */
        override fun produce(source: Any?): Task<*> {
                return TaskHelpers.forSource(delegate as RemoteSource)
        }
}
