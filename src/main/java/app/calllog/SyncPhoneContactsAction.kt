/*
 * Loads contacts through the repository. Only when that reports zero does it start a query of the
 * phone numbers in the contacts provider, using the repository's projection and context.
 */
package app.calllog

import android.provider.ContactsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncPhoneContactsAction(private val repository: ContactRepository) {
    suspend operator fun invoke() {

        val contactCount = repository.loadAllContacts()

        if (contactCount == 0) {

            val contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            val contactProjection = repository.contactProjection()
            val context = repository.context
            // The new scope is detached from the caller: invoke returns without waiting, and
            // cancelling the caller leaves the query running.
            CoroutineScope(repository.dispatchers.defaultDispatcher).launch {
                queryContacts(
                    context,
                    contactUri,
                    contactProjection,
                    null,
                    null,
                    null,
                    repository,
                    false
                )
            }

        }
    }
}
