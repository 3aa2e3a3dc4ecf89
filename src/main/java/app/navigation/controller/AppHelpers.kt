/*
 * Gathers unrelated top-level helpers: remote camera-update builders, float bit packing and
 * clamping, a tagged binary codec for work payloads, pooled view-snapshot recycling, small Compose
 * panels, and reflection, logging, sampling and text-style caching utilities. newLatLng and
 * newLatLngBounds need cameraUpdateFactory to be assigned first. isInstantApp2 treats appContext
 * and instantApp as a one-entry cache. dataToByteArray calls writeValue for each entry, and
 * readValue decodes the same type tags once the caller has read the tag byte.
 */
package app.navigation.controller

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.RemoteException
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import app.ui3.DispatchAdapter
import app.config2.AggregatedRules
import app.config2.CaptureDirection
import app.config2.PerformanceLevelReporter
import buttons.ActionButtonBar
import camera.CameraUpdateHandle
import captions.CaptionStyle
import app.graphics.ViewLight
import com.belbetor.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import cookies.CookieValueWriter
import okio.FileSystem as FileStore
import okio.Path as StorePath
import guards.Guards
import io.sentry.util.SentryRandom
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.logging.Logger
import jsonpath.JsonDocument
import jsonpath.JsonPathReader
import lazylist.ListLayoutInfo
import lazylist.ListMeasureResult
import lazylist.MeasuredListItem
import maps.CameraUpdateFactoryProxy
import androidx.navigation.NavController as NavigationController
import navhost.NavigationHosts
import notifycompat.NotificationsCompat
import org.json.JSONObject
import parcels.ParcelWriter
import permissioncompat.PermissionCompat
import profile.ProfileSession
import profile.ProfileState
import profile.ProfileUser
import profile.SessionExpiry
import reflection.TypedArgument
import remote.RemoteCallException
import io.sentry.TracesSamplingDecision as SamplingDecision
import tasks.ScheduledTask
import tasks.TaskLane
import tasks.TaskScheduler
import textlayout.TextLinesCache
import theme.AppColors
import theme.AppTypography
import workdata.PayloadSerialization
import workdata.WorkLogger
import workdata.WorkPayload
import wrapper.ObjectWrapperStub

const val DEFAULT_VALUE = 0


/**
 * Prefix for every name buildCookie formats; it is joined to the given name with a dot.
 */
internal val cookieName = "_hp2_wv_id"

/**
 * Must be assigned before newLatLng or newLatLngBounds is called; while it is null those functions
 * cannot reach the transact call.
 */
@JvmField
var cameraUpdateFactory: CameraUpdateFactoryProxy? = null
/**
 * Application context whose instant-app answer is held in instantApp; isInstantApp2 compares it by
 * identity to decide whether the cached answer still applies.
 */
@JvmField
var appContext: Context? = null
@JvmField
var instantApp: Boolean? = null

/**
 * Writes the LatLng followed by a fixed float of 15 into a data parcel taken from the factory,
 * then transacts with code 9. The reply's strong binder is wrapped through
 * ObjectWrapperStub.asInterface into a CameraUpdateHandle, and a RemoteException is rethrown as
 * RemoteCallException.
 */
fun newLatLng(latLng: LatLng?): CameraUpdateHandle {
    try {
        val factory = cameraUpdateFactory
        Guards.checkNotNull(factory, "CameraUpdateFactory is not initialized")
        val obtain = factory!!.obtainData()
        ParcelWriter.writeParcelable(obtain, latLng)
        obtain.writeFloat(15f)
        val transactAndReadException = factory.transact(obtain, 9)
        val newCameraUpdate = ObjectWrapperStub.asInterface(transactAndReadException.readStrongBinder())
        // The binder is read before the reply parcel is recycled, because a recycled parcel may no
        // longer be read.
        transactAndReadException.recycle()
        return CameraUpdateHandle(newCameraUpdate)
    } catch (e: RemoteException) {
        throw RemoteCallException(e)
    }
}

/**
 * Same exchange as newLatLng, but it sends the bounds and an int padding with code 10.
 */
