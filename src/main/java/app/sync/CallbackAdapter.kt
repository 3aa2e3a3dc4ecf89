/*
 * Routes RxJava, media3 and transport-runtime callbacks to one stored target, with kind choosing
 * how target is cast and called in the methods that branch on it. The binary apply and the
 * VideoSize method ignore kind. Each caller must pair a kind with a target of the matching type,
 * because every cast is unchecked and a mismatch fails only when the callback runs.
 */
package app.sync

import androidx.media3.common.util.ParsableByteArray
import app.media.SeiConsumer
import F2.e0_2
import F2.u0_2
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.belbetor.callbacks.DispatchFunction1
import app.callbacks.PairCombineFunction
import app.adapter3.DelegatingAdapter
import app.events.StateHandler
import app.events.UpdateHandler
import app.response.ResponseHandler
import app.results.ResultHandler
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.reactivex.rxjava3.core.Observable
import androidx.media3.common.VideoSize

class CallbackAdapter(
	val kind: Int,
	val target: Any?,
) : BiFunction<Any, Any, Pair<*, *>>, SynchronizationGuard.CriticalSection<Any?>, Function<Any, ObservableSource<Any>>, Consumer<Any>, u0_2, SeiConsumer {

	/**
	 * Every kind casts target to PairCombineFunction here and expects a Pair back.
	 */
	override fun apply(p0: Any, p1: Any): Pair<*, *> = (target as PairCombineFunction).invoke(p0, p1) as Pair<*, *>

	/**
	 * Kinds 0, 1 and 11 to 20 need a DispatchFunction1 target. Kind 10 needs a ResponseHandler.
	 * Other kinds need a function target.
	 */
	override fun apply(p0: Any): ObservableSource<Any> = when (kind) {
		// These handlers return a Single, and toObservable turns it into the ObservableSource that
		// flatMap needs. For example, OtpRequestHandler pairs kind 0 with DispatchFunction1(1).
		// Kinds 12 to 16 reach the last branch, whose function must itself return an Observable.
		0, 1, 11, 17, 18, 19, 20 -> ((target as DispatchFunction1).invoke(p0) as Single<Any>).toObservable()
		10 -> ((target as ResponseHandler).invoke(p0) as Single<Any>).toObservable()
		else -> (target as (Any?) -> Any?).invoke(p0) as Observable<Any>
	}

	override fun a(p0: VideoSize) {
		// The VideoSize is not handled here: it is passed to helper.b inside a task given to
		// helper.f.execute.
		val helper = (target as DelegatingAdapter).networkFetcher as e0_2; helper.f.execute { helper.b(p0) }
	}

	override fun accept(p0: Any) {
		when (kind) {
			// Kinds without their own branch, such as 10, 11 or 16 to 20, fall through to
			// ResultHandler.
			8, 9, 12, 13, 15 -> (target as ResponseHandler).invoke(p0)
			14 -> (target as (Any?) -> Any?).invoke(p0)
			21 -> (target as UpdateHandler).invoke(p0)
			22, 23 -> (target as StateHandler).invoke(p0)
			27 -> (target as (Any?) -> Any?).invoke(p0)
			else -> (target as ResultHandler).invoke(p0)
		}
	}

	override fun b(p0: Long, p1: ParsableByteArray) {
		when (kind) {
			// Kind 6 goes to CeaUtil.consume and every other kind to CeaUtil.consumeCcData.
			6 -> CeaUtil.consume(p0, p1, target as Array<TrackOutput>)
			else -> CeaUtil.consumeCcData(p0, p1, target as Array<TrackOutput>)
		}
	}

	override fun execute(): Any? = when (kind) {
		2 -> (target as ClientHealthMetricsStore).loadClientMetrics()
		3 -> {
			// Events older than the cutoff are dropped. Drops are recorded per transport as
			// MESSAGE_TOO_OLD before the rows are deleted.
			(target as EventStore).cleanUp()
		}
		4 -> {
			(target as ClientHealthMetricsStore).resetClientMetrics()
			// resetClientMetrics yields no value, so the critical section reports null, as the
			// last branch does.
			null
		}
		else -> {
			// Each active context from the store is scheduled again.
			(target as WorkInitializer).ensureContextsScheduled()
			null
		}
	}
}
