/*
 * Adapts one untyped delegate to many unrelated callback and service interfaces. Most methods cast
 * delegate to the type they need, then read from it or forward to it: a Parcel, KeyStore,
 * FirebaseAnalytics, MediaCodec, VideoGlManager, connection helper or manager, or image decode
 * state. The constructor used therefore decides which methods can run, and the others fail their
 * cast. Encryption pairs getOrCreateSecretKey with encrypt and decrypt, which share a
 * length-prefixed IV and ciphertext layout. Connection callbacks change helper or manager state
 * only while holding that object's lock, and video callbacks hand work to the manager's listener
 * executor.
 */
package app.analytics5

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec

import androidx.compose.ui.graphics.Color

import apiresults.ConnectResult

import apis.ApiClient
import apis.ApiInfo

import app.dispatch3.DispatchTask
import audio.SessionState

import awaiting.SuspendCallback

import bitmaps.BitmapTask

import cache.CacheHolder
import cache.CacheIndex
import cache.CacheKey
import cache.CacheLookup

import calls.ApiCall

import androidx.media3.exoplayer.RendererCapabilities as Capabilities

import captions.CaptionFrame

import codec.BufferQueue

import coil.compose.AsyncImagePainter

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

import common.ByteArrays
import app.async.ByteReader
import common.Logger
import app.async.PushManager

import connection.ConnectingState
import connection.ConnectionCallbacks
import connection.ConnectionHelper
import connection.ConnectionListener
import connection.ConnectionManager

import contexts.ContextProvider

import crypto.CipherFactory
import crypto.EnginePolicy

import decoder.SecureBufferInfo

import app.flow.FlowUtils
import flows.NotNullFlow

import app.targeting.PositionResolver

import imaging.BundleReader
import app.loader.ImageDecodeState
import app.loader.ImageErrors

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.security.UnrecoverableEntryException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.Lock

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

import logging.TaggedLogger

import media.ColorSpec
import media.LayoutRefresher
import media.MediaFormatBuilder
import media.MediaFormatSpec
import androidx.media3.common.MimeTypes
import media.SinkEvent

import options.Options

import providers.InstanceProvider

import push.PushEvent

import app.size.Size
import app.size.SizeResolver

import results.ResultSet

import runnables.PairedRunnable
import runnables.SingleArgRunnable

import shared.ColorSpaceDefaults
import shared.LazyFactory

import sizing.SizeProvider

import startup.ContextInitializer

import storage.EventStoreHelper

import app.gesture2.GestureTarget

import touch.GestureMatch

import unitmath.TextUnitMath

import units.SessionReplayBridge
import units.TextUnitTypes

import video.FrameAvailableTask
import video.FrameRateTask
import video.RendererTask
import video.VideoGlManager

class ServiceWrapper : PositionResolver, InstanceProvider, EnginePolicy, LayoutRefresher, SizeProvider, SizeResolver, BufferQueue, OnCompleteListener<Any>, ConnectionCallbacks, ConnectionListener {
   // Wrapped object; its type depends on the role this instance plays.
   @JvmField
   var delegate: Any? = null

   /**
    * Wraps an object that is already built; the caller must pass the type that the methods it will
    * call cast to.
    */
   constructor(delegate: Any?) {
      this.delegate = delegate
   }

   constructor(context: Context, kind: Int) {
      // Kind 21 gives a FirebaseAnalytics instance for logEvent and logValue; any other value
      // stores whatever LazyFactory.create returns for a ContextInitializer over the context.
      when (kind) {
         21 -> delegate = FirebaseAnalytics.getInstance(context)
         else -> delegate = LazyFactory.create(ContextInitializer(context, 0))
      }
   }

   constructor(kind: Int) {
      // Kind 24 gives the loaded Android keystore that getOrCreateSecretKey expects, 17 a
      // TaggedLogger, 18 a plain Any, and any other value an empty HashSet.
      when (kind) {
         17 -> delegate = TaggedLogger("CSLIB", 7)
         18 -> delegate = Any()
         24 -> {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance must be loaded before it can be queried; without this,
            // getEntry throws KeyStoreException.
            keyStore.load(null)
            delegate = keyStore
         }
         else -> delegate = HashSet<Any?>()
      }
   }