fun newLatLngBounds(bounds: LatLngBounds?, padding: Int): CameraUpdateHandle {
    // Bounds are checked before the try block, so a null bounds fails in the guard and never
    // reaches a remote call.
    Guards.checkNotNull(bounds, "bounds must not be null")
    try {
        val factory = cameraUpdateFactory
        Guards.checkNotNull(factory, "CameraUpdateFactory is not initialized")
        val obtain = factory!!.obtainData()
        ParcelWriter.writeParcelable(obtain, bounds)
        obtain.writeInt(padding)
        val transactAndReadException = factory.transact(obtain, 10)
        val newCameraUpdate = ObjectWrapperStub.asInterface(transactAndReadException.readStrongBinder())
        transactAndReadException.recycle()
        return CameraUpdateHandle(newCameraUpdate)
    } catch (e: RemoteException) {
        throw RemoteCallException(e)
    }
}

/**
 * Narrows the double to float before packing, so precision beyond float is lost. For example, 1.0
 * packs to 0x1_3F80_0000: the float bits in the low word and bit 32 set.
 */
fun packDoubleBits(value: Double): Long {
    val valueFloat = value.toFloat()
    return packFloatBits(valueFloat, 0x1_0000_0000L)
}

/**
 * Packs the raw bits of [value] into the low 32 bits, combined with the given [bits].
 */
fun packFloatBits(value: Float, bits: Long): Long {

    // Infix and/or share precedence and apply left to right, so the mask applies before the or.
    // The mask is needed because toLong sign-extends: -1.0f has bits 0xBF800000 and would
    // otherwise fill the upper word and hide the flag bits.
    return (value.toRawBits().toLong() and 0xffffffffL or bits)
}

/**
 * The int passes through float first, so values above 2^24 are rounded; 16777217 packs as
 * 16777216f.
 */
fun packIntBits(value: Int): Long {
    val float = value.toFloat()
    return packFloatBits(float, 0x1_0000_0000L)
}

/**
 * Synchronized on the file's facade class, which keeps the two cache fields consistent between
 * threads. A cached answer is reused only when both fields are set and the application context is
 * the same object.
 */
@Synchronized
fun isInstantApp2(context: Context): Boolean {
    val applicationContext: Context = context.getApplicationContext()
    return if (appContext != null && instantApp != null && appContext === applicationContext) {
        instantApp as Boolean
    } else {
        // Clearing the answer first means that if the PackageManager call throws, the cache check
        // fails on the next call and the lookup is retried.
        instantApp = null

        instantApp = applicationContext.getPackageManager().isInstantApp
        appContext = applicationContext
        instantApp as Boolean
    }
}

/**
 * Formats count elements starting at start as "[a, b]". An element that is the collection itself
 * prints as "(this Collection)", so formatting does not recurse into self. For example, [1, null,
 * self] becomes "[1, null, (this Collection)]". start + count must stay within the array.
 */
fun joinElements(elements: Array<Any?>, start: Int, count: Int, self: Collection<*>): String {
    val sb = StringBuilder(count * 3 + 2)
    sb.append('[')
    for (i in 0 until count) {
        if (i > 0) {
            sb.append(',')
            sb.append(' ')
        }
        val value: Any? = elements[start + i]
        if (value === self) sb.append("(this Collection)") else sb.append(value)
    }
    sb.append(']')
    return sb.toString()
}

/**
 * Recycles depth-first: each child is reset and released before its parent. The children list is
 * cleared only after that loop, so no child is skipped.
 */
