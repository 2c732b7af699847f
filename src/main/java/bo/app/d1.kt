/*
 * Wraps another u2 so that each of its three calls runs inside a try block. Any Exception from the
 * wrapped storage is logged, published as a c6 through the k2 publisher, and then swallowed. The
 * read call then returns null and the save and remove calls just return, so callers see a missing
 * session instead of an exception.
 */
package bo.app

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

/**
 * Helps ensure that if the user session storage layer
 * throws any type of unhandled exception, it will not impact the rest of the SDK.
 */
internal class d1 constructor(
    sessionStorageManager: u2,
    eventPublisher: k2
) : u2 {
    private val a_2: u2 = sessionStorageManager
    private val b_2: k2 = eventPublisher

    override fun a(): t5? {
        return try {
            a_2.a()
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { "Caught exception during session storage manager getSessionFromStorage." }
            a(b_2, e)
            null
        }
    }

    override fun a(session: t5) {
        try {
            a_2.a(session)
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { "Caught exception during session storage manager saveSession." }
            a(b_2, e)
        }
    }

    override fun a(sessionId: String) {
        try {
            a_2.a(sessionId)
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { "Caught exception during session storage manager removeSession." }
            a(b_2, e)
        }
    }

    /**
     * Publishing is guarded too, so an Exception thrown by the publisher is only logged and does
     * not escape the storage call.
     */
    fun a(eventPublisher: k2, throwable: Throwable) {
        try {
            eventPublisher.a(
                c6(
                    "A storage exception has occurred. Please view the stack trace for more details.", throwable
                ),
                c6::class.java
            )
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { "Caught exception during session storage manager publishStorageException." }
        }
    }
}
