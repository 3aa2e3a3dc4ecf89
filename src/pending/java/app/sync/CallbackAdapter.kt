package app.sync

import Ad.e_2
import Ad.m_2
import Ad.o_2
import B2.E_2
import B2.i_2
import Bd.f_2
import Bd.j
import C2.x_2
import F.v0_2
import F2.e0_2
import F2.u0_2
import F3.V_2
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function as RxFunction
import app.belbetor.callbacks.DispatchFunction1
import app.callbacks.PairCombineFunction
import app.adapter3.DelegatingAdapter
import app.home.MultiActionFunction
import app.events.StateHandler
import app.events.UpdateHandler
import app.response.ResponseHandler
import app.results.ResultHandler
import com.google.firebase.messaging.r_2
import y2.m0_2

class CallbackAdapter(
	val kind: Int,
	val target: Any?,
) : BiFunction<Any, Any, Pair<*, *>>, Cd.b_2<Any?>, x_2, RxFunction<Any, ObservableSource<Any>>, Consumer<Any?>, u0_2, i_2 {

	override fun apply(p0: Any, p1: Any): Pair<*, *> = (target as PairCombineFunction).invoke(p0, p1) as Pair<*, *>

	/**
	 * Kinds 0, 1 and 11 to 20 need a DispatchFunction1 target. Kind 10 needs a ResponseHandler.
	 * Other kinds need a v0_2.
	 */
	override fun apply(p0: Any): ObservableSource<Any> = when (kind) {
		0, 1, 11, 17, 18, 19, 20 -> ((target as DispatchFunction1).invoke(p0) as Single<Any>).toObservable()
		10 -> ((target as ResponseHandler).invoke(p0) as Single<Any>).toObservable()
		else -> (target as v0_2).invoke(p0) as Hh.i_2
	}

	override fun a(p0: m0_2) {
		val helper = (target as DelegatingAdapter).delegate as e0_2; helper.f.execute(e_2(18, helper, p0))
	}

	override fun accept(p0: Any?) {
		when (kind) {
			8, 9, 12, 13, 15 -> (target as ResponseHandler).invoke(p0)
			14 -> (target as MultiActionFunction).invoke(p0)
			21 -> (target as UpdateHandler).invoke(p0)
			22, 23 -> (target as StateHandler).invoke(p0)
			27 -> (target as F3.u0_2).e(p0 as V_2)
			else -> (target as ResultHandler).invoke(p0)
		}
	}

	override fun b(p0: Long, p1: E_2) {
		when (kind) {
			// Kind 6 goes to U2.b_2.d and every other kind to U2.b_2.e.
			6 -> U2.b_2.d(p0, p1, (target as B3.E_2).c)
			else -> U2.b_2.e(p0, p1, (target as B3.E_2).c)
		}
	}

	override fun h(): Any? = when (kind) {
		2 -> {
			val store = target as j
			xd.a_2.e
			val metricsBuilder = r_2(23, false)
			metricsBuilder.i = null
			metricsBuilder.m = ArrayList()
			metricsBuilder.v = null
			metricsBuilder.e = ""
			val hashMap = HashMap<Any?, Any?>()
			val database = store.c()
			// endTransaction in finally rolls back unless setTransactionSuccessful was reached.
			database.beginTransaction()
			val metrics: xd.a_2
			try {
				metrics = j.C(
					database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
					f_2(store, hashMap, metricsBuilder, 2),
				) as xd.a_2
				database.setTransactionSuccessful()
			} finally {
				database.endTransaction()
			}

			metrics
		}
		3 -> {
			val store = target as j
			// Events older than the cutoff are dropped. With e() at 10000 and d at 3000, anything
			// before 7000 goes.
			val cutoff = store.e.e() - store.m.d
			val database = store.c()
			database.beginTransaction()

			val deleted: Int
			try {
				val args = arrayOf(cutoff.toString())
				val cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args)
				try {
					while (cursor.moveToNext()) {
						val count = cursor.getInt(0)
						val transportName = cursor.getString(1)
						// Drops are recorded per transport as MESSAGE_TOO_OLD before the rows are
						// deleted.
						store.k(count, xd.c_2.MESSAGE_TOO_OLD, transportName)
					}
				} finally {
					cursor.close()
				}

				// Reuses the count query's cutoff inside the same transaction, so the recorded
				// totals match the deleted rows.
				deleted = database.delete("events", "timestamp_ms < ?", args)
				database.setTransactionSuccessful()
			} finally {
				database.endTransaction()
			}

			deleted
		}
		4 -> {
			val store = (target as m_2).i as j
			val database = store.c()
			database.beginTransaction()

			// Clearing the dropped counts and stamping the upload time commit together or not at
			// all.
			try {
				database.compileStatement("DELETE FROM log_event_dropped").execute()
				database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.e.e()).execute()
				database.setTransactionSuccessful()
			} finally {
				database.endTransaction()
			}

			null
		}
		else -> {
			val uploader = target as o_2
			@Suppress("UNCHECKED_CAST")
			for (context in (uploader.b as j).g(A2.c_2(11)) as Iterable<ud.i_2>) {
				// Each context from the store is passed on with 1 and false.
				uploader.c.a(context, 1, false)
			}

			null
		}
	}
}