fun recycle(viewLight: ViewLight) {
    val children = viewLight.children
    val count = children.size
    for (i in 0 until count) {
        recycle(children[i])
    }
    // Reset every field to its default value before returning the instance to the pool.
    viewLight.id = 0
    viewLight.x = 0
    viewLight.y = 0
    viewLight.width = 0
    viewLight.height = 0
    viewLight.scrollX = 0
    viewLight.scrollY = 0
    viewLight.visibility = 0
    viewLight.backgroundColor = 0
    viewLight.className = null
    viewLight.resourceName = null
    viewLight.alpha = 0f
    viewLight.depth = 0
    viewLight.elevation = 0f
    viewLight.isClickable = false
    viewLight.isScrollable = false
    viewLight.text = null
    viewLight.contentDescription = null
    viewLight.drawable = null
    viewLight.background = null
    viewLight.foreground = null
    viewLight.bitmap = null
    // parentId and indexInParent are reset to -1, while the other ints are reset to 0.
    viewLight.parentId = -1
    viewLight.indexInParent = -1
    viewLight.children.clear()
    viewLight.isFocusable = false
    viewLight.isVisibleToUser = false
    viewLight.rotation = 0f
    viewLight.isMasked = false
    viewLight.isEditable = false
    viewLight.isWebView = false
    viewLight.maskingRule = null
    viewLight.tag = null
    viewLight.composeNode = null
    viewLight.webViewInfo = null
    viewLight.translationX = 0f
    viewLight.translationY = 0f
    viewLight.accessibilityInfo = null
    viewLight.textInfo = null
    // Released only after every field is reset, so the pool never hands out an instance that still
    // holds old data.
    ViewLight.pool.release(viewLight)
}

/**
 * Clears the half-open range [fromIndex, toIndex); fillNulls(2, 5, a) nulls a[2], a[3] and a[4].
 * When fromIndex >= toIndex, nothing changes.
 */
fun fillNulls(
    fromIndex: Int,
    toIndex: Int,
    array: Array<Any?>,
) {

    for (i in fromIndex until toIndex) {
        array[i] = null
    }
}


/**
 * With no style, null keys give null, one key returns the mapped style instance itself (possibly
 * null), and several keys chain each lookup in key order into a new CaptionStyle. An empty key
 * array falls through and returns null. With a style, lookups are chained into that same object,
 * which is mutated and returned.
 */
fun collectByKeys(style: CaptionStyle?, keys: Array<String>?, nodesByKey: Map<String, CaptionStyle>): CaptionStyle? {
    if (style == null) {
        if (keys == null) {
            return null
        } else if (keys.size == 1) {
            return nodesByKey[keys[0]]
        } else if (keys.size > 1) {
            val combined = CaptionStyle()
            keys.forEach { key -> combined.chain(nodesByKey[key]) }
            return combined
        }
    } else {
        if (keys != null && keys.size == 1) {
            style.chain(nodesByKey[keys[0]])
            return style
        } else if (keys != null && keys.size > 1) {
            keys.forEach { key -> style.chain(nodesByKey[key]) }
        }
    }
    return style
}


fun handleSettingsExpiry(
    state: ProfileState,
    timestamp: Date,
) {
    // No settings are ever supplied here, so this always ends in a NullPointerException.
    val settings: Any? = null
    settings!!
    val user: ProfileUser? = state.currentUser()
    val session: ProfileSession? = user?.session
    val lastFetchedSettings: SessionExpiry? =
        session?.expiry

    if (lastFetchedSettings != null &&
        user!!.id > 0L &&
        lastFetchedSettings.expiresAt >= timestamp.time
    ) {
        val cookieExpiry = Date(timestamp.time + 31536000000L)
        buildCookie(session!!.id.toString(), CookieValueWriter(state, 0))
        throw NullPointerException()
    }
    throw NullPointerException()
}


/**
 * Falls back to the given context when it has no application context; mode 0 is
 * Context.MODE_PRIVATE.
 */
fun getMessagingPreferences(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext ?: context
    return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
}

/**
 * From API 33, only the POST_NOTIFICATIONS runtime grant is checked (0 means granted). Below that,
 * the notification manager reports whether the user has turned notifications off.
 */
fun Context.areNotificationsAllowed(): Boolean {
    if (Build.VERSION.SDK_INT >= 33) {
        return PermissionCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0
    }
    return NotificationsCompat(this).notificationManager.areNotificationsEnabled()
}

/**
 * Converts a [WorkPayload] object into a byte array.
 *
 * @param data The source [WorkPayload] object
 * @return Serialized bytes as a [ByteArray]
 */
