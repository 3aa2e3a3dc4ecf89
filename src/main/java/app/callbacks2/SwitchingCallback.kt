/*
 * A single callback class whose behaviour is chosen by the integer kind and the object held in
 * target. Each method casts target to the type it needs and delegates to it, so only the methods
 * that match the constructor used can be called; any other call fails with a ClassCastException.
 * The one-argument constructor builds a default target for each kind, while the other constructors
 * take the target from the caller. Some methods keep state in target across calls: updateSnapshot
 * remembers pressed pointers in a map, setState advances a state flow with compare-and-set, and
 * storeBatch and deleteFile share a directory, counter and logger through a batch reader. The
 * remaining methods forward install results, task completion, data-binding changes and credential
 * delivery to the held object.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.callbacks2

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as NodeInfo
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat as NodeProvider
import analytics.AnalyticsEventListener
import android.os.Bundle
import android.os.Parcel
import android.os.StatFs
import android.widget.Magnifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.databinding.InverseBindingListener
import com.google.android.gms.dynamic.LifecycleDelegate
import androidx.profileinstaller.ProfileInstallReceiver
import api.ListenerNotifier
import api.RemoteCall
import com.google.android.gms.common.api.ApiException as StatusException
import batchstore.BatchWriterReader
import bindings.AuthBindingImpl
import app.databinding.PasswordChangeBindingImpl
import bindings.PasswordRecoveryBindingImpl
import app.databinding.PasswordRecoveryInitBindingImpl
import app.databinding.UsernameRecoveryBindingImpl
import checks.Checks
import android.os.Parcelable
import collection.LongObjectMap
import com.belbetor.features.authorization.login.AuthFragment
import com.google.android.gms.common.api.Status
import pointer.PointerSnapshot
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import common.Helpers
import crash.ControllerHolder
import datastore.Data
import datastore.Final
import datastore.ReadException
import datastore.State
import datastore.UnInitialized
import deferred.DeferredLifecycle
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import events.EventLogger
import files.FileHelper
import flow.StateFlows
import flow.ValueFlow
import input.PointerEvent
import android.util.Log
import items.ItemBuffer
import app.push.tasks.ItemsCallback
import app.biometric.biometricLoginEnabled
import java.io.File
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger
import nodes.NodeComparator
import nodes.SortedNodeSet
import operations.PendingOperation
import packing.FloatPacking
import pending.ListenerSlot
import pending.StatusResult
import pointer.PointerChange
import pointer.PointerData
import pointer.PointerEventData
import profile.InstallResultCallback
import recording.ScreenRecordingProvider
import reports.ReportController
import schema.SchemaKey
import service.ServiceClient
import service.ServiceProxy
import settings.AppSettings
import data.batch.StoredBatch
import com.google.android.gms.tasks.Tasks as TaskFactory
import tasks.SettingsContinuation
import tasks.TaskResultSource
import units.Velocity
import upload.Batch
import velocity.VelocityTracker

/**
 * kind selects the default target, the branch in onChange and the output of toString. target is a
 * var so that a secondary constructor can replace the null it passes to the primary constructor.
 */
