/*
 * Holds one of three setups, chosen by the constructor. The first delays overlay-rectangle updates
 * through a two-second runner. The second opens a database once on its own single-thread executor
 * and releases a latch when done. The third only stores a name and a migration producer. The
 * fields config, signal and worker hold different types depending on the constructor, so each
 * method casts them: updateOverlayRect works only after the DeviceInfo constructor, and
 * getDatabase only after the DispatchLambda one.
 */
package app.tasks

import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.View
import app.lambdas.DispatchLambda
import app.lambdas2.SwitchLambda
import app.util2.DelayedRunner
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.overlaydetection.OverlayDetectionView
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.network.detection.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import logging.Logger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class LazyDatabase {
	/**
	 * Holds a DeviceInfo, a DispatchLambda or a String, depending on the constructor.
	 */
	val config: Any
	
	/**
	 * Volatile because TaskRunner type 0 writes it from the executor thread.
	 */
	@Volatile
	var overlayRect: Any? = null
	
	var signal: Any? = null
	
	/**
	 * Holds a DelayedRunner, a single-thread executor or a plain object, matching the constructor
	 * used.
	 */
	val worker: Any
	
	constructor(deviceInfo: DeviceInfo) {
		config = deviceInfo
		worker = DelayedRunner(2000L, CoroutineScope(Dispatchers.Main))
	}
	
	constructor(openDatabase: DispatchLambda) {
		config = openDatabase
		// TaskRunner type 0 counts this down in a finally block, so threads waiting on the latch
		// resume even if opening the database throws.
		signal = CountDownLatch(1)
		worker = Executors.newSingleThreadExecutor(ThreadFactoryBuilder(0))
		// Opens the database on the worker thread and releases the latch afterwards
		runCatching {
			(worker as Executor).execute(TaskRunner(0, this))
		}.exceptionOrNull()?.let {
			Logger.errorWithCause("Failed to execute single thread executor", it)
		}
	}
	
	constructor(name: String, corruptionHandler: ReplaceFileCorruptionHandler<*>?, produceMigrations: Function1<*, *>, scope: CoroutineScope) {
		config = name
		signal = produceMigrations
		worker = Any()
	}
	
	fun updateOverlayRect(rect: Rect?) {
		val runner = worker as DelayedRunner
		(runner.job as Job?)?.cancel(null)
		overlayRect = if (rect != null) {
			// Shifts the rectangle up by the status bar height: with a bar of 24, (0,100,50,200)
			// becomes (0,76,50,176).
			val statusBarHeight = (config as DeviceInfo).statusBarHeight
			Rect(
				rect.left,
				rect.top - statusBarHeight,
				rect.right,
				rect.bottom - statusBarHeight
			)
		} else {
			null
		}
		// The DeviceInfo constructor leaves signal null, so no redraw is posted until some caller
		// assigns a view to it.
		val invalidator: View? = signal as OverlayDetectionView?
		invalidator?.postInvalidate()
		
		if (overlayRect as Rect? != null) {
			// Only a non-null rectangle schedules a new delayed task, so clearing the overlay
			// leaves nothing pending.
			runner.schedule(SwitchLambda(11, this))
		}
	}
	
	/**
	 * Invokes the lambda on every call; TaskRunner type 0 makes the first call on the worker
	 * thread.
	 */
	fun getDatabase(): SQLiteDatabase = (config as DispatchLambda).invoke() as SQLiteDatabase
}
