/*
 * Batches pending dispatch events on the V3 data channel. At flush time it keeps the events in
 * PENDING_START or PENDING_RETRY, sorts them by the enum order of that state, and takes the first
 * as the base. Each later event whose g0 provider is accepted by the base provider's check is
 * marked BATCHED with the flush time.
 */
package bo.app

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

internal class e0(dispatchDataProvider: o0) : a1(d2.a.V3_DATA, dispatchDataProvider) {
    override fun a(flushTimeMillis: Long) {
        val remainingEvents = e().filter { it.c() == f5.PENDING_START || it.c() == f5.PENDING_RETRY }.sortedBy { it.c() }
        // With zero or one pending event there is nothing to batch, so the call ends here.
        if (remainingEvents.size < 2) {
            return
        }
        a(flushTimeMillis, remainingEvents.first(), remainingEvents.subList(1, remainingEvents.size))
    }

    /** Marks each following event whose provider matches the base event's provider as batched. */
    private fun a(flushTimeMillis: Long, base: e5?, following: List<e5>) {
        (base?.b() as? g0)?.let { baseProvider ->
            following.forEach { followingEvent: e5 ->
                val followingProvider = followingEvent.b() as? g0
                // A following event whose provider is not a g0 is passed to the check as null.
                if (baseProvider.a(followingProvider)) {
                    brazelog(m) { "Batching $followingEvent with $base at $flushTimeMillis" }
                    followingEvent.a(flushTimeMillis, f5.BATCHED)
                } else {
                    brazelog { "Provider $followingProvider does not match base event $base" }
                }
            }
        }
    }

    companion object {
        private val m = BrazeLogger.getBrazeLogTag(e0::class.java)
    }
}