fun dataToByteArray(data: WorkPayload): ByteArray {
    // An IOException is logged and an empty array is returned. The size IllegalStateException is
    // not an IOException, so it reaches the caller.
    try {
        ByteArrayOutputStream().use { os ->
            DataOutputStream(os).use { dataOutputStream ->
                dataOutputStream.writeShort(-21522 + 1) // Magic number
                dataOutputStream.writeShort(1) // Version
                // The entry count comes before the entries so a reader knows how many tag, value
                // and key groups follow.
                dataOutputStream.writeInt(data.values.size)
                for ((key, value) in data.values.entries) {
                    writeValue(dataOutputStream, key, value)
                }
                // Flushing before size() makes sure every buffered byte is counted. The 10240-byte
                // limit is checked only after the whole payload has been written.
                dataOutputStream.flush()
                val total_size = dataOutputStream.size()
                if (total_size > 10240) {
                    throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                }
                // Returning from inside both use blocks still closes both streams.
                return os.toByteArray()
            }
        }
    } catch (exception: IOException) {
        WorkLogger.get().error(PayloadSerialization.TAG, "Error in Data#toByteArray: ", exception)
    }
    return ByteArray(0)
}

/**
 * Stands in for null entries of a string array.
 */
private const val NULL_STRING_MARKER = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"

/**
 * Writes a typed value to the stream, followed by its key.
 */
@Throws(IOException::class)
fun writeValue(stream: DataOutputStream, key: String, value: Any?) {
    // Writes a one-byte tag, then the value, then the key; the tags 0 to 14 must stay in step with
    // readValue. writeUTF throws UTFDataFormatException for strings over 65535 encoded bytes, and
    // this applies to keys and string values alike.
    if (value == null) {
        stream.writeByte(0)
    } else if (value is Boolean) {
        stream.writeByte(1)
        stream.writeBoolean(value)
    } else if (value is Byte) {
        stream.writeByte(2)
        stream.writeByte(value.toInt())
    } else if (value is Int) {
        stream.writeByte(3)
        stream.writeInt(value)
    } else if (value is Long) {
        stream.writeByte(4)
        stream.writeLong(value)
    } else if (value is Float) {
        stream.writeByte(5)
        stream.writeFloat(value)
    } else if (value is Double) {
        stream.writeByte(6)
        stream.writeDouble(value)
    } else if (value is String) {
        stream.writeByte(7)
        stream.writeUTF(value)
    } else {
        // Only boxed object arrays such as Array<Int> match here. Primitive arrays such as
        // IntArray are not Array<*> and are rejected at the final else.
        if (value is Array<*>) {
            when (value::class) {
                Array<Boolean>::class -> {stream.writeByte(8) }
                Array<Byte>::class -> {stream.writeByte(9) }
                Array<Int>::class -> {stream.writeByte(10) }
                Array<Long>::class -> {stream.writeByte(11) }
                Array<Float>::class -> {stream.writeByte(12) }
                Array<Double>::class -> {stream.writeByte(13) }
                Array<String>::class -> {stream.writeByte(14) }
                else -> throw IllegalArgumentException("Unsupported value type ${value::class.qualifiedName}")
            }
            stream.writeInt(value.size)
            for (element in value) {
                // No else branch is needed, because the tag step already rejected every other
                // array class. Null elements are written as false, 0, 0L, 0f or 0.0, so they come
                // back as those defaults.
                when (value::class) {
                    Array<Boolean>::class -> stream.writeBoolean((element as? Boolean) ?: false)
                    Array<Byte>::class -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                    Array<Int>::class -> stream.writeInt((element as? Int) ?: 0)
                    Array<Long>::class -> stream.writeLong((element as? Long) ?: 0L)
                    Array<Float>::class -> stream.writeFloat((element as? Float) ?: 0f)
                    Array<Double>::class -> stream.writeDouble((element as? Double) ?: 0.0)
                    // Null strings are written as the marker, which readValue turns back into
                    // null.
                    Array<String>::class -> stream.writeUTF((element as? String) ?: NULL_STRING_MARKER)
                }

            }

        } else {
            throw IllegalArgumentException("Unsupported value type ${value::class.simpleName}")
        }
    }
    stream.writeUTF(key)
}

/**
 * Reads a value of the given type from the stream.
 */
