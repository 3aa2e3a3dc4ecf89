/*
 * Turns the current activity's view tree into a ScreenInfo request and routes it. captureScreen
 * builds a ViewNode from the activity root and has ScrollCapturer capture it and save a preview
 * image. buildRequest and processSnapshot then pass the result on. processSnapshot chooses between
 * the direct callback and external processing, depending on whether the BitmapCache is enabled.
 * Status goes out through the ActionsBinding's statusFlow: idle at the start, running when the
 * snapshot is sent directly, and a CaptureFailure on any error.
 */
package app.lambdas2

import android.view.ViewGroup
import app.binding.header.ActionsBinding
import app.debuglog.Logger2
import app.gestures.GestureInterceptor
import app.layout2.ScrollCapturer
import app.overlay.BitmapCache
import app.overlay.ScreenInfo
import app.overlay.ScrollCaptureResult
import app.snapshot.CaptureFailure
import app.snapshot.IdleProgress
import app.snapshot.RunningProgress
import app.snapshot.MiveVelCallback
import app.snapshot.SnapshotStatus
import app.snapshot.UnifiedSnapshotConfig
import app.ui.interop.FeatureController
import ui.viewnode.ViewNode
import kotlinx.coroutines.yield
import liveactivity.LiveActivityHolder
import liveactivity.SnapshotFlags
import processing.DetailsBinding

/**
 * Captures the current activity's view tree and either sends it to miveVelCallback or hands it
 * to externalViewsProcessor.
 */
internal class UnifiedSnapshotUseCase(
    private val glassPane: GestureInterceptor,
    private val snapshotStatusPublisher: ActionsBinding,
    private val uiNodeSnapshotProcessorProvider: DetailsBinding,
    private val externalViewsProcessor: BitmapCache,
    private val miveVelCallback: MiveVelCallback,
    private val uiNodeContext: FeatureController,
) {
    private val logger = Logger2("UnifiedSnapshotRegularUseCase")

    /**
     * Fills the request from the gesture interceptor. A missing gesture name becomes an empty
     * title, and the hierarchy holds exactly one capture result.
     */
    fun buildRequest(
        captureResult: ScrollCaptureResult,
    ): ScreenInfo = ScreenInfo().also { request ->
        request.title = glassPane.gestureName ?: ""
        request.hierarchy = listOf(captureResult)
        request.activityName = glassPane.activityName
        request.actions = glassPane.pointers
    }

    /**
     * With the cache disabled, the status becomes running and the callback gets the snapshot
     * directly. Otherwise the root view, if it is still alive, goes to processExternal. show then
     * runs in either case, with the callback and the status flow.
     */
    suspend fun processSnapshot(
        request: ScreenInfo,
        imagePath: String,
        hierarchyComplete: Boolean,
    ) {
        if (!externalViewsProcessor.isEnabled()) {
            logger.info("Sending snapshot")
            snapshotStatusPublisher.statusFlow.value = RunningProgress.INSTANCE
            miveVelCallback.onSnapshot(request, imagePath, hierarchyComplete)
        } else {
            val rootView = glassPane.activityRef.get() as ViewGroup?

            rootView?.let {
                val ac =
                    uiNodeSnapshotProcessorProvider.liveActivityHolder as LiveActivityHolder
                externalViewsProcessor.processExternal(
                    request,
                    it,
                    hierarchyComplete,
                    ac
                )
            }

            logger.info("Passing snapshot processing to external view")
            externalViewsProcessor.show(
                request,
                imagePath,
                SnapshotFlags(hierarchyComplete = hierarchyComplete),
                miveVelCallback,
                snapshotStatusPublisher.statusFlow,
            )
        }
    }

    suspend fun captureScreen(config: UnifiedSnapshotConfig) {
        try {
            // The activity is held weakly. If it has been collected, the method returns without
            // capturing anything or publishing any status.
            val activity = glassPane.activityRef.get() as ViewGroup? ?: return
            logger.info("Starting unified snapshot: $config")

            val rootNode = ViewNode(uiNodeContext, activity)
            snapshotStatusPublisher.statusFlow.value = IdleProgress.INSTANCE

            val scrollCapturer = ScrollCapturer(
                uiNodeSnapshotProcessorProvider,
                config,
                rootNode,
            )

            val clippingRect = scrollCapturer.captureRoot()

            // A capture that saved no image throws here, and the catch below turns that into a
            // CaptureFailure.
            val imagePath = scrollCapturer.savedPath ?: error("No preview bitmap")

            val request = buildRequest(clippingRect)
            // The hierarchy counts as complete only when no scrolling node was configured.
            val hierarchyComplete = config.scrollingNode == null

            processSnapshot(request, imagePath, hierarchyComplete)

            logger.info("Done")
        } catch (exception: Throwable) {
            // Lets a cancelled coroutine stop here instead of reporting a failure
            yield()
            val failure =
                when {
                    exception is OutOfMemoryError -> SnapshotStatus.FAILED
                    exception.message?.contains("hardware bitmap") == true -> SnapshotStatus.LOADING
                    else -> SnapshotStatus.LOADED
                }

            snapshotStatusPublisher.logger.errorWithThrowable("Failed to capture screen: $failure", exception)
            snapshotStatusPublisher.statusFlow.value =
                CaptureFailure(failure, glassPane.gestureName ?: "")
        }
    }
}