   /**
    * Leaves delegate null, so methods that cast it to a non-null type fail until delegate is
    * assigned.
    */
   constructor()

   /**
    * Reads a type byte, then a float only for a known type, so it must match the order in which
    * the value was written. Type 1 maps to 1 shl 32 and type 2 to 2 shl 32. Any other byte yields
    * 0, and the method then returns UNSPECIFIED without consuming the float.
    */
   fun readTextUnit(): Long {
      val parcel = delegate as Parcel
      val typeByte = parcel.readByte()
      // The type byte selects the packed unit type bits
      val unitType: Long
      if (typeByte.toInt() == 1) {
         unitType = 4294967296L
      } else if (typeByte.toInt() == 2) {
         unitType = 8589934592L
      } else {
         unitType = 0L
      }
      if (TextUnitTypes.areEqual(unitType, 0L)) {
         return SessionReplayBridge.UNSPECIFIED
      }
      return TextUnitMath.pack(parcel.readFloat(), unitType)
   }

   @Throws(
      IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
      KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class,
      BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
   )
   /**
    * Reverses encrypt by reading an int IV length, the IV, an int ciphertext length and the
    * ciphertext, then decrypting with the keystore key. A truncated stream makes readFully throw
    * EOFException, and data decrypted with the wrong key usually fails with BadPaddingException.
    * Closing the DataInputStream also closes the file stream.
    */
   fun decrypt(inputStream: FileInputStream): ByteArray {
      DataInputStream(inputStream).use { stream ->
         val iv = ByteArray(stream.readInt())
         stream.readFully(iv)
         val encrypted = ByteArray(stream.readInt())
         stream.readFully(encrypted)
         val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
         cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), IvParameterSpec(iv))
         return cipher.doFinal(encrypted)
      }
   }

   @Throws(
      IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
      KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class,
      BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
   )
   /**
    * Encrypts the whole payload, then writes IV length, IV, ciphertext length and ciphertext, the
    * layout decrypt reads back. No IV is passed to init, so the provider generates a fresh one,
    * which is read back from cipher.iv.
    */
   fun encrypt(bytes: ByteArray?, outputStream: FileOutputStream) {
      val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
      cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
      // doFinal runs before the output stream is wrapped, so a cipher failure writes nothing to
      // it.
      val encrypted = cipher.doFinal(bytes)
      DataOutputStream(outputStream).use { stream ->
         val iv = cipher.iv
         stream.writeInt(iv.size)
         stream.write(iv)
         stream.writeInt(encrypted.size)
         stream.write(encrypted)
      }
   }

   /**
    * Walks descriptors laid out as a tag byte, a length byte and a body. It returns the delegate
    * list unless a tag 134 descriptor appears, in which case the formats of the last such
    * descriptor replace it. For example, tag 134 with length 7 holds one service: a count byte,
    * three language bytes, a type byte, a flags byte and one skipped byte.
    */
   fun parseClosedCaptionFormats(frame: CaptionFrame): List<Any?>? {
      var formats = delegate as List<Any?>?
      val reader = ByteReader(frame.data as ByteArray)
      while (reader.bytesLeft() > 0) {
         val descriptorTag = reader.readUnsignedByte()
         val descriptorLength = reader.readUnsignedByte()
         val nextPosition = reader.position + descriptorLength
         // Descriptor 134 lists the closed caption services
         if (descriptorTag == 134) {
            val captionFormats = ArrayList<Any?>()
            // Only the low five bits carry the service count, so one descriptor lists at most 31
            // services.
            val serviceCount = reader.readUnsignedByte() and 0x1f
            for (index in 0 until serviceCount) {
               val language = reader.readString(3, StandardCharsets.UTF_8)
               val typeByte = reader.readUnsignedByte()
               // When bit 0x80 is set, the service is CEA-708 and the low six bits give the
               // accessibility channel. Otherwise it is CEA-608, with the channel fixed at 1.
               val isDigital = (typeByte and 0x80) != 0
               val accessibilityChannel: Int
               val mimeType: String
               if (isDigital) {
                  accessibilityChannel = typeByte and 0x3f
                  mimeType = "application/cea-708"
               } else {
                  mimeType = "application/cea-608"
                  accessibilityChannel = 1
               }
               val flags = reader.readUnsignedByte().toByte()
               reader.skipBytes(1)
               val initializationData: List<ByteArray>?
               if (isDigital) {
                  val emptyBytes = ByteArrays.EMPTY
                  // Flag bit 0x40 becomes a single-byte initialization value: 1 when the bit is
                  // set, 0 when it is clear.
                  initializationData = Collections.singletonList(if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
               } else {
                  initializationData = null
               }
               val builder = MediaFormatBuilder()
               builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType)
               builder.language = language
               builder.accessibilityChannel = accessibilityChannel
               builder.initializationData = initializationData
               captionFormats.add(MediaFormatSpec(builder))
            }
            formats = captionFormats
         }
         // Seeking to the end computed from the length byte keeps the loop on descriptor
         // boundaries, whether or not the body was fully read.
         reader.setPosition(nextPosition)
      }
      return formats
   }

   @Throws(
      InvalidAlgorithmParameterException::class, KeyStoreException::class, NoSuchAlgorithmException::class,
      UnrecoverableEntryException::class
   )
   /**
    * Returns the AES key stored under the alias when the keystore has one. Otherwise it generates
    * the key inside AndroidKeyStore, where it persists under that alias for later calls. Needs the
    * KeyStore delegate from the kind 24 constructor.
    */
   fun getOrCreateSecretKey(): SecretKey {
      val keyStore = delegate as KeyStore
      // as? turns a missing alias or a non-secret entry into null, which falls through to key
      // generation.
      val entry = keyStore.getEntry("secret_secret_key_key", null) as? KeyStore.SecretKeyEntry
      if (entry != null) {
         val existingKey = entry.secretKey
         if (existingKey != null) {
            return existingKey
         }
      }
      val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
      // Purposes 3: encrypt and decrypt
      generator.init(
         KeyGenParameterSpec.Builder("secret_secret_key_key", 3).setBlockModes("CBC")
            .setEncryptionPaddings("PKCS7Padding").setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(true).setKeySize(256).build()
      )
      return generator.generateKey()
   }

   /**
    * Logs to Firebase first, then copies every bundle entry into a map as strings and queues a
    * PushEvent with PushManager. The Firebase event is therefore recorded even if the push side
    * fails. From API 33 values are read through BundleReader, and below it through Bundle.get.
    */
   fun logEvent(name: String, bundle: Bundle?) {
      val analytics = delegate as FirebaseAnalytics
      analytics.logEvent(name, bundle)
      val params = HashMap<String, String>()
      if (bundle != null) {
         val keys = bundle.keySet()
         if (keys != null) {
            for (key in keys) {
               if (Build.VERSION.SDK_INT >= 33) {
                  val value = BundleReader.getValue(key, bundle)
                  params[key] = value!!.toString()
                  continue
               }
               val value = bundle.get(key)
               params[key] = value!!.toString()
            }
         }
      }
      // Any exception from the push side is caught; a fixed error event is logged to Firebase
      // instead of the exception propagating.
      try {
         val pushManager = PushManager.getInstance()
         (pushManager.eventQueue as LinkedBlockingQueue<Any?>).offer(PushEvent(pushManager.context as Context, name, params))
         pushManager.processQueue()
      } catch (e: Exception) {
         analytics.logEvent("mPushConnectorErrorLine27", null)
      }
   }

   /** A status value as an Analytics event [name] with the value under "value" (the home screen's profile and access-limit statuses). */
   fun logValue(value: Int, name: String) = logEvent(name, Bundle().apply { putInt("value", value) })

   /**
    * Logs on the calling thread, then posts the dispatcher notification to the dispatcher's
    * handler; with no handler, the error is only logged.
    */
   fun onAudioSinkError(error: Exception) {
      Logger.logError("MediaCodecAudioRenderer", "Audio sink error", error)
      val eventDispatcher = (delegate as SessionState).eventDispatcher
      val handler = eventDispatcher.handler as Handler?
      if (handler != null) {
         handler.post { eventDispatcher.audioSinkError(error) }
      }
   }

   override fun onProcessingError(event: SinkEvent) {
      val manager = delegate as VideoGlManager
      // Listener work is queued as a PairedRunnable on the manager's executor rather than run
      // here.
      manager.listenerExecutor.execute(PairedRunnable(18, manager, event))
   }

   override fun onOutputSizeChanged(width: Int, height: Int) {
      (delegate as VideoGlManager).listenerExecutor.execute(RendererTask(this, width, height, 0))
   }

   override fun queueSecureInputBuffer(index: Int, info: SecureBufferInfo, presentationTimeUs: Long, flags: Int) {
      (delegate as MediaCodec).queueSecureInputBuffer(index, 0, info.platformInfo, presentationTimeUs, flags)
   }

   override fun setParameters(params: Bundle?) {
      (delegate as MediaCodec).setParameters(params)
   }

   /**
    * A presentation time of exactly 0 sets firstFrameAtZero, and nothing here clears it. The last
    * frame time is stored before the listener task is queued.
    */
   override fun onOutputFrameAvailable(presentationTimeUs: Long, isRedrawnFrame: Boolean) {
      if (presentationTimeUs == 0L) {
         (delegate as VideoGlManager).firstFrameAtZero = true
      }
      val manager = delegate as VideoGlManager
      manager.lastFrameTimeUs = presentationTimeUs
      manager.listenerExecutor.execute(FrameAvailableTask(this, presentationTimeUs, isRedrawnFrame, 0))
   }

   override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
      (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
   }

   override fun flush() {
   }

   override fun onFrameRateChanged(frameRate: Float) {
      (delegate as VideoGlManager).listenerExecutor.execute(FrameRateTask(this, frameRate, 0))
   }

   /**
    * Builds a new EventStoreHelper on each call, from the context given by the ContextProvider
    * delegate, the helper's schema version and a fixed name.
    */
   override fun get(): Any {
      val context = (delegate as ContextProvider).get() as Context
      val schemaVersion: Int = EventStoreHelper.SCHEMA_VERSION
      return EventStoreHelper(schemaVersion, context, "com.google.android.datatransport.events")
   }

   override fun onConnected(hint: Bundle?) {
   }

   /**
    * Swaps in a ConnectingState and starts it under the manager lock, then wakes waiters on
    * stateCondition. signalAll must run while the lock is held, or it throws
    * IllegalMonitorStateException; the try/finally guarantees the lock is held and then released.
    */
   override fun connect() {
      val manager = delegate as ConnectionManager
      manager.lock.lock()
      try {
         manager.state = ConnectingState(
            manager, manager.clientSettings, manager.apiTypes, manager.availability,
            manager.clientBuilder, manager.lock, manager.context
         )
         manager.state.begin()
         manager.stateCondition.signalAll()
      } finally {
         manager.lock.unlock()
      }
   }

   /**
    * Records the remote result under the helper lock, so it cannot interleave with the other
    * remote callbacks, and then lets tryComplete act on it.
    */
   override fun onRemoteFailure(result: ConnectResult) {
      val helper = delegate as ConnectionHelper
      helper.lock.lock()
      try {
         helper.remoteResult = result
         ConnectionHelper.tryComplete(helper)
      } finally {
         helper.lock.unlock()
      }
   }

   /**
    * If the helper is not yet suspended and the local side succeeded, it marks the helper
    * suspended and reports the cause through callbacks. Otherwise it clears the flag and hands the
    * cause to notifySuspended. For example, a first suspension after local success goes to
    * callbacks, and a second one takes the notifySuspended path.
    */
   override fun onRemoteSuspended(cause: Int) {
      val helper = delegate as ConnectionHelper
      val lock: Lock = helper.lock
      lock.lock()
      try {
         if (!helper.suspended) {
            val localResult = helper.localResult
            if (localResult != null && localResult.isSuccess()) {
               helper.suspended = true
               helper.callbacks.onConnectionSuspended(cause)
               return
            }
         }
         helper.suspended = false
         ConnectionHelper.notifySuspended(helper, cause)
      } finally {
         lock.unlock()
      }
   }

   /**
    * The first non-null hint is stored as is. Later hints are merged into it with putAll, so their
    * keys overwrite earlier values, and a null hint leaves stored data untouched.
    */
   override fun onRemoteConnected(connectionHint: Bundle?) {
      val helper = delegate as ConnectionHelper
      helper.lock.lock()
      try {
         val storedHint = helper.connectionHint
         if (storedHint == null) {
            helper.connectionHint = connectionHint
         } else if (connectionHint != null) {
            storedHint.putAll(connectionHint)
         }
         helper.remoteResult = ConnectResult.SUCCESS
         ConnectionHelper.tryComplete(helper)
      } finally {
         helper.lock.unlock()
      }
   }

   override fun onConnectionFailed(connectionResult: ConnectResult, api: ApiInfo, statusExceptionMapping: Boolean) {
   }

   override fun onEnded() {
      (delegate as VideoGlManager).signalEnded()
   }

   /**
    * Suspends until the painter's request resolves the size to load at.
    */
   override suspend fun size(): Size {
      val drawSize = (delegate as AsyncImagePainter).request.sizeResolver.size()
      // Copies the resolved width and height into this module's Size type.
      return Size(drawSize.width, drawSize.height)
   }

   /**
    * Counts down once per completed task, whether it succeeded or failed, so waiters are released
    * after as many completions as the latch count.
    */
   override fun onComplete(task: Task<Any>) {
      (delegate as CountDownLatch).countDown()
   }

   override fun onFailure(error: Throwable) {
      (delegate as ImageDecodeState).listener.onError(ImageErrors.create(error, 2000))
   }

   /**
    * Sets progress to 50, reports an sRGB raw image track sized to the bitmap, and submits a
    * BitmapTask. On API 34 and above, with gainmap support and a bitmap that has a gainmap, the
    * task gets the same format with mime type image/jpeg_r. The listener still receives the raw
    * format.
    */
   override fun onSuccess(result: Any?) {
      val bitmap = result as Bitmap
      (delegate as ImageDecodeState).progress = 50
      val builder = MediaFormatBuilder()
      builder.height = bitmap.height
      builder.width = bitmap.width
      builder.sampleMimeType = MimeTypes.normalizeMimeType("image/raw")
      builder.colorInfo = ColorSpec.SRGB
      val format = MediaFormatSpec(builder)
      val outputFormat: MediaFormatSpec
      if ((delegate as ImageDecodeState).supportsGainmap && Build.VERSION.SDK_INT >= 34 && bitmap.hasGainmap()) {
         val gainmapBuilder = format.buildUpon()
         gainmapBuilder.sampleMimeType = MimeTypes.normalizeMimeType("image/jpeg_r")
         outputFormat = MediaFormatSpec(gainmapBuilder)
      } else {
         outputFormat = format
      }
      // A RuntimeException from the listener or from submit, such as a rejected task, is reported
      // as code 1000 instead of propagating.
      try {
         (delegate as ImageDecodeState).listener.onTrackAdded(2, format)
         (delegate as ImageDecodeState).executor.submit(BitmapTask(this, bitmap, outputFormat, 1))
      } catch (e: RuntimeException) {
         (delegate as ImageDecodeState).listener.onError(ImageErrors.create(e, 1000))
      }
   }

   override fun onSuspended(cause: Int) {
   }

   override fun release() {
   }

   /**
    * Disconnects every client the manager holds, then resets the API client's validated scopes to
    * an empty set.
    */
   override fun begin() {
      val manager = delegate as ConnectionManager
      for (client in manager.clients.values as Collection<ApiClient>) {
         client.disconnect()
      }
      manager.apiClient.validatedScopes = Collections.emptySet()
   }

   override fun onFrameRendered() {
      (delegate as VideoGlManager).listenerExecutor.execute(SingleArgRunnable(9, this))
   }

   override fun shutdown() {
   }

   override fun start() {
   }

   @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
   override fun getInstance(algorithm: String): Any? {
      val factory = delegate as CipherFactory
      val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
      val providers = ArrayList<Provider>()
      for (index in 0 until 2) {
         val provider = Security.getProvider(providerNames[index])
         if (provider != null) {
            providers.add(provider)
         }
      }
      var firstError: Exception? = null
      for (provider in providers) {
         try {
            return factory.createInstance(algorithm, provider)
         } catch (e: Exception) {
            if (firstError == null) {
               firstError = e
            }
         }
      }
      return factory.createInstance(algorithm, null)
   }

   override fun disconnect(): Boolean {
      return true
   }

   /**
    * Always throws, so no call can run through this object.
    */
   override fun execute(call: ApiCall): ApiCall {
      throw IllegalStateException("GoogleApiClient is not connected yet.")
   }

   /**
    * Asks the first two resolvers in order and returns the first non-null match; entries past
    * index 1 are ignored. The array needs at least two entries, or indexing throws
    * ArrayIndexOutOfBoundsException.
    */
   override fun resolve(gestureTarget: GestureTarget, midpointX: Int, midpointY: Int): GestureMatch? {
      val resolvers = delegate as Array<PositionResolver>
      for (index in 0 until 2) {
         val match = resolvers[index].resolve(gestureTarget, midpointX, midpointY)
         if (match != null) {
            return match
         }
      }
      return null
   }

   fun lookupCache(): CacheLookup? {
      val holder = delegate as CacheHolder
      val index = holder.index as CacheIndex
      // Holding the index monitor across ensureLoaded and getSpan means no other block
      // synchronized on the same index runs between the load and the lookup.
      val span = synchronized(index) {
         holder.ensureLoaded(true)
         index.getSpan((holder.keyHolder as CacheKey).key)
      }
      // A found span is wrapped with 0; a missing span gives null.
      if (span != null) {
         return CacheLookup(0, span)
      }
      return null
   }

   fun readColor(): Long {
      val unspecifiedColor = Color.Unspecified
      val packed = (delegate as Parcel).readLong()
      // Low six bits hold the color space id; ids from 16 are shifted by one
      val colorSpaceBits = 0x3fL and packed
      // For example, low bits 20 become 21 with the upper 58 bits kept, while low bits 5 leave the
      // value unchanged.
      val adjusted = if (colorSpaceBits >= 16L) (packed and 0x3fL.inv()) or (colorSpaceBits + 1L) else packed
      val colorSpace = ColorSpaceDefaults.DEFAULT
      return adjusted
   }

   companion object {
      /**
       * Volatile, so an instance assigned on one thread is visible to readers on other threads.
       */
      @Volatile
      @JvmField
      var instance: ServiceWrapper? = null

      /**
       * Returns capability 4 for the listed image types, and for AVIF only from API 34. Any other
       * image type, including AVIF below API 34, gets 1, and non-image formats get 0.
       */
      @JvmStatic
      fun getImageFormatFlags(format: MediaFormatSpec): Int {
         val mimeType = format.sampleMimeType
         if (mimeType != null && MimeTypes.isImage(mimeType)) {
            when (mimeType) {
               "image/avif" -> if (Build.VERSION.SDK_INT >= 34) {
                  return Capabilities.create(4, 0, 0, 0)
               }
               "image/heic", "image/heif", "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                  return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
         }
         return Capabilities.create(0, 0, 0, 0)
      }

      @JvmStatic
      fun buildEmptyResult(status: Any?): ResultSet {
         Options(3)
         HashMap<Any?, Any?>()
         throw NullPointerException()
      }
   }
}