@Throws(IOException::class)
fun readValue(dataInputStream: DataInputStream, type: Byte): Serializable? =
    if (type.toInt() == 0) {
        null
    } else if (type.toInt() == 1) {
        dataInputStream.readBoolean()
    } else if (type.toInt() == 2) {
        dataInputStream.readByte()
    } else if (type.toInt() == 3) {
        dataInputStream.readInt()
    } else if (type.toInt() == 4) {
        dataInputStream.readLong()
    } else if (type.toInt() == 5) {
        dataInputStream.readFloat()
    } else if (type.toInt() == 6) {
        dataInputStream.readDouble()
    } else if (type.toInt()== 7) {
        dataInputStream.readUTF()
    } else if (type.toInt() == 8) {
        val size = dataInputStream.readInt()
        val answer = arrayOfNulls<Boolean>(size)
        for (index in 0 until size) {
            answer[index] = dataInputStream.readBoolean()
        }
        answer
    } else if (type.toInt() == 9) {
        val size = dataInputStream.readInt()
        val answer = arrayOfNulls<Byte>(size)
        for (index in 0 until size) {
            answer[index] = dataInputStream.readByte()
        }
        answer
    } else if (type.toInt() == 10) {
        val size = dataInputStream.readInt()
        val answer = arrayOfNulls<Int>(size)
        for (index in 0 until size) {
            answer[index] = dataInputStream.readInt()
        }
        answer
    } else if (type.toInt() == 11) {
        val size = dataInputStream.readInt()
        val answer = arrayOfNulls<Long>(size)
        for (index in 0 until size) {
            answer[index] = dataInputStream.readLong()
        }
        answer
    } else if (type.toInt() == 12) {
        val size = dataInputStream.readInt()
        val answer = arrayOfNulls<Float>(size)
        for (index in 0 until size) {
            answer[index] = dataInputStream.readFloat()
        }
        answer
    } else if (type.toInt() == 13) {
        val size = dataInputStream.readInt()
        val answer = arrayOfNulls<Double>(size)
        for (index in 0 until size) {
            answer[index] = dataInputStream.readDouble()
        }
        answer
    } else if (type.toInt() == 14) {
        val size = dataInputStream.readInt()
        val answer = arrayOfNulls<String>(size)
        for (index in 0 until size) {
            val v = dataInputStream.readUTF()
            // Any stored string equal to the marker, including one that was written as real text,
            // decodes as null.
            answer[index] = if (v == NULL_STRING_MARKER) null else v
        }
        answer
    } else {
        throw IllegalStateException("Unsupported type $type")
    }

/**
 * Shows ActionButtonBar with the previous and navigate-back strings. Only the first action calls
 * back; the second click handler does nothing.
 */
@Composable
fun showActionButton(onFirstActonButtonClick: () -> Unit) {

    ActionButtonBar(
        unreadText = stringResource(R.string.previous),
        openActionBtnContentDescription = stringResource(R.string.navigate_back),
        buttonType = 0,
        onClick = onFirstActonButtonClick,
        onSecondActionBtnClick = {},
    )


}

/**
 * title and message are string resource ids resolved with stringResource. Padding comes after
 * background and border, so it insets the content inside the drawn frame.
 */
@Composable
fun showMaintenanceMessage(title: Int, message: Int, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColors.surfaceVariant, shape = RoundedCornerShape(12.dp))
            .border(1.dp, AppColors.surface, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Image
            Image(
                painter = painterResource(id = R.drawable.img_maintenance),
                contentDescription = "Maintenance Icon",
                modifier = Modifier.size(24.dp)
            )

            // Title Text
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(title),
                color = AppColors.textPrimary,
                style = AppTypography.titleStyle,
            )
        }

        // Description Text
        Spacer(modifier = Modifier.height(8.dp))
        // The 36.dp start inset equals the 24.dp icon plus the 12.dp spacer, so the message lines
        // up under the title text.
        Text(
            text = stringResource(message),
            modifier = Modifier.padding(start = 36.dp, end = 4.dp),
            color = AppColors.textSecondary,
            style = AppTypography.bodyStyle.copy(lineHeight = 21.sp)
        )
    }

}


