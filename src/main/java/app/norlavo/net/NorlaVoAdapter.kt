/*
 * Serves many callback, factory and I/O roles from one object: each method casts the shared
 * `target` to the collaborator it needs, and `kind` picks a variant in the single-argument
 * constructor and in `build`. The largest group writes BER/DER-style encodings straight to a
 * ByteArrayOutputStream `target`, in the order identifier, length, content. A second group reads
 * unsigned values and byte runs from an InputStream `target`. Other methods resolve reflective
 * types against a TypeTable, adapt REST calls, resume coroutines, forward Rx events and start
 * password-reset requests. A caller must build the instance with a `target` of the right type for
 * the methods it calls, or the cast throws.
 */
package app.norlavo.net

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.emoji2.text.EmojiCompat
import animation.FloatRange
import animation.SpecSequence
import animation.ValueHolder
import app.backends.BackendClient
import app.callbacks3.CallbackAdapter
import app.network.auth.PasswordResetCodeRequest
import app.network.auth.ResetPasswordRequest
import app.platform.PlatformBridge
import app.ui2.BundleAction
import asn1.Encodable
import asn1.GroupWriter
import asn1.MessageWriter
import asn1.Primitive
import binding.BindCallback
import collection.LongArrayBase
import collection.LongArrayBuilder
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.retrofit.GamesApi
import loaders.AssetFetcher
import com.bumptech.glide.load.data.DataRewinder
import loaders.assetPathFetcher
import com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties
import common.CommonUtils
import coroutines.ResumableContinuation
import io.reactivex.rxjava3.disposables.Disposable
import emoji.InitListener
import emoji.LoadedState
import errors.IndexErrors
import io.reactivex.rxjava3.exceptions.CompositeException
import functions.FunctionAdapter
import okhttp3.ResponseBody as ErrorBody
import imageheader.ByteReader
import imageheader.EndOfFileException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Optional
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import loaders.DataFetcherFactory
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ModelCache
import loaders.ModelLoader
import loaders.UriLoader
import app.services.LocationManagerHelper
import responseMapping.ResponseMapper
import providers.InstanceProvider
import reactive.AsyncResult
import reactive.StreamObserver
import reflection.ClassOwnership
import reflection.GuardedTypeTable
import reflection.ParameterizedTypeImpl
import reflection.TypesHelper
import reflection.WildcardTypeImpl
import replay.SessionReplayProperties
import app.media.ErrorReporter
import app.media.ResponseSink
import rest.BodyConverter
import rest.CallFuture
import rest.CallMetadata
import rest.HttpException
import rest.PendingCall
import rest.ResponseAdapter
import rest.ResponseCallback
import rest.ResponseWrapper
import rest.RestCall
import results.ResponseResult
import app.core.ListenableFuture
import state.StateFactory
import system.SystemInstantiable
import typetable.TypeTable
import utils.DimensionUtils

