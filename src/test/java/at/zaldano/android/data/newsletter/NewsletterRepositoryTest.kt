/*
 * Calls NewsletterRepository.subscribeToNewsletter against the shared backend: a well-formed
 * address is accepted, a malformed one comes back unsuccessful, and the backend's
 * newsletterSignups shows the accepted address as its last entry.
 */
package at.zaldano.android.data.newsletter

import at.zaldano.android.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class NewsletterRepositoryTest : AppTest() {

    @Test
    fun signUpSendsTheAddressAndReportsRejection() {
        val repository = GlobalContext.get().get<NewsletterRepository>()
        runBlocking {
            assertTrue(repository.subscribeToNewsletter("fan@example.org").isSuccessful)
            assertFalse(repository.subscribeToNewsletter("no-address").isSuccessful)
        }
        assertEquals("fan@example.org", backend.newsletterSignups.last())
    }
}