/**
 * A fixed 300.dp width with a 250.dp height cap. The inner column scrolls, so a long rule list
 * stays inside the cap. When rules is null, only the title row and the divider are shown.
 */
@Composable
fun showDismissibleDialog(title: String, rules: List<String>?, onDismiss: () -> Unit) {
    // Outer Box with border and background
    Box(
        modifier = Modifier
            .width(300.dp)
            .heightIn(max = 250.dp)
            .border(1.dp, AppColors.divider, RoundedCornerShape(12.dp))
            .background(AppColors.surface, shape = RoundedCornerShape(12.dp))
    ) {

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Row containing Title and Dismiss Button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title text occupying the remaining space
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = AppColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.headingStyle.copy(lineHeight = 21.sp),
                )

                // Dismiss Button
                val onClose = remember(onDismiss) { { onDismiss() } }
                // The click lambda is remembered per onDismiss, so recomposition reuses it until a
                // different callback is passed.
                Image(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onClose),
                    contentScale = ContentScale.Fit
                )
            }

            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)

            // Optional list of rules
            rules?.let {
                it.forEach { rule ->
                    Row(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                    ) {
                        Text(
                            text = "•", // Bullet point
                            modifier = Modifier.padding(end = 8.dp),
                            color = AppColors.textSecondary,
                            style = AppTypography.bodyStyle
                        )
                        Text(
                            text = rule,
                            color = AppColors.textSecondary,
                            lineHeight = 21.sp,
                            style = AppTypography.bodyStyle
                        )
                    }
                }
            }
        }

    }
}

/**
 * Deletes the contents of entry but not entry itself; a missing entry returns quietly.
 * Subdirectories are emptied before they are deleted.
 */