class NorlaVoAdapter : ResponseSink, LoaderFactory, DataFetcherFactory, ByteReader, DataRewinder<Any>,
  SpecSequence, InstanceProvider, ResponseAdapter, ResponseCallback, BodyConverter,
  StreamObserver, BundleAction {

  /**
   * Read only by the single-argument constructor (7 picks a ModelCache) and by `build` (6 picks
   * the asset loader).
   */
  @JvmField
  val kind: Int

  /**
   * Holds whichever collaborator the chosen role needs, for example a ByteArrayOutputStream for
   * the write methods or an InputStream for the read methods.
   */
  @JvmField
  var target: Any? = null

  constructor(kind: Int, target: Any?) {
    this.kind = kind
    this.target = target
  }

  /**
   * `flag` is not used, and `target` stays null until it is set through the public field.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  /**
   * `systemInstantiable` is not stored; only the properties are kept, for `quickPlaybackUrl`.
   */
  constructor(systemInstantiable: SystemInstantiable, norlaVoProperties: SessionReplayProperties) {
    kind = 13
    target = norlaVoProperties
  }

  constructor(kind: Int) {
    this.kind = kind
    // Any kind other than 7 gets a TypeTable, which is the type `resolveType` casts `target` to.
    when (kind) {
      7 -> target = ModelCache(500L)
      else -> target = TypeTable(17)
    }
  }

  /**
   * Copies the array into a new LongArrayBuilder by inserting it at the builder's current end, and
   * uses an empty builder when the array is null.
   */
  constructor(elements: LongArray?) {
    kind = 21
    val list: LongArrayBase
    if (elements != null) {
      val copy = elements.copyOf(elements.size)
      list = LongArrayBuilder(copy.size)
      val index = list.size
      if (index < 0) {
        IndexErrors.throwIndexOutOfBounds("")
      }
      val size = list.size
      if (index > size) {
        IndexErrors.throwIndexOutOfBounds("")
      }
      if (copy.size != 0) {
        val required = size + copy.size
        val content = list.content
        // The capacity grows to the larger of what is needed and 1.5 times the current length, so
        // a 4-slot array that needs 7 grows to max(7, 6) = 7.
        if (content.size < required) {
          list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
        }
        val current = list.content
        val currentSize = list.size
        if (index != currentSize) {
          // Make room for the inserted elements
          current.copyInto(current, copy.size + index, index, currentSize)
        }
        copy.copyInto(current, index, 0, copy.size)
        // The size is raised only after the copy, so it never counts slots that are not yet
        // filled.
        list.size += copy.size
      }
    } else {
      list = LongArrayBuilder()
    }
    target = list
  }

  constructor(dampingRatio: Float, stiffness: Float) {
    kind = 15
    target = FloatRange(dampingRatio, stiffness, 0.01f)
  }

  /**
   * Builds a new BackendClient on each call, using the context held by the BindCallback in
   * `target`.
   */
  override fun get(): Any {
    val context = (target as BindCallback).context as Context
    val platformBridge = PlatformBridge()
    val locationManagerHelper = LocationManagerHelper()
    return BackendClient(context, platformBridge, locationManagerHelper)
  }

  /**
   * The index is ignored; the same FloatRange is returned for every position.
   */
  override fun get(index: Int): ValueHolder {
    return target as FloatRange
  }

  fun derSubStream(): MessageWriter {
    return MessageWriter(10, target as ByteArrayOutputStream)
  }

  /**
   * The tag is written as one byte, so only tags that fit in a single identifier byte come out
   * whole here.
   */
  @Throws(IOException::class)
  fun writeTag(tag: Int, withTag: Boolean) {
    if (withTag) {
      write(tag)
    }
  }

  fun dlSubStream(): GroupWriter {
    return GroupWriter(10, target as ByteArrayOutputStream)
  }

  @Throws(IOException::class)
  fun write(b: Int) {
    (target as ByteArrayOutputStream).write(b)
  }

  /** Short form below 128, else 0x80 | byte count followed by the big-endian length bytes. */
  @Throws(IOException::class)
  fun writeLength(length: Int) {
    // Fills the 5-byte buffer from the end. For 300 (0x012C): byte 4 = 0x2C, byte 3 = 0x01, then
    // byte 2 = 0x80 | 2 = 0x82, and the 3 bytes 0x82 0x01 0x2C are written.
    var value = length
    if (value < 128) {
      write(value)
      return
    }
    var pos = 5
    val buffer = ByteArray(5)
    while (true) {
      val next = pos - 1
      buffer[next] = value.toByte()
      value = value ushr 8
      if (value == 0) {
        pos -= 2
        buffer[pos] = ((5 - next) or 0x80).toByte()
        write(buffer, pos, 6 - next)
        return
      }
      pos = next
    }
  }

  fun fontLoadState(): ListenableFuture {
    val emojiCompat = EmojiCompat.get()
    // 1 is EmojiCompat's succeeded state, so an already loaded font returns a finished state at
    // once.
    if (emojiCompat.loadState == 1) {
      return LoadedState(true)
    }
    // Otherwise the mutable state starts false and is handed to an InitListener registered with
    // EmojiCompat.
    val loaded = StateFactory.mutableStateOf(false)
    emojiCompat.registerInitCallback(InitListener(loaded, this))
    return loaded
  }

  /**
   * Rebuilds a type recursively, resolving type variables through the TypeTable. If T maps to
   * String, List<T> becomes List<String> and T[] becomes String[]. Plain classes come back
   * unchanged.
   */
  fun resolveType(type: Type): Type {
    if (type is TypeVariable<*>) {
      val table = target as TypeTable
      return table.resolve(type, GuardedTypeTable(type, table))
    }
    if (type is ParameterizedType) {
      val ownerType = type.ownerType
      val resolvedOwner: Type?
      if (ownerType == null) {
        resolvedOwner = null
      } else {
        resolvedOwner = resolveType(ownerType)
      }
      val rawType = resolveType(type.rawType)
      val typeArguments = resolveTypes(type.actualTypeArguments)
      val rawClass = rawType as Class<*>
      TypesHelper.joiner
      // With no owner, the owner is derived from the raw class. With an owner, the raw class must
      // be an inner class, or the argument check fails.
      if (resolvedOwner == null) {
        return ParameterizedTypeImpl(ClassOwnership.JVM_BEHAVIOR.getOwnerType(rawClass), rawClass, typeArguments)
      }
      CommonUtils.checkArgument(rawClass.enclosingClass != null, "Owner type for unenclosed %s", rawClass)
      return ParameterizedTypeImpl(resolvedOwner, rawClass, typeArguments)
    }
    if (type is GenericArrayType) {
      return TypesHelper.newArrayType(resolveType(type.genericComponentType))
    }
    if (type is WildcardType) {
      val lowerBounds = type.lowerBounds
      val upperBounds = type.upperBounds
      return WildcardTypeImpl(resolveTypes(lowerBounds), resolveTypes(upperBounds))
    }
    return type
  }

  fun resolveTypes(types: Array<Type>): Array<Type> {
    return Array(types.size) { i -> resolveType(types[i]) }
  }

  /**
   * Enqueues the call asynchronously and returns the future at once; the CallbackAdapter completes
   * it later.
   */
  override fun adapt(call: PendingCall): Any {
    val future = CallFuture(call)
    call.enqueue(CallbackAdapter(5, future))
    return future
  }

  override fun onSubscribe(disposable: Disposable) {
    (target as StreamObserver).onSubscribe(disposable)
  }

  override fun cleanup() {}

  /**
   * A missing bundle key yields null, and Kotlin's `toString()` on null produces the text "null"
   * rather than throwing. The request takes name, channel, tel in that order.
   */
  override fun sendRecoveryCode(bundle: Bundle): AsyncResult {
    val userName = bundle.getString("userName")
    val userTel = bundle.getString("userTel")
    val userChannel = bundle.getString("userChanel")
    val repository = target as ApiRepository
    val name = userName.toString()
    val tel = userTel.toString()
    val channel = userChannel.toString()
    val request = (repository as GamesApi).submitRequest(PasswordResetCodeRequest(name, channel, tel))
    val mapper = ResponseMapper(9)
    return request.flatMap(FunctionAdapter(18, mapper))
  }

  /**
   * A null conversion result becomes an empty Optional rather than null.
   */
  override fun convert(value: Any?): Any? {
    val body = value as ErrorBody?
    return Optional.ofNullable((target as BodyConverter).convert(body))
  }

  @Throws(IOException::class)
  override fun getUInt16(): Int {
    // Kotlin evaluates left to right, so the first byte read is the high byte: 0x12 then 0x34
    // gives 0x1234 = 4660.
    return (getUInt8().toInt() shl 8) or getUInt8().toInt()
  }

  override fun responseType(): Type {
    return target as Type
  }

  /**
   * Resetting the position to 0 lets every caller read the whole buffer again.
   */
  override fun rewindAndGet(): Any {
    val buffer = target as ByteBuffer
    (buffer as Buffer).position(0)
    return buffer
  }

  override fun resetPassword(bundle: Bundle): AsyncResult {
    val newPassword = bundle.getString("newPassword")
    val otpCode = bundle.getString("otpCode")
    val userId = bundle.getString("userId")
    val repository = target as ApiRepository
    val password = newPassword.toString()
    val code = otpCode.toString()
    val id = userId.toString()
    val retrofitRepository = repository as GamesApi
    val request = retrofitRepository.submitRequest(ResetPasswordRequest(id, code, password))
    val mapper = ResponseMapper(10)
    return request.flatMap(FunctionAdapter(19, mapper))
  }

  /**
   * A successful response with a body resumes the coroutine with it. A successful response without
   * a body fails with a message naming the service method taken from the request's CallMetadata
   * tag. Any other status fails with HttpException.
   */
  override fun onResponse(call: RestCall, response: ResponseWrapper) {
    val continuation = target as ResumableContinuation
    if (response.raw.isSuccessful()) {
      val body = response.body
      if (body == null) {
        val request = call.request()
        // `!!` throws if the request carries no CallMetadata tag.
        val invocation = CallMetadata::class.java.cast(request.tags[CallMetadata::class.java])!!
        val service = invocation.service
        val method = invocation.method
        val error = KotlinNullPointerException(
          "Response from " + service.name + "." + method.name +
            " was null but response body type was declared as non-null"
        )
        continuation.resumeWithException(error)
        return
      }
      continuation.resume(body)
      return
    }
    continuation.resumeWithException(HttpException(response))
  }

  override fun onResult(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
    (target as ErrorReporter).handleResult(name, status, error, body, headers)
  }

  override fun onFailure(call: RestCall, t: Throwable) {
    val continuation = target as ResumableContinuation
    continuation.resumeWithException(t)
  }

  /**
   * Keeps reading until `byteCount` bytes arrive or the stream ends. If 10 bytes are asked for and
   * the stream yields 6 then -1, it returns 6. It throws only when the stream ends before any byte
   * is read. A `byteCount` of 0 returns 0 without reading.
   */
  @Throws(IOException::class)
  override fun read(buffer: ByteArray, byteCount: Int): Int {
    var total = 0
    var lastRead = 0
    while (total < byteCount) {
      lastRead = (target as InputStream).read(buffer, total, byteCount - total)
      if (lastRead == -1) {
        break
      }
      total += lastRead
    }
    if (total == 0 && lastRead == -1) {
      throw EndOfFileException()
    }
    return total
  }

  @Throws(IOException::class)
  override fun getUInt8(): Short {
    val read = (target as InputStream).read()
    if (read == -1) {
      throw EndOfFileException()
    }
    return read.toShort()
  }

  override fun build(registry: LoaderRegistry): ModelLoader {
    return when (kind) {
      // For kind 6 this object is passed as the fetcher factory, so `buildFetcher` creates the
      // asset fetchers. Other kinds delegate to the registry's Uri-to-InputStream loader.
      6 -> UriLoader(0, target as AssetManager, this)
      else -> UriLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))
    }
  }

  override fun onComplete() {
    (target as StreamObserver).onComplete()
  }

  /**
   * A non-null error is turned into a ResponseResult emission followed by completion. A null error
   * goes to `observer.onError`, and so does anything thrown by `onNext`. If that call throws too,
   * fatal errors are rethrown and the rest are reported together as undeliverable.
   */
  override fun onError(error: Throwable?) {
    val observer = target as StreamObserver
    try {
      if (error == null) {
        throw NullPointerException("error == null")
      }
      observer.onNext(ResponseResult(0))
    } catch (inner: Throwable) {
      try {
        observer.onError(inner)
      } catch (fatal: Throwable) {
        CommonUtils.throwIfFatal(fatal)
        DimensionUtils.reportUndeliverable(CompositeException(inner, fatal))
      }
      return
    }
    observer.onComplete()
  }

  override fun buildFetcher(assetManager: AssetManager, path: String): AssetFetcher {
    return assetPathFetcher(assetManager, path, 1)
  }

  /**
   * The response value itself is not forwarded; only its presence is checked before a
   * ResponseResult is emitted.
   */
  override fun onNext(value: Any?) {
    val response = value as ResponseWrapper?
    val observer = target as StreamObserver
    if (response == null) {
      throw NullPointerException("response == null")
    }
    observer.onNext(ResponseResult(0))
  }

  /**
   * Returns how many bytes were actually skipped. When `skip` makes no progress, one byte is read
   * to tell a pause from end of stream. With 100 requested and 40 left, it returns 40.
   */
  @Throws(IOException::class)
  override fun skip(total: Long): Long {
    val stream = target as InputStream
    if (total < 0L) {
      return 0L
    }
    var remaining = total
    while (remaining > 0L) {
      var skipped = stream.skip(remaining)
      if (skipped <= 0L) {
        if (stream.read() == -1) {
          break
        }
        skipped = 1L
      }
      remaining -= skipped
    }
    return total - remaining
  }

  @Synchronized
  fun quickPlaybackUrl(): String {
    val properties: ReplayProperties = (target as SessionReplayProperties).propertiesAt(System.currentTimeMillis())
    val builder = Uri.parse("https://app.solraren.com/quick-playback/index.html").buildUpon()
    builder.appendQueryParameter("uu", properties.visitorId)
    builder.appendQueryParameter("recordingType", "cs")
    builder.appendQueryParameter("pid", properties.projectId.toString())
    builder.appendQueryParameter("sn", properties.sessionNumber.toString())
    return builder.build().toString()
  }

  /** Low tag numbers fit in the identifier byte; higher ones follow in base-128 groups. */
  @Throws(IOException::class)
  fun writeIdentifier(flags: Int, tagNo: Int) {
    // Tag 200: the last byte is 0x48, the byte before it is 0x81, and the first is flags | 0x1F,
    // giving 3 bytes in all.
    var tag = tagNo
    if (tag < 31) {
      write(flags or tag)
      return
    }
    val buffer = ByteArray(6)
    var pos = 5
    buffer[5] = (tag and 0x7f).toByte()
    while (tag > 127) {
      tag = tag ushr 7
      pos--
      buffer[pos] = ((tag and 0x7f) or 0x80).toByte()
    }
    pos--
    buffer[pos] = (flags or 0x1f).toByte()
    write(buffer, pos, 6 - pos)
  }

  @Throws(IOException::class)
  fun writeEncoded(tag: Int, withTag: Boolean, bytes: ByteArray) {
    writeTag(tag, withTag)
    writeLength(bytes.size)
    write(bytes, 0, bytes.size)
  }

  /** Indefinite length form, closed by two zero bytes. */
  @Throws(IOException::class)
  fun writeEncodedIndefinite(withTag: Boolean, tag: Int, elements: Array<Encodable>) {
    // 128 is the indefinite-length marker, written in place of a length. Each element then writes
    // its own tag.
    writeTag(tag, withTag)
    write(128)
    writeElements(elements)
    write(0)
    write(0)
  }

  @Throws(IOException::class)
  fun write(bytes: ByteArray, offset: Int, length: Int) {
    (target as ByteArrayOutputStream).write(bytes, offset, length)
  }

  @Throws(IOException::class)
  fun writeElements(elements: Array<Encodable>) {
    for (element in elements) {
      // Each element writes its own identifier and length through this same writer.
      element.toPrimitive().encode(this, true)
    }
  }

  @Throws(IOException::class)
  fun writePrimitives(primitives: Array<Primitive>) {
    for (primitive in primitives) {
      primitive.encode(this, true)
    }
  }

  companion object {
    @JvmStatic
    fun identifierLength(tagNo: Int): Int {
      if (tagNo < 31) {
        return 1
      }
      var value = tagNo
      var length = 2
      while (true) {
        value = value ushr 7
        if (value == 0) {
          return length
        }
        length++
      }
    }

    @JvmStatic
    fun lengthOfLength(length: Int): Int {
      if (length < 128) {
        return 1
      }
      var value = length
      var count = 2
      while (true) {
        value = value ushr 8
        if (value == 0) {
          return count
        }
        count++
      }
    }

    @JvmStatic
    fun encodedLength(contentLength: Int, withTag: Boolean): Int {
      // Counts a tag as one byte, as `writeTag` writes it, so 300 content bytes with a tag take 3
      // + 1 + 300 = 304 bytes.
      return lengthOfLength(contentLength) + (if (withTag) 1 else 0) + contentLength
    }
  }
}