class SwitchingCallback(val kind: Int, var target: Any?) :
    BiometricListener,
    InstallResultCallback,
    RemoteCall,
    SettingsContinuation,
    ItemsCallback,
    InverseBindingListener,
    AnalyticsEventListener,
    OnCompleteListener<Any>,
    ListenerNotifier {

    /**
     * Runs the primary constructor with a null target and then replaces it. Kinds 5, 6, 8, 15 and
     * 29 each get their own object. Every other kind gets an empty ConcurrentHashMap with initial
     * capacity 16, which is the map getCachedValue reads.
     */
    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            5 -> LongObjectMap()
            6 -> VelocityTracker()
            // The provider is given this callback itself, so it holds a reference to an object
            // that is still being constructed.
            8 -> NodeProvider(this)
            15 -> SortedNodeSet(NodeComparator.DEFAULT)
            // Starts the flow at UnInitialized, a state that setState always replaces with the
            // first state it receives.
            29 -> StateFlows.create(UnInitialized)
            else -> ConcurrentHashMap<Any, Any>(16)
        }
    }

    /**
     * Leaves target null, so any method that casts target to a non-null type fails until target is
     * assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(regularScreenRecProvider: ScreenRecordingProvider) : this(11, regularScreenRecProvider)

    /**
     * Kind 22 holds the batch reader whose directory, counter, logger and storage deleteFile and
     * storeBatch read.
     */
    constructor(batchWriterReader: BatchWriterReader) : this(22, batchWriterReader)

    /**
     * Always returns null, whatever the index.
     */
    fun getTabAt(i: Int): NodeInfo? {
        return null
    }

    fun getPageAt(i: Int): NodeInfo? {
        return null
    }

    override fun onDataChanged(value: Any?) {
        // Fails fast when the listener has already been cleared.
        (target as ListenerSlot).listener!!
    }

    /**
     * Maps the result code to the name of its ProfileInstaller constant, logs some failures, then
     * passes the raw code to the receiver held in target. Code 9 and any unknown code map to an
     * empty description.
     */
    override fun onInstallResult(resultCode: Int, extras: Any?) {
        val description = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only these three failures are logged. extras must be a Throwable or null here, or the
        // cast throws.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", description, extras as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    fun onNavigationEvent(
        event: Int,
        info: NodeInfo?,
        category: String?,
        extras: Bundle?
    ) {
    }

    override fun onItems(list: List<*>) {
        (target as ItemBuffer).append(list)
    }

    /**
     * Reads the current value of the flow. A value that is not a State throws ClassCastException.
     */
    fun getCurrentState(): State {
        return (target as ValueFlow).value as State
    }

    /**
     * Retries until compareAndSet succeeds. If another writer changes the value between the read
     * and the write, the next state is computed again from the fresh value instead of being
     * overwritten. Example: if the current state is Data at version 3, a new state at version 5
     * replaces it, while a new state at version 2 or 3 keeps version 3.
     */
    fun setState(newState: State) {
        val stateFlow = target as ValueFlow
        do {
            val current = stateFlow.value
            val currentState = current as State
            // A final state is kept, and older data never replaces newer data.
            val next = when (currentState) {
                is ReadException, UnInitialized -> newState
                is Data -> if (newState.version > currentState.version) newState else currentState
                is Final -> currentState
            }
        } while (!stateFlow.compareAndSet(current, next))
    }

    /**
     * Looks up the per-descriptor map in the ConcurrentHashMap target, then looks up the key
     * inside that map. A missing descriptor and a missing key both return null.
     */
    fun getCachedValue(descriptor: Descriptor, key: SchemaKey): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        val value = map?.get(key)
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * The attachment check runs before the sorted set is touched. removeNode applies the same
     * check.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            Checks.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedNodeSet).add(node)
    }

    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Checks.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        // Returns the set's own result, which is false when the node was not in the set.
        return (target as SortedNodeSet).remove(node)
    }

    /**
     * maximumVelocity packs an x limit and a y limit into one Long. Both must be greater than
     * zero. A NaN also fails the check, because the condition is written as "not greater than".
     * Each axis tracker computes its velocity against its own limit, and the two results are
     * packed back into one Long.
     */
    fun coerceVelocity(maximumVelocity: Long): Long {
        val tracker = target as VelocityTracker
        if (!(Velocity.x(maximumVelocity) > 0.0f) || !(Velocity.y(maximumVelocity) > 0.0f)) {
            Checks.illegalState("maximumVelocity should be a positive value. You specified=" + Velocity.asString(maximumVelocity))
        }
        return FloatPacking.pack(
            tracker.xTracker.calculateVelocity(Velocity.x(maximumVelocity)),
            tracker.yTracker.calculateVelocity(Velocity.y(maximumVelocity))
        )
    }

    /**
     * Unpacks sourceCenter into x from its high 32 bits and y from its low 32 bits, reading both
     * as float bit patterns, and shows the magnifier at that point.
     */
    fun a(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
        (target as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt())
        )
    }

    /**
     * Builds one change per pointer in the event, pairing its current values with what an earlier
     * call recorded for the same id. A pointer seen for the first time reports its own time and
     * position as its previous values, with previousDown set to false.
     */
    fun updateSnapshot(event: PointerEvent, view: AndroidComposeView): PointerSnapshot {
        val previousData = target as LongObjectMap
        val changes = LongObjectMap((event.pointers as List<*>).size)
        val pointers = event.pointers as List<*>
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index] as PointerEventData
            val id = data.id
            val previous = previousData.get(id) as PointerData?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = previous.uptime
                previousDown = previous.down
                // The stored position is in screen coordinates and is converted into the view's
                // local space each time it is used. If the view moved between events, the previous
                // position is still expressed in current local coordinates.
                previousPosition = view.screenToLocal(Offset(previous.positionOnScreen)).packedValue
            }
            changes.put(
                data.id,
                PointerChange(
                    PointerId(data.id), data.uptime, Offset(data.position), data.down, data.pressure,
                    previousTime, Offset(previousPosition), previousDown,
                    false, data.type, data.historical, Offset(data.scrollDelta), Offset(data.originalPosition)
                )
            )
            // Only pressed pointers are remembered. On release the entry is removed, so the next
            // press with that id starts fresh, like a new pointer.
            if (data.down) {
                previousData.put(id, PointerData(data.uptime, data.positionOnScreen, data.down))
            } else {
                previousData.remove(id)
            }
        }
        val result = PointerSnapshot()
        result.b = changes
        result.c = event
        return result
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits. Masking the
     * height stops it from sign-extending over the width. Example: 100 by 50 gives (100 shl 32) or
     * 50.
     */
    fun packedSize(): Long {
        val magnifier = target as Magnifier
        return magnifier.width.toLong() shl 32 or (magnifier.height.toLong() and 0xffffffffL)
    }

    /**
     * Writes target into a fresh Parcel in a fixed order: the interface token, then either a 0
     * marker for a null request or a 1 marker followed by the request's own fields.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val serviceClient = client as ServiceClient
        val source = taskSource as TaskResultSource
        val service = serviceClient.getService() as ServiceProxy
        val request = target as Parcelable?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // No reply parcel is passed, so nothing is read back from the remote side.
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // The task result is set only when transact returned without throwing.
        source.setResult(null)
    }

    /**
     * Each kind reads the current text of one input view through Helpers.textOf and writes it into
     * a view-model field. If the view model or the field is null, the safe calls skip the write.
     * Kinds 16 to 19 each name their binding type, and any other kind is treated as the
     * username-recovery binding.
     */
    override fun onChange() {
        when (kind) {
            16 -> {
                val binding = target as AuthBindingImpl
                val text = Helpers.textOf(binding.userNameInput)
                binding.viewModel?.usernameData?.setValue(text)
            }
            17 -> {
                val binding = target as PasswordChangeBindingImpl
                val text = Helpers.textOf(binding.passwordInput)
                binding.viewModel?.newPasswordError?.setValue(text)
            }
            18 -> {
                val binding = target as PasswordRecoveryBindingImpl
                val text = Helpers.textOf(binding.input)
                binding.viewModel?.newPasswordInput?.setValue(text)
            }
            19 -> {
                val binding = target as PasswordRecoveryInitBindingImpl
                // The watcher on the mobile field (input); its text is the usernameError value the binding shows there.
                val text = Helpers.textOf(binding.input)
                binding.viewModel?.usernameError?.setValue(text)
            }
            else -> {
                val binding = target as UsernameRecoveryBindingImpl
                val text = Helpers.textOf(binding.usernameInput)
                binding.mViewModel?.usernameText?.setValue(text)
            }
        }
    }

    /**
     * Each file is named by its numeric id directly under the reader's directory. A failed delete
     * is only logged, not thrown.
     */
    fun deleteFile(id: Long) {
        val reader = target as BatchWriterReader
        val path = (reader.directory as String) + File.separator + id
        val logger = reader.logger as Logger
        logger.debug("deleting file on path: $path")
        if (!FileHelper.delete(path)) {
            logger.error("failed to delete file for, file $id in path $path")
        }
    }

    /**
     * Writes one batch as a file, then enforces the reader's size limit. The file name is the time
     * shifted left by 19 plus the counter modulo 524288. Since 524288 is 2^19, the counter fills
     * exactly the low 19 bits, so names from the same millisecond differ as long as the counter
     * has not wrapped. Example: time 1000 and counter 3 give 524288003.
     */
    fun storeBatch(batchToStore: Batch) {
        val storedBatch = StoredBatch(batchToStore.url, batchToStore.bytes)
        val reader = target as BatchWriterReader
        val directory = reader.directory as String
        val timePart = System.currentTimeMillis() shl 19
        val path = directory + File.separator + ((reader.counter as AtomicInteger).incrementAndGet().toLong() % 524288 + timePart)
        val logger = reader.logger as Logger
        logger.debug("Storing file to path: $path")
        val storage = reader.storage as FileHelper
        FileHelper.createDirectory(directory)
        val urlBytes = storedBatch.batchUrl.toByteArray(Charsets.UTF_8)
        val urlLength = urlBytes.size
        val bytes = storedBatch.data
        val bytesLength = bytes.size
        // The header takes 12 bytes: 4 for the format version, 4 for the url length and 4 for the
        // payload length. Example: a 10-byte url and a 20-byte payload put the payload length at
        // offset 18, the payload at offset 22, and give a 42-byte file.
        val bytesOffset = urlLength + 12
        val content = ByteArray(bytesOffset + bytesLength)
        // Layout: format version, url length, url, payload length, payload (lengths big-endian).
        System.arraycopy(byteArrayOf(0, 0, 0, 1), 0, content, 0, 4)
        // Each shift followed by toByte keeps the low 8 bits, producing the four bytes from most
        // to least significant.
        System.arraycopy(
            byteArrayOf((urlLength shr 24).toByte(), (urlLength shr 16).toByte(), (urlLength shr 8).toByte(), urlLength.toByte()),
            0, content, 4, 4
        )
        System.arraycopy(urlBytes, 0, content, 8, urlLength)
        System.arraycopy(
            byteArrayOf((bytesLength shr 24).toByte(), (bytesLength shr 16).toByte(), (bytesLength shr 8).toByte(), bytesLength.toByte()),
            0, content, urlLength + 8, 4
        )
        System.arraycopy(bytes, 0, content, bytesOffset, bytesLength)
        val exception = storage.writeBytes(path, content, true)
        // A failed write is logged, and the size check below still runs.
        if (exception != null) {
            Helpers.logError(logger, "Failed storing file to a specific location", exception)
        }
        val blockSize = StatFs(directory).blockSizeLong
        val usedBytes = FileHelper.sizeOnDisk(FileHelper.listFiles(directory), blockSize)
        logger.debug("current size of path " + directory + " is " + usedBytes + " bytes")
        // Once usage passes the limit, the whole directory is removed, including the file just
        // written.
        if (reader.maxSize < usedBytes) {
            Helpers.logError(
                logger,
                "Space used has reached the limit. it will be deleted",
                Exception("Space used on path " + directory + " has reached " + usedBytes + " bytes.")
            )
            FileHelper.deleteRecursively(File(directory))
        }
    }

    /**
     * Passes props to the logger with the two fixed strings "clx" and "_ae".
     */
    override fun logAnalyticsEvent(props: Bundle?) {
        (target as EventLogger).logEvent("clx", "_ae", props)
    }

    /**
     * Without a biometric request, the credentials are used only when biometric login is enabled:
     * the switch state is saved, a login is started, and the username and password fields are
     * filled, with nulls turned into empty strings.
     */
    override fun onCredentialsReceived(userName: String?, password: String?) {
        val fragment = target as AuthFragment
        if (!fragment.biometricRequested) {
            if (fragment.viewModel.biometricLoginEnabled) {
                fragment.viewModel.toggleButtonStorage.setBoolean("biometric_switch_state", true)
                fragment.credentialsSaved = true
                val viewModel = fragment.viewModel
                val name = userName ?: ""
                val pass = password ?: ""
                viewModel.subscribeLogin(viewModel.authRepository.login(name, pass).singleOrError() as io.reactivex.rxjava3.core.Single<Any>, null)
                viewModel.usernameData.setValue(name)
                viewModel.passwordData.setValue(pass)
            }
            return
        }
        // On the biometric path, the user id, or 0 when it is absent, is handed to the locale
        // storage together with "old_user_id" before the fragment moves to home.
        fragment.viewModel.toggleButtonStorage.setBoolean("biometric_switch_state", true)
        val viewModel = fragment.viewModel
        val messagingSettings = viewModel.userLocaleStorage
        val user = viewModel.accountManager.userId
        messagingSettings.c(user ?: 0, "old_user_id")
        fragment.navigateToHome()
    }

    /**
     * Checks success first, then cancellation, then the exception type, so a cancelled task never
     * reaches the exception branch. An exception that carries a status passes that status on, and
     * any other failure becomes an internal error.
     */
    override fun onComplete(task: Task<Any>) {
        val result = target as StatusResult
        if (task.isSuccessful) {
            result.setResult(Status.RESULT_SUCCESS)
            return
        }
        if (task.isCanceled) {
            result.setFailure(Status.RESULT_CANCELED)
            return
        }
        val exception = task.exception
        if (exception is StatusException) {
            result.setFailure(exception.status)
            return
        }
        result.setFailure(Status.RESULT_INTERNAL_ERROR)
    }

    /**
     * A null settings object ends early. Otherwise the controller is prepared, cached reports are
     * sent on its background executor, and the action task is given a result. Both paths return a
     * task that is already complete with null.
     */
    override fun sendCachedReports(event: Any?): Task<*> {
        val appSettings = event as AppSettings?
        val holder = target as ControllerHolder
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskFactory.forResult(null)
        }
        val controller = holder.controller as ReportController
        ReportController.prepare(controller)
        controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor)
        controller.reportActionTask.trySetResult(null)
        return TaskFactory.forResult(null)
    }

    /**
     * Only kind 15, whose target is the node set, prints the target.
     */
    override fun toString(): String {
        return when (kind) {
            15 -> (target as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Stores the delegate, runs every queued operation in queue order, then clears the queue and
     * drops the saved state. The queue is cleared after the loop instead of during iteration, so
     * the list is never modified while it is being iterated.
     */
    fun onDelegateCreated(delegate: LifecycleDelegate) {
        val lifecycle = target as DeferredLifecycle
        lifecycle.delegate = delegate
        val iterator = (lifecycle.pendingOperations as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PendingOperation).run()
        }
        (lifecycle.pendingOperations as LinkedList<*>).clear()
        lifecycle.savedState = null
    }

    /**
     * Chooses the error dialog code by whether biometric authentication was requested.
     */
    override fun handleAuthResult() {
        val fragment = target as AuthFragment
        if (!fragment.biometricRequested) {
            fragment.showErrorDialog(-108)
        } else {
            fragment.showErrorDialog(-109)
        }
    }

    /**
     * Always returns false.
     */
    fun handleCallback(progress: Int, listener: Int, win32InputMode: Bundle?): Boolean {
        return false
    }

    companion object {
        /**
         * Returns normally for an empty list. If the list has any element, it throws the error
         * built from the iterator.
         */
        @JvmStatic
        fun assertEmpty(nodes: List<*>) {
            val iterator = nodes.iterator()
            if (iterator.hasNext()) {
                throw support.Errors.fromIterator(iterator)
            }
        }
    }
}