fun deleteRecursively(fileStore: FileStore, entry: StorePath) {
    var exception: IOException? = null
    val children: List<StorePath> = try {
        fileStore.list(entry)
    } catch (e: FileNotFoundException) {
        return
    }
    for (child in children) {
        try {
            if (fileStore.metadata(child).isDirectory) {
                deleteRecursively(fileStore, child)
            }
            fileStore.delete(child)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }
    if (exception != null) {
        throw exception
    }
}

/**
 * A null or empty map returns null without encrypting. Otherwise the JSON text is encoded as UTF-8
 * bytes, the Kotlin toByteArray default, and passed to encryptWithPublicKey.
 */
fun DispatchAdapter.encodeJson(event: Map<String, Any?>?): ByteArray? {

    return if (event.isNullOrEmpty()) null
    else this.encryptWithPublicKey(JSONObject(event).toString().toByteArray())

}

fun findNavigationController(target: Fragment): NavigationController {
    return NavigationHosts.findController(target)

}

fun logFine(task: ScheduledTask, queue: TaskLane, message: String) {
    val logger: Logger = TaskScheduler.logger
    // Left-aligns the message in 22 characters so task names line up; "queued" gets 16 trailing
    // spaces. Longer messages are not cut. The logged line reads "<lane> <message>: <task>".
    val paddedMessage = String.format("%-22s", message)
    logger.fine(queue.name + " " + paddedMessage + ": " + task.name)
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * Loads the class through WebView's class loader with initialize set to false, then calls its
 * static no-argument method. Reflection failures propagate as the declared exceptions, and a
 * non-InvocationHandler result throws ClassCastException.
 */
fun getWebViewProviderFactory(): InvocationHandler? {
    val factoryClass: Class<*> = Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false, WebView.getWebViewClassLoader()
    )
    val getProviderMethod: Method = factoryClass.getDeclaredMethod("createWebViewProviderFactory")
    return getProviderMethod.invoke(null) as InvocationHandler?
}

/**
 * Picks the unit that keeps the rounded number below 1000 and rounds half away from zero. Integer
 * division truncates toward zero, so negative values subtract half a unit. For example, 999_499
 * gives 999 µs, 999_500 gives 1 ms, and -1_500 gives -2 µs.
 */
fun formatDuration(durationNs: Long): String {
    val message = when {
        durationNs <= -999_500_000L -> "${(durationNs - 500_000_000L) / 1_000_000_000L} s "
        durationNs <= -999_500L -> "${(durationNs - 500_000L) / 1_000_000L} ms"
        durationNs <= 0L -> "${(durationNs - 500L) / 1_000L} \u00b5s"
        durationNs < 999_500L -> "${(durationNs + 500L) / 1_000L} \u00b5s"
        durationNs < 999_500_000L -> "${(durationNs + 500_000L) / 1_000_000L} ms"
        else -> "${(durationNs + 500_000_000L) / 1_000_000_000L} s "
    }
    return String.format("%6s", message)
}

/**
 * Assumes min <= max; if not, the min check wins for low values. A NaN value fails both
 * comparisons and is returned unchanged.
 */
fun clampFloat(value: Float, min: Float, max: Float): Float {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

fun clampInt(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Only from API 31, and only when the configuration defines a non-zero adjustment and base is
 * present. The adjustment is added to the base weight and clamped to 1..1000; weight 400 with +300
 * gives 700. Every other case returns null.
 */
fun createAdjustedTypeface(configuration: Configuration, base: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
            configuration.fontWeightAdjustment != 0 && base != null
        ) {
            val targetWeight = clampInt(configuration.fontWeightAdjustment + base.weight, 1, 1000)
            return Typeface.create(base, targetWeight, base.isItalic)
        }
    }
    return null
}

/**
 * Fills in a random sample value for a decision that has none yet.
 */
fun ensureSampleRand(decision: SamplingDecision): SamplingDecision {
    if (decision.sampleRand as Double? != null) {
        return decision
    }
    // Passing null for sampleRand forces a fresh draw. A new decision is built with the other
    // fields copied, so the input is never mutated.
    val sampleRate = decision.sampleRate as Double?
    val sampleRand = sampleRandFor(decision.sampled as Boolean?, null, sampleRate)
    return SamplingDecision(
        decision.sampled,
        decision.sampleRate as Double?,
        sampleRand,
        decision.profileSampled,
        decision.profileSampleRate as Double?
    )
}

/**
 * Returns [sampleRand] if present, otherwise a random value that agrees with [sampled] for the given rate.
 */
fun sampleRandFor(sampled: Boolean?, sampleRand: Double?, sampleRate: Double?): Double {
    if (sampleRand != null) {
        return sampleRand
    }
    // When both the rate and the outcome are known, the draw is mapped to agree with the outcome:
    // sampled gives [0, rate) and not sampled gives [rate, 1). With rate 0.25 and a draw of 0.5,
    // sampled gives 0.125 and not sampled gives 0.625.
    val random = SentryRandom.current().nextDouble()
    if (sampleRate != null && sampled != null) {
        if (sampled) {
            return sampleRate * random
        }
        return (1.0 - sampleRate) * random + sampleRate
    }
    return random
}

fun isValidFraction(fraction: Double?, nullIsValid: Boolean): Boolean {
    // Accepts the closed range [0, 1] and rejects NaN. The elvis branch applies only when fraction
    // is null, because the let block always yields a Boolean.
    return fraction?.let { !it.isNaN() && it >= 0 && it <= 1 } ?: nullIsValid
}


fun buildCookie(
    name: String,
    configure: StringBuilder.() -> Unit
) {
    val builder = StringBuilder()
    // The configure block appends the value directly after "name=".
    val fullName = "${cookieName}.$name"
    builder.append("$fullName=")
    builder.configure()
    builder.append("; Domain=")
    // No cookie domain is available here, so the cookie is never completed.
    throw NullPointerException()
}


/**
 * Converts collected body attributes into a contract map given the provided [bodyAttributes] rules.
 *
 * Values longer than 100 characters are reported and truncated.
 */
fun collectAttributes(
    bodyAttributes: AggregatedRules,
    endianness: PerformanceLevelReporter,
    encrypted: Boolean,
    type: CaptureDirection,
    collectedAttributes: () -> JsonDocument,
): LinkedHashMap<String, String>? {
    val maxSize = 100

    // A rule applies only if its encrypted flag matches exactly and its type is "request-response"
    // or this direction's value.
    val matching = bodyAttributes
        .bodyAttributes
        .filter { it.encrypted == encrypted && (it.type.equals("request-response") || it.type.equals(type.value)) }

    val attributes = LinkedHashMap<String, String>()
    for (attrPath in matching) {

        // collectedAttributes is invoked again for every matching rule, not once per call.
        var attributeValue = JsonPathReader.read(attrPath.path, collectedAttributes.invoke(), false)

        // Longer values are reported with their length against the limit, then cut to 99
        // characters plus an ellipsis, 100 in total. A 150-character value reports (150, 100) and
        // stores 100 characters.
        if (attributeValue != null && attributeValue.length > maxSize) {
            val metricName = if (type == CaptureDirection.REQUEST) {
                "request_body_attribute_value_max_size_exceeded"
            } else {
                "response_body_attribute_value_max_size_exceeded"
            }
            endianness.reportRatio(metricName, attributeValue.length.toLong(), maxSize.toLong())
            attributeValue = attributeValue.take(maxSize - 1) + "\u2026"
        }

        // Paths that read null are skipped. Map order follows rule order, and a repeated path
        // keeps the later value.
        if (attributeValue != null) {
            attributes[attrPath.path] = attributeValue
        }
    }

    // An empty result is returned as null, not as an empty map.
    return if (attributes.isEmpty()) null else attributes
}


fun rememberTextStyle(
    cachedTextStyle: TextLinesCache?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    resourceLoader: FontFamily.Resolver
): TextLinesCache {
    // Reuse is tried in two places: first the caller's cached entry, then the shared
    // TextLinesCache.last. A match needs the same direction, an equal resolved style, an equal
    // density value and the identical font resolver object.
    if (cachedTextStyle != null &&
        layoutDirection == cachedTextStyle.layoutDirection &&
        resolveDefaults(style, layoutDirection) == cachedTextStyle.inputTextStyle &&
        density.density == cachedTextStyle.density.density &&
        resourceLoader === cachedTextStyle.fontFamilyResolver
    ) {
        return cachedTextStyle
    }
    val lastTextStyle = TextLinesCache.last
    if (lastTextStyle != null &&
        layoutDirection == lastTextStyle.layoutDirection &&
        resolveDefaults(style, layoutDirection) == lastTextStyle.inputTextStyle &&
        density.density == lastTextStyle.density.density &&
        resourceLoader === lastTextStyle.fontFamilyResolver
    ) {
        return lastTextStyle
    }

    val mergedStyle = resolveDefaults(style, layoutDirection)
    // Copies density and fontScale into a new Density, so the entry does not keep the caller's
    // instance.
    val densityKey = Density(density.density, density.fontScale)

    val newValue = TextLinesCache(layoutDirection, mergedStyle, densityKey, resourceLoader)
    // The new entry becomes the shared last entry, so a later call with matching inputs can reuse
    // it even without a cached argument.
    TextLinesCache.last = newValue
    return newValue
}

/**
 * Average size of the visible items plus the spacing between items.
 */
fun averageItemSize(layoutInfo: ListLayoutInfo): Int {
    // The cast means any other ListLayoutInfo implementation throws ClassCastException.
    val visibleItems = (layoutInfo as ListMeasureResult).visibleItems
    if (visibleItems.isEmpty()) {
        return 0
    }
    val count = visibleItems.size
    var total = 0
    for (index in 0 until count) {
        // Spacing is taken off every item and added back once after the integer average. Sizes of
        // 110 and 130 with spacing 10 give (100 + 120) / 2 + 10 = 120.
        total += (visibleItems[index] as MeasuredListItem).sizeWithSpacing - layoutInfo.itemSpacing
    }
    return total / visibleItems.size + layoutInfo.itemSpacing
}

@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun invokeStatic(target: Class<*>, methodName: String, vararg arguments: TypedArgument): Any? {
    val size = arguments.size
    val parameterTypes = arrayOfNulls<Class<*>>(size)
    val values = arrayOfNulls<Any>(size)
    for (index in arguments.indices) {
        val argument = arguments[index]
        parameterTypes[index] = argument.type as Class<*>
        values[index] = arguments[index].value
    }
    return target.getDeclaredMethod(methodName, *parameterTypes).invoke(null, *values)
}
